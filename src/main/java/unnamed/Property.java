package unnamed;

import com.drarovan.ramona.core.ObservableValue;
import com.drarovan.ramona.core.StringRef;
import java.util.Objects;

// A widget property; bound to a value, it follows that value until unbound. Its listeners hear each change.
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

   public void set(Object value)
   {
      final Object old = this.value;
      if (Objects.equals(old, value))
         return;
      this.value = value;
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
