/*
 * Type descriptor for SampleReference states, reached through the single INSTANCE. It declares two
 * members, a shared reference parameter with id 1204 and a waveform-update change event with id
 * 3571, both created lazily and held in static fields. Requests that arrive with a Device are cast
 * to SampleReference and passed to typed overloads, which switch on the child id and send any
 * other id to the superclass. Bindings and value listeners go to the 1204 parameter view;
 * properties, event arguments and attach and detach calls go to the 3571 event.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.Device;

import java.util.List;

public class SampleReferenceType 
extends ChildTypeInfo {

   public final static SampleReferenceType INSTANCE = new SampleReferenceType();
   
   private static SettingsWidget referenceParam = null;
   private static ChangeEventProperty waveformUpdateParam = null;
   
   private SampleReferenceType() {
      super ("sample_reference_handle", 475);
   }
   
   
   @Override
   public void refresh() {
      // Collects parameters starting from the child reference of the root's container.
      this.collectParams(getRoot().getContainer().getChildRef());
   }
   
   
   @Override
   protected void collectParams(List list) {
      // Superclass parameters come first, then the reference parameter and then the waveform
      // event, in that order.
      super.collectParams(list);
      collectParams(this.getReferenceParam(), list);
      collectParams(this.getWaveformUpdateParam(), list);
   }

   
   @Override
   public void release() {
      super.release();
   }
   
   
   @Override
   public Class getModelClass() {
      return SampleReference.class;
   }
   
   
   protected SampleReference createNewState() {
      return new SampleReference();
   }
   
   
   @Override
   public boolean isSerializable() {
      // States of this type report themselves as not serializable.
      return false;
   }

   
   public SettingsWidget getReferenceParam() {
      // Created on first use and then shared by every caller, since the field is static.
      if (referenceParam == null) {
         referenceParam = new SettingsWidget("sample_reference", 1204, INSTANCE, ParamType2.REFERENCE, SharedScope.SHARED, "sample_reference", false, 392);
      }
      assert Checks.check(referenceParam != null);
      return referenceParam;
   }
   
   public ChangeEventProperty getWaveformUpdateParam() {
      if (waveformUpdateParam == null) {
         waveformUpdateParam = new ChangeEventProperty("sample_waveform_updated", 3571, INSTANCE, ActionArguments.empty(), new ActionArgument[] { }, false);
         // Both flags are set once, at creation, before the event is handed out.
         waveformUpdateParam.putProperty("not_engine", Boolean.TRUE);
         waveformUpdateParam.putProperty("dont_send_to_slave", Boolean.TRUE);
      }
      assert Checks.check(waveformUpdateParam != null);
      return waveformUpdateParam;
   }
   
   
   protected void assignBinding(SampleReference state, int childId, Binding binding) {
      assert Checks.check(state != null);
      // Zero is rejected as a child id in every dispatch method.
      assert Checks.check(childId != 0);
      switch (childId) {
         case 1204:
            // Assigns the field directly, while setBinding goes through setParamView.
            state.paramView = (ParamView) binding;
            break;
         default:
            super.assignBinding(state, childId, binding);
      }
   }


   public Binding getBinding(SampleReference state, int childId) {
      assert Checks.check(state != null);
      assert Checks.check(childId != 0);
      switch (childId) {
         case 1204:
            return state.getParamView();
         default:
            return super.getBinding(state, childId);
      }
   }


   public void setBinding(SampleReference state, int childId, Binding binding) {
      assert Checks.check(state != null);
      assert Checks.check(childId != 0);
      switch (childId) {
         case 1204:
            state.setParamView((ParamView) binding);
            break;
         default:
            super.setBinding(state, childId, binding);
            break;
      }
   }


   protected void addListener(SampleReference state, int childId, ValueListener listener) {
      assert Checks.check(state != null);
      assert Checks.check(childId != 0);
      switch (childId) {
         case 1204:
            state.addListener(listener);
            break;
         default:
            // Unknown ids go to addListenerOf, the superclass's Device-typed entry, not to an
            // overload of this name.
            super.addListenerOf(state, childId, listener);
      }
   }


   protected void removeListener(SampleReference state, int childId, ValueListener listener) {
      assert Checks.check(state != null);
      assert Checks.check(childId != 0);
      switch (childId) {
         case 1204:
            state.removeListener(listener);
            break;
         default:
            super.removeListenerOf(state, childId, listener);
      }
   }


   protected Object createArgs(SampleReference state, int childId, Object[] values) {
      assert Checks.check(state != null);
      assert Checks.check(childId != 0);
      switch (childId) {
         case 3571:
            // Only the waveform event builds arguments, a WaveformUpdateEvent for the state; the
            // passed values are not read, and any other id yields null without asking the
            // superclass.
            return new WaveformUpdateEvent(state);
         default:
            return null;
      }
   }


   protected void setProperty(SampleReference state, int childId, Object value) {
      assert Checks.check(state != null);
      assert Checks.check(childId != 0);
      // Value must be non-null; for id 3571 it must also be a WaveformUpdateEvent or the cast
      // throws.
      assert Checks.check(value != null);
      switch (childId) {
         case 3571:
            state.setWaveformUpdate((WaveformUpdateEvent) value);
            break;
         default:
            super.setProperty(state, childId, value);
      }
   }


   protected void detachListener(SampleReference state, int childId, ValueListener listener) {
      assert Checks.check(state != null);
      assert Checks.check(childId != 0);
      switch (childId) {
         case 3571:
            state.detachWaveformListener(listener);
            break;
         default:
            super.detachListener(state, childId, listener);
      }
   }


   protected void attachListener(SampleReference state, int childId, ValueListener listener) {
      assert Checks.check(state != null);
      assert Checks.check(childId != 0);
      switch (childId) {
         case 3571:
            state.attachWaveformListener(listener);
            break;
         default:
            super.attachListener(state, childId, listener);
      }
   }


   @Override
   protected void attachListener(Device state, int childId, ValueListener listener) {
      // The Device-typed overrides below all cast state to SampleReference, so passing any other
      // Device throws ClassCastException; each then routes to the matching typed overload.
      this.attachListener((SampleReference) state, childId, listener);
   }


   @Override
   protected void detachListener(Device state, int childId, ValueListener listener) {
      this.detachListener((SampleReference) state, childId, listener);
   }


   @Override
   protected void setProperty(Device state, int childId, Object value) {
      this.setProperty((SampleReference) state, childId, value);
   }


   @Override
   protected Object createArgs(Device state, int childId, Object[] args) {
      return this.createArgs((SampleReference) state, childId, args);
   }


   @Override
   protected void removeListenerOf(Device state, int childId, ValueListener listener) {
      // Routes to removeListener, so for id 1204 the listener is removed from the state itself.
      this.removeListener((SampleReference) state, childId, listener);
   }


   @Override
   protected void addListenerOf(Device state, int childId, ValueListener listener) {
      this.addListener((SampleReference) state, childId, listener);
   }


   @Override
   public void setBinding(Device state, int childId, Binding binding) {
      this.setBinding((SampleReference) state, childId, binding);
   }


   @Override
   protected void assignBinding(Device state, int childId, Binding binding) {
      this.assignBinding((SampleReference) state, childId, binding);
   }


   @Override
   public Binding getBinding(Device state, int childId) {
      return this.getBinding((SampleReference) state, childId);
   }


   @Override
   protected Binding createNewBinding() {
      // New bindings of this type are fresh SampleReference states.
      return this.createNewState();
   }

}
