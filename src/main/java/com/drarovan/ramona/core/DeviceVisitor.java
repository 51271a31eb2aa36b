/*
 * A device visitor: only cancel and visit(Device) must be implemented, and the other methods
 * default to doing nothing.
 */
package com.drarovan.ramona.core;

public interface DeviceVisitor
{

   default void fail()
   {
   }

   default void visit(final Object actionContext)
   {
   }

   default void onBlocked()
   {
   }
   void cancel();
   void visit(Device device);
}
