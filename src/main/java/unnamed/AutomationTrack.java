package unnamed;

import com.drarovan.ramona.core.Binding;
import java.util.HashMap;
import java.util.Map;

// A track that carries automation: its components (an automation reader when automated) and the
// listeners told when one of its parameters changes outside automation.
public class AutomationTrack extends Binding implements AutomatedTrack, AutomationSource
{
   private final Map<Class, Object> mComponents = new HashMap<>();
   private final ListenerList mParameterListeners = new ListenerList();

   public AutomationTrack()
   {
   }

   public Object getComponent(final Class type)
   {
      return mComponents.get(type);
   }

   public void setComponent(final Class type, final Object component)
   {
      if (component == null)
         mComponents.remove(type);
      else
         mComponents.put(type, component);
   }

   public void addParameterListener(final ValueListener listener)
   {
      mParameterListeners.addListener(listener);
   }

   public void notifyParameterChanged(final ParameterValue parameter)
   {
      mParameterListeners.fireValueChanged(this, parameter, null);
   }
}
