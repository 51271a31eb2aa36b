package com.drarovan.base.serial;

/**
 * A type of stored object a converter rewrites.
 */
public class TypeReference extends TypeId
{
   public TypeReference(final int id, final String name)
   {
      super(id, name);
   }
}
