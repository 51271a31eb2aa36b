/*
 * The value lives in the holder the base class provides. The constructor's initial value, getValue
 * and the listener calls all go through that holder, while set and the binding calls go through
 * the base class. bindTo wraps an observable in ObservableBinding. That binding reads the source,
 * writes to it only when it is a SimpleValue or a SimpleBooleanValue, and forwards the source's
 * change events to property listeners.
 */
package unnamed;

import com.drarovan.ramona.core.ObservableValue;
import com.drarovan.ramona.core.SimpleBooleanValue;
import com.drarovan.ramona.core.SimpleValue;

// A widget property, a bindable property: bound to a value, it follows that value until unbound and writes its own
// changes back to it where the value can be set. Its listeners hear each change.
public class Property extends BindableProperty implements ObservableValue
{
   private final String id;

   public Property(String id, Object value)
   {
      super(null);
      this.id = id;
      // The initial value is written straight into the holder rather than through setValue.
      getValueHolder().setValue(value);
   }

   public Object getValue()
   {
      return getValueHolder().getValue();
   }

   public void set(Object value)
   {
      setValue(value);
   }

   public String getId()
   {
      return id;
   }

   public void addListener(ValueListener listener)
   {
      getValueHolder().addListener(listener);
   }

   public void removeListener(ValueListener listener)
   {
      getValueHolder().removeListener(listener);
   }

   public int getListenerCount()
   {
      return getValueHolder().getListenerCount();
   }

   /**
    * Each call replaces the current binding with a new wrapper around the source.
    */
   public void bindTo(ObservableValue source)
   {
      setBinding(new ObservableBinding(source));
   }

   public void unbind()
   {
      // Once the binding is cleared, getSource answers null.
      setBinding(null);
   }

   public ObservableValue getSource()
   {
      // Answers null both when there is no binding and for any binding that bindTo did not make.
      return getBinding() instanceof ObservableBinding ? ((ObservableBinding) getBinding()).source : null;
   }

   public boolean getBoolValue()
   {
      // Only Boolean.TRUE counts; null, false and non-Boolean values all give false.
      return Boolean.TRUE.equals(getValue());
   }

   /** An observable value as a property's binding: the property follows it, and writes it where it can be set. */
   private static final class ObservableBinding implements PropertyBinding
   {
      private final ObservableValue source;
      /**
       * Maps each property listener to the value listener registered on the source, so
       * removeListener can unregister that same object.
       */
      private final java.util.Map<PropertyListener, ValueListener> followers = new java.util.HashMap<>();

      ObservableBinding(ObservableValue source)
      {
         this.source = source;
      }

      public boolean isObservable()
      {
         return true;
      }

      public boolean isSettable()
      {
         // Any other observable is read-only through this binding.
         return source instanceof SimpleValue || source instanceof SimpleBooleanValue;
      }

      public Object getValue()
      {
         return source.getValue();
      }

      public void setValue(Object value)
      {
         // A SimpleValue takes any value; a boolean source takes only Boolean values, and other
         // values are dropped.
         if (source instanceof SimpleValue)
            ((SimpleValue) source).set(value);
         else if (value instanceof Boolean)
            ((SimpleBooleanValue) source).set(((Boolean) value).booleanValue());
      }

      public void addListener(PropertyListener listener)
      {
         // The follower ignores the event's contents and rereads the source, so listeners always
         // receive the current value.
         final ValueListener follower = event -> listener.propertyChanged(source.getValue());
         // Adding the same listener a second time replaces its map entry, so only the latest
         // follower can be removed later.
         followers.put(listener, follower);
         source.addListener(follower);
      }

      public void removeListener(PropertyListener listener)
      {
         // For a listener that was never added, the map yields null, and that null is passed on to
         // the source's removeListener.
         source.removeListener(followers.remove(listener));
      }
   }
}
