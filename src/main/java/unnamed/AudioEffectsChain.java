/*
 * An effects chain that exposes its input as an AudioTap.
 */
package unnamed;

public interface AudioEffectsChain
{
   AudioTap getInput();
}
