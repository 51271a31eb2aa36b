/*
 * Forwards each property change into the bound property's value holder, so the holder ends up with
 * the latest value reported.
 */
package unnamed;

public class BindablePropertyListener implements PropertyListener
{
   private final BindableProperty mProperty;

   public BindablePropertyListener(final BindableProperty property)
   {
      mProperty = property;
   }

   @Override
   public void propertyChanged(final Object value)
   {
      mProperty.getValueHolder().setValue(value);
   }
}
