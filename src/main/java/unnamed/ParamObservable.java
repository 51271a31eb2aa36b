/*
 * Everything a parameter exposes to observers and controllers: flag events for selected, active,
 * armed and muted; action events for editing, focus, hover and press; commands that set, reset,
 * step, touch, drag or scroll the value; and value references for the active, selected, old, new,
 * minimum, default and current values.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;
import com.drarovan.ramona.core.ParamActionEvent;
import com.drarovan.ramona.core.ParamFlagEvent;

public interface ParamObservable
{
   void setValue(ValueRef valueRef);

   ParamFlagEvent getSelectedEvent();

   ParamFlagEvent getActiveEvent();

   ParamFlagEvent getArmedEvent();

   ParamFlagEvent getMutedEvent();

   void setValues(ValueRef oldValue, ValueRef newValue);

   void reset();

   void increment();

   void decrement();

   void touch();

   ParamActionEvent getReleaseEvent();

   ParamActionEvent getBeginEditEvent();

   ParamActionEvent getEndEditEvent();

   ParamActionEvent getCommitEvent();

   ParamActionEvent getCancelEvent();

   ParamActionEvent getRevertEvent();

   ParamActionEvent getClearEvent();

   ParamActionEvent getFocusEvent();

   ParamActionEvent getBlurEvent();

   ParamActionEvent getHoverEvent();

   ParamActionEvent getUnhoverEvent();

   ParamActionEvent getPressEvent();

   /**
    * drag and scroll take a signed double amount; the interface sets no range on it.
    */
   void drag(double amount);

   void scroll(double amount);

   ParamHost3 getHost();

   ParamEntity getStateEntity();

   ChildTypeInfo getChildTypeInfo();

   Device getDevice();

   Binding getBinding();

   AvailIdSet getAvailIdSet();

   ValueRef getActiveValueRef();

   ValueRef getSelectedValueRef();

   ValueRef getNewValueRef();

   ValueRef getOldValueRef();

   Device getStepTarget();

   Device getSourceTarget();

   ValueRef getStepValueRef(boolean horizontal);

   ValueRef getSourceValueRef(boolean horizontal);

   ValueRef getMinValueRef();

   ValueRef getDefaultValueRef();

   ValueRef getValueRef();
}
