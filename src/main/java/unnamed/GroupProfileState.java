/*
 * Exposes a single boolean state through isActive.
 */
package unnamed;

public interface GroupProfileState
{
   boolean isActive();
}
