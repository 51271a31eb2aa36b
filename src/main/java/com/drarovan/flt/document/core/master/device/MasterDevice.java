/*
 * Abstract binding that also implements the document view contract, declaring no members.
 */
package com.drarovan.flt.document.core.master.device;

public abstract class MasterDevice extends com.drarovan.ramona.core.Binding implements unnamed.DocumentView
{
}
