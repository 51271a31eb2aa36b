/*
 * Only fail must be implemented; succeed does nothing unless it is overridden.
 */
package unnamed;

/**
 * Hears how an action ended.
 */
public interface ResultListener
{
   void fail(String message);

   default void succeed()
   {
   }
}
