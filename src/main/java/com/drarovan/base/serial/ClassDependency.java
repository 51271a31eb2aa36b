package com.drarovan.base.serial;

/**
 * A type of stored object an upgrader depends on.
 */
public class ClassDependency extends TypeId
{
   public ClassDependency(final int id, final String name)
   {
      super(id, name);
   }
}
