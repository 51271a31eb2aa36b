package unnamed;

import com.drarovan.ramona.core.ObservableValue;
import com.drarovan.ramona.core.SimpleValue;

// A widget property; bound to a value, it follows that value until unbound.
public class Property extends SimpleValue
{
   private ObservableValue source;
   private final ValueListener follower = event -> set(source.getValue());

   public Property(String id, Object value)
   {
      super(id, value);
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
