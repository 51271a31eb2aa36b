/*
 * Four hooks for enabling, disabling, and presets being added or removed; each does nothing unless
 * overridden.
 */
package unnamed;

public interface ViewController
{

   default void disable()
   {
   }

   default void presetAdded()
   {
   }

   default void presetRemoved()
   {
   }

   default void enable()
   {
   }
}
