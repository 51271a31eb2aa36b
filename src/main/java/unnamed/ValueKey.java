/*
 * Derives one value from each modulator item.
 */
package unnamed;

public interface ValueKey
{
   Object valueFor(ModulatorItem item);
}
