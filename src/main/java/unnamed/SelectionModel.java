package unnamed;

public interface SelectionModel
{

   default void addListener(final ValueListener listener)
   {
   }

   default <T> T getSelectedDevice()
   {
      return null;
   }

   default void removeListener(final ValueListener listener)
   {
   }
}
