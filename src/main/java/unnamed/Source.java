/*
 * Its one default method, isActive, returns false unless an implementing type overrides it.
 */
package unnamed;

public interface Source
{

   default boolean isActive()
   {
      return false;
   }
}
