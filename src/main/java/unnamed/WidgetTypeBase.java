/*
 * Supplies fallback behavior for a widget type whose instances use ComponentState. Listener
 * registration goes through the inherited attach and detach calls. For a ComponentState it lands
 * in that state's per-id ListenerList, and LevelRef arguments are cast to ComponentState first.
 * Every binding read, write or lookup throws the exception built by unknownSetting for the given
 * id. createBinding yields null because createWidgetState does.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;
import java.util.ArrayList;
import java.util.List;

// The type of a widget whose per-instance state is a component state: its settings and listeners by id.
// Ids a widget type does not handle itself come here: listeners are kept per id on the state, and
// bindings of unknown ids are rejected.
public class WidgetTypeBase extends ChildTypeInfo
{
   /**
    * Raw list returned by getSharedListeners itself, not a copy, so edits made by callers change
    * this type's list.
    */
   protected final List sharedListeners = new ArrayList();

   public WidgetTypeBase(String name, int id)
   {
      super(name, id);
   }

   public void initState()
   {
   }

   public Class getStateClass()
   {
      return ComponentState.class;
   }

   protected void collectListeners(List listeners)
   {
   }

   /**
    * Adds the setting descriptor itself to the list, not a listener derived from it.
    */
   protected void collectListeners(FeatureDescriptor setting, List listeners)
   {
      listeners.add(setting);
   }

   // The listener hears the setting of that id on the widget's state change.
   public void listen(Device state, int id, ValueListener listener)
   {
      attachListener(state, id, listener);
   }

   public void unlisten(Device state, int id, ValueListener listener)
   {
      detachListener(state, id, listener);
   }

   public List getSharedListeners()
   {
      return sharedListeners;
   }

   protected WidgetStateBase createWidgetState()
   {
      // No widget state by default, so createBinding also returns null unless a subclass overrides
      // this.
      return null;
   }

   protected Binding createBinding()
   {
      return createWidgetState();
   }

   protected void addListener(ComponentState state, int id, ValueListener listener)
   {
      // Fetches the list for this id from the state on each call; two ids keep separate lists, so
      // a listener hears only the id it registered for.
      state.listenersOf(id).addListener(listener);
   }

   protected void removeListener(ComponentState state, int id, ValueListener listener)
   {
      state.listenersOf(id).removeListener(listener);
   }

   public void setBinding(ComponentState state, int id, Binding binding)
   {
      // unknownSetting returns the exception and it is thrown here, so no binding id is accepted
      // at this level.
      throw unknownSetting(id);
   }

   public void assignBinding(ComponentState state, int id, Binding binding)
   {
      throw unknownSetting(id);
   }

   public Binding getBinding(ComponentState state, int id)
   {
      throw unknownSetting(id);
   }

   protected void applyBinding(ComponentState state, int id, Binding binding)
   {
      throw unknownSetting(id);
   }

   protected void addListener(LevelRef ref, int id, ValueListener listener)
   {
      // A LevelRef that is not a ComponentState throws ClassCastException at this cast.
      addListener((ComponentState) ref, id, listener);
   }

   protected void removeListener(LevelRef ref, int id, ValueListener listener)
   {
      removeListener((ComponentState) ref, id, listener);
   }

   public void setBinding(LevelRef ref, int id, Binding binding)
   {
      throw unknownSetting(id);
   }

   public void assignBinding(LevelRef ref, int id, Binding binding)
   {
      throw unknownSetting(id);
   }

   public Binding getBinding(LevelRef ref, int id)
   {
      throw unknownSetting(id);
   }

   protected void applyBinding(LevelRef ref, int id, Binding binding)
   {
      throw unknownSetting(id);
   }

   protected void applyBinding(Device device, int id, Binding binding)
   {
      throw unknownSetting(id);
   }

   public Binding lookupBinding(Device device, int id)
   {
      throw unknownSetting(id);
   }
}
