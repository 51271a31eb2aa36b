/*
 * Keeps the property's value in its own PropertyValue and makes the property that holder's
 * reference, so listeners on the holder are told this property, not the holder, as the source of
 * each change.
 */
package unnamed;

/**
 * A property, which a model object names as its reference: its value is kept in a holder whose listeners hear each
 * change, with the property as the reference.
 */
public abstract class PropertyBase extends com.drarovan.ramona.core.StringRef
{
   private final PropertyValue mValueHolder = new PropertyValue();

   protected PropertyBase(final PropertyBinding binding)
   {
      super(null, null);
      mValueHolder.setRef(this);
   }

   public PropertyValue getValueHolder()
   {
      return mValueHolder;
   }

   public boolean isSettable()
   {
      return true;
   }

   public void setValue(final Object value)
   {
      mValueHolder.setValue(value);
   }
}
