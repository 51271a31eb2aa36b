/*
 * An abstract DeviceNode, also a NamespaceSeparator, whose subclasses must supply the note output
 * port.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.DeviceNode;
import unnamed.NamespaceSeparator;
import unnamed.OutputPort;

public abstract class DeviceModel extends DeviceNode implements NamespaceSeparator
{
   public abstract OutputPort getNoteOutputPort();
}
