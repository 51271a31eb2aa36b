/*
 * Document node built on MasterDevice that exposes a node's parameters, signals, text and number
 * listeners, and change records. Only isThreadValid computes anything. Every other accessor
 * returns null or false, and every other method has no effect, so callers of the parameter, signal
 * and host getters must handle null.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.serial.Serializer;
import unnamed.RouteType;
import unnamed.ValueListener;
import com.drarovan.ramona.core.BooleanRef;
import com.drarovan.ramona.core.ListRef;
import unnamed.ActionInfo;
import java.util.List;
import com.drarovan.ramona.core.ActionRef;
import com.drarovan.ramona.core.CoreHandle;

/**
 * A device's node of the document: the master device its editor's nodes stand for.
 */
public class DocumentNode extends MasterDevice
{


   /**
    * Reports whether the caller may touch the node from this thread: true when no application
    * exists yet, otherwise true only on the application's UI thread.
    */
   public boolean isThreadValid()
   {
      // For example, with no application instance, get() returns null and the check passes on any
      // thread.
      return com.drarovan.flt.app.Application.get() == null || com.drarovan.flt.app.Application.get().isUiThread();
   }


   public void adoptChild(final Object value)
   {
   }

   protected void initialize( )
   {
   }

   public void initCopy(Binding source)
   {
   }

   public void initDeserialized(Serializer serializer)
   {
   }

   public RouteType getRouteType( )
   {
      return null;
   }

   public void removeRouteTypeListener(ValueListener listener)
   {
   }

   public boolean isMuted( )
   {
      return false;
   }

   public boolean isMonitored( )
   {
      return false;
   }

   public BooleanRef visibleParameter( )
   {
      return null;
   }

   /**
    * Stays false even after setVisible(true), because setVisible here stores nothing.
    */
   public boolean isVisible( )
   {
      return false;
   }

   public void setVisible(boolean newValue)
   {
   }

   public BooleanRef openParameter( )
   {
      return null;
   }

   public BooleanRef passThroughParameter( )
   {
      return null;
   }

   public ListRef childrenParameter( )
   {
      return null;
   }

   public void submitName(String value)
   {
   }

   public void triggerPerformAction( )
   {
   }

   public void triggerTick( )
   {
   }

   public void duplicate( )
   {
   }

   public void submitText(String text, ActionInfo info)
   {
   }

   public void enterText(String text, ActionInfo info)
   {
   }

   public void sendListItems(List list, boolean direction, ActionInfo info)
   {
   }

   public void addTextEventListener(ValueListener listener)
   {
   }

   public void removeTextEventListener(ValueListener listener)
   {
   }

   public void addNumberEventListener(ValueListener listener)
   {
   }

   public void removeNumberEventListener(ValueListener listener)
   {
   }

   public boolean isApplicable( )
   {
      return false;
   }

   /**
    * Both signals are null here, so a caller that triggers them must check first.
    */
   public ActionRef resetSignal( )
   {
      return null;
   }

   public ActionRef activateSignal( )
   {
      return null;
   }

   public CoreHandle getCoreProxy( )
   {
      return null;
   }

   /**
    * The five record methods take the field, its owning binding, and the value or element with its
    * index. Here they record nothing, so no change is kept for later.
    */
   public void recordChange(final Object field, final Binding owner, final Object newValue)
   {
   }

   public void recordReferenceChange(final Object field, final Binding owner, final Object value, final boolean owned)
   {
   }

   public void recordInsert(final Object field, final Binding owner, final Object element, final int index)
   {
   }

   public void recordRemove(final Object field, final Binding owner, final Object element, final int index, final boolean owned)
   {
   }

   public void recordClear(final Object field, final Binding owner)
   {
   }

   public Object getDeviceHost()
   {
      return null;
   }

   public Object getStateHost()
   {
      return null;
   }

   public Object getDataHost()
   {
      return null;
   }
}
