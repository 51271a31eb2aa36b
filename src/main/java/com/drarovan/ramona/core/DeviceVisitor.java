package com.drarovan.ramona.core;

public interface DeviceVisitor
{
   void cancel();
   void visit(Device device);
}
