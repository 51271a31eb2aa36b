/*
 * Interface for a node that is given its owning device through setOwner.
 */
package com.drarovan.flt.document.core.master.device;

public interface SendsNode
{

   /** The node hangs under the device by the device's setting for it. */
   void setOwner(Object value, DeviceBase deviceBase);
}
