/*
 * Abstract binding that implements InputNode but leaves setOwner to subclasses.
 */
package com.drarovan.flt.document.core.master.device;

public abstract class ParentNode extends com.drarovan.ramona.core.Binding implements InputNode
{
}
