/*
 * Describes a device type created from a name and an id. It appends parameter widgets to lists
 * callers pass in, keeps Boolean attributes by name, and routes listener attach and detach through
 * protected hooks for subclasses to override. Here the hooks, parameter reads and writes, and
 * instance creation do nothing or return null or false.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.ChildTypeInfo;

import unnamed.SettingsWidget;
import java.util.ArrayList;
import java.util.List;
import com.drarovan.ramona.core.ModelObject;
import unnamed.ValueListener;
import com.drarovan.ramona.core.Binding;

public class ParameterizedDeviceBase extends ChildTypeInfo
{

   /**
    * Static, raw and mutable, so one list is shared by every instance and subclass; nothing in
    * this class adds to it.
    */
   public static final List PARAMETERS = new ArrayList();


   private final java.util.Map<String, Object> mAttributes = new java.util.HashMap<>();

   public void addParameter(final SettingsWidget parameter, final List list)
   {
      // Appends to the list passed in, not to PARAMETERS. A parameter already present is added
      // again, and a null list throws NullPointerException.
      list.add(parameter);
   }

   public void setAttribute(final String name, final Boolean value)
   {
      mAttributes.put(name, value);
   }

   /**
    * Returns null both for a name never set and for one set to null, so the two cases cannot be
    * told apart.
    */
   public Object getAttribute(final String name)
   {
      return mAttributes.get(name);
   }

   public void initParameters()
   {
   }

   protected void collectParameters(List sink)
   {
   }

   public void finishParameters()
   {
   }

   public Class getInstanceClass()
   {
      return null;
   }

   public boolean isEngineType()
   {
      return false;
   }

   public String getCategory()
   {
      return null;
   }

   /**
    * The parameter's listeners of the instance hear each change of its value, until detached.
    */
   public void attachParamListener(final ModelObject deviceInstance, final int paramId, final ValueListener l)
   {
      // The public entry points stay fixed while subclasses override only the protected hooks. In
      // this class the hooks ignore their arguments, so no listener is attached.
      attachListener(deviceInstance, paramId, l);
   }

   public void detachParamListener(final ModelObject deviceInstance, final int paramId, final ValueListener l)
   {
      detachListener(deviceInstance, paramId, l);
   }

   protected void detachListener(ModelObject deviceInstance, int paramId, ValueListener l)
   {
   }

   protected void attachListener(ModelObject deviceInstance, int paramId, ValueListener l)
   {
   }

   public void writeParam(ModelObject deviceInstance, int paramId, Binding val)
   {
   }

   public void applyParam(ModelObject deviceInstance, int paramId, Binding val)
   {
   }

   protected void assignParam(ModelObject deviceInstance, int paramId, Binding obj)
   {
   }

   public Binding getParam(ModelObject deviceInstance, int paramId)
   {
      return null;
   }

   protected Binding createInstance()
   {
      return null;
   }

   public ParameterizedDeviceBase(final String name, final int id)
   {
      super(name, id);
   }
}
