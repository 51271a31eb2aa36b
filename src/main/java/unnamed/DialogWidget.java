/*
 * Widget type for the save dialog, built on WidgetTypeBase with a name and an id. Its flag and
 * value methods are overloaded for each state type, and Java picks the overload from the
 * argument's static type, not its run-time class. Only the two DialogState value methods act,
 * handing the listener to the inherited addListener; the other accessors report false, the item
 * hooks add nothing and the state factories return null.
 */
package unnamed;

import com.drarovan.ramona.core.ModelState;
import com.drarovan.ramona.core.NodeState;
import java.util.ArrayList;
import java.util.List;

// The type of a dialog widget: its items and its state's flags and listeners by id.
public class DialogWidget extends WidgetTypeBase
{
   /**
    * Static, so one list is shared by every instance of this type.
    */
   protected static final List defaultItems = new ArrayList();

   /**
    * Name and id go straight to WidgetTypeBase.
    */
   public DialogWidget(String name, int id)
   {
      super(name, id);
   }

   public void initItems()
   {
   }

   protected void addItems(List items)
   {
   }

   protected void addParameter(FeatureDescriptor parameter, List items)
   {
      // Appends to the list passed in, not to defaultItems.
      items.add(parameter);
   }

   public boolean isCollapsible()
   {
      // Always true for this type.
      return true;
   }

   public SettingsWidget getDocumentToSaveWidget()
   {
      // Gives null, so callers must handle having no widget.
      return null;
   }

   protected void setFlag(DialogState state, int id, boolean flag)
   {
   }

   public boolean getFlag(DialogState state, int id)
   {
      // Reports false for every id.
      return false;
   }

   public void applyFlag(DialogState state, int id, boolean flag)
   {
   }

   public void applyOption(DialogState state, int id, boolean flag)
   {
   }

   public void setValue(DialogState state, int id, ValueListener listener)
   {
      // The cast throws ClassCastException unless the DialogState is also a ComponentState; the
      // state, id and listener then go to the inherited addListener.
      addListener((ComponentState) state, id, listener);
   }

   public void applyValue(DialogState state, int id, ValueListener listener)
   {
      // Same route as setValue for a DialogState: both names end in addListener.
      addListener((ComponentState) state, id, listener);
   }

   /**
    * A state held as SaveClipOrPresetDialog lands here even when it is a DialogState at run time,
    * and nothing is registered.
    */
   public void applyValue(SaveClipOrPresetDialog state, int id, ValueListener listener)
   {
   }

   public void setValue(SaveClipOrPresetDialog state, int id, ValueListener listener)
   {
   }

   public void applyOption(SaveClipOrPresetDialog state, int id, boolean flag)
   {
   }

   public void applyFlag(SaveClipOrPresetDialog state, int id, boolean flag)
   {
   }

   public boolean getFlag(SaveClipOrPresetDialog state, int id)
   {
      return false;
   }

   protected void setFlag(SaveClipOrPresetDialog state, int id, boolean flag)
   {
   }

   /**
    * A state held through an interface type, such as PanelState or the others below, reaches these
    * overloads, which register nothing and report false.
    */
   public void applyValue(PanelState state, int id, ValueListener listener)
   {
   }

   public void setValue(PanelState state, int id, ValueListener listener)
   {
   }

   public void applyOption(PanelState state, int id, boolean flag)
   {
   }

   public void applyFlag(PanelState state, int id, boolean flag)
   {
   }

   public boolean getFlag(PanelState state, int id)
   {
      return false;
   }

   protected void setFlag(PanelState state, int id, boolean flag)
   {
   }

   /**
    * WidgetState-typed arguments land here; value and flag calls have no effect.
    */
   public void applyValue(WidgetState state, int id, ValueListener listener)
   {
   }

   public void setValue(WidgetState state, int id, ValueListener listener)
   {
   }

   public void applyOption(WidgetState state, int id, boolean flag)
   {
   }

   public void applyFlag(WidgetState state, int id, boolean flag)
   {
   }

   public boolean getFlag(WidgetState state, int id)
   {
      return false;
   }

   protected void setFlag(WidgetState state, int id, boolean flag)
   {
   }

   public void applyValue(ViewState state, int id, ValueListener listener)
   {
   }

   public void setValue(ViewState state, int id, ValueListener listener)
   {
   }

   public void applyOption(ViewState state, int id, boolean flag)
   {
   }

   public void applyFlag(ViewState state, int id, boolean flag)
   {
   }

   public boolean getFlag(ViewState state, int id)
   {
      return false;
   }

   protected void setFlag(ViewState state, int id, boolean flag)
   {
   }

   /**
    * A ComponentState argument picks this overload, not the DialogState one that registers.
    */
   public void applyValue(ComponentState state, int id, ValueListener listener)
   {
   }

   public void setValue(ComponentState state, int id, ValueListener listener)
   {
   }

   public void applyOption(ComponentState state, int id, boolean flag)
   {
   }

   public void applyFlag(ComponentState state, int id, boolean flag)
   {
   }

   public boolean getFlag(ComponentState state, int id)
   {
      return false;
   }

   protected void setFlag(ComponentState state, int id, boolean flag)
   {
   }

   public void applyValue(EnabledView state, int id, ValueListener listener)
   {
   }

   public void setValue(EnabledView state, int id, ValueListener listener)
   {
   }

   public void applyOption(EnabledView state, int id, boolean flag)
   {
   }

   public void applyFlag(EnabledView state, int id, boolean flag)
   {
   }

   public boolean getFlag(EnabledView state, int id)
   {
      return false;
   }

   protected void setFlag(EnabledView state, int id, boolean flag)
   {
   }

   public void applyValue(ElementState state, int id, ValueListener listener)
   {
   }

   public void setValue(ElementState state, int id, ValueListener listener)
   {
   }

   public void applyOption(ElementState state, int id, boolean flag)
   {
   }

   public void applyFlag(ElementState state, int id, boolean flag)
   {
   }

   public boolean getFlag(ElementState state, int id)
   {
      return false;
   }

   protected void setFlag(ElementState state, int id, boolean flag)
   {
   }

   public void applyValue(NodeState state, int id, ValueListener listener)
   {
   }

   public void setValue(NodeState state, int id, ValueListener listener)
   {
   }

   public void applyOption(NodeState state, int id, boolean flag)
   {
   }

   public void applyFlag(NodeState state, int id, boolean flag)
   {
   }

   public boolean getFlag(NodeState state, int id)
   {
      return false;
   }

   protected void setFlag(NodeState state, int id, boolean flag)
   {
   }

   /**
    * Every factory here returns null, so callers must not expect a state object from this type.
    */
   protected PanelState createPanelState()
   {
      return null;
   }

   protected WidgetState createWidgetState()
   {
      return null;
   }

   protected ViewState createViewState()
   {
      return null;
   }

   protected ComponentState createComponentState()
   {
      return null;
   }

   protected EnabledView createEnabledView()
   {
      return null;
   }

   protected ModelState createModelState()
   {
      return null;
   }
}
