package com.drarovan.base.serial;

public class PropertyId extends FieldId
{
   public PropertyId(final String name, final int id)
   {
      super(name, id);
   }
}
