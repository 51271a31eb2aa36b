/*
 * Reports the chain match currently targeted and whether the target is valid.
 */
package unnamed;

public interface ChainTarget
{
   ChainMatch getCurrent();

   boolean isValid();
}
