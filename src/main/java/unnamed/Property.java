package unnamed;

import com.drarovan.ramona.core.ObservableValue;
import com.drarovan.ramona.core.SimpleBooleanValue;
import com.drarovan.ramona.core.SimpleValue;
import com.drarovan.ramona.core.StringRef;
import java.util.Objects;

// A widget property; bound to a value, it follows that value until unbound and writes its own changes back
// to it. Its listeners hear each change.
public class Property extends StringRef implements ObservableValue
{
   private final String id;
   private final ListenerList listeners = new ListenerList();
   private Object value;
   private ObservableValue source;
   private final ValueListener follower = event -> set(source.getValue());

   public Property(String id, Object value)
   {
      super(null, null);
      this.id = id;
      this.value = value;
   }

   public Object getValue()
   {
      return value;
   }

   // A bound property writes a new value back to its source where the source can be set.
   public void set(Object value)
   {
      final Object old = this.value;
      if (Objects.equals(old, value))
         return;
      this.value = value;
      if (source instanceof SimpleValue)
         ((SimpleValue) source).set(value);
      else if (source instanceof SimpleBooleanValue && value instanceof Boolean)
         ((SimpleBooleanValue) source).set(((Boolean) value).booleanValue());
      listeners.fireValueChanged(this, value, old);
   }

   public String getId()
   {
      return id;
   }

   public void addListener(ValueListener listener)
   {
      listeners.addListener(listener);
   }

   public void removeListener(ValueListener listener)
   {
      listeners.removeListener(listener);
   }

   public int getListenerCount()
   {
      return listeners.getListenerCount();
   }

   public void bindTo(ObservableValue source)
   {
      unbind();
      this.source = source;
      set(source.getValue());
      source.addListener(follower);
   }

   public void unbind()
   {
      if (source != null)
         source.removeListener(follower);
      source = null;
   }

   public ObservableValue getSource()
   {
      return source;
   }

   public boolean getBoolValue()
   {
      return Boolean.TRUE.equals(getValue());
   }
}
