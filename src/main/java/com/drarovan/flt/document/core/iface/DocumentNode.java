/*
 * Lets a document object give its id and test whether it sits below another node.
 */
package com.drarovan.flt.document.core.iface;

/**
 * An object of a document that has an id within its parent.
 */
public interface DocumentNode
{
   String getId();

   boolean isDescendantOf(DocumentNode ancestor);
}
