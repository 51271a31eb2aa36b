package com.drarovan.base.serial.file;

import com.drarovan.base.serial.FieldId;

import unnamed.ElementList;
import unnamed.PropertyElement;

public class ListProperties
{
   /**
    * The list at a field; a missing one is added when create is true, else answered as null.
    */
   public static ElementList getList(final PropertyElement element, final FieldId id, final boolean create) throws IncorrectPropertyElementTypeException
   {
      final Object property = element.getProperty(id);
      if (property == null)
      {
         if (!create)
            return null;
         final ElementList list = new ElementList();
         element.set(id, list);
         return list;
      }
      if (!(property instanceof ElementList))
         throw new IncorrectPropertyElementTypeException("Field " + id.getId() + " holds no list");
      return (ElementList) property;
   }
}
