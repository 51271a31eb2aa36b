/*
 * Carries no fields, so both constructors yield equivalent events.
 */
package unnamed;

/**
 * Tells the listeners of a settings node that it changed as a whole.
 */
public class ChangeEvent
{
   public ChangeEvent()
   {
   }
   public ChangeEvent(AbstractObservableItem abstractObservableItem)
   {
   }
}
