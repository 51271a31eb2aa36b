package com.drarovan.base.serial.file;

import com.drarovan.base.serial.TypeReference;

import unnamed.PropertyElement;

/**
 * Rewrites the properties of each object of the types it refers to.
 */
public abstract class PropertyConverter extends DocumentConversion
{
   protected PropertyConverter(final long version, final TypeReference[] types)
   {
      super(version, types);
   }

   protected abstract void convert(PropertyElement settings, PropertyElement header) throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException;

   @Override
   public void apply(final PropertyElement root, final PropertyElement globalContext) throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException
   {
      for (final PropertyElement header : findTyped(root))
         convert(root, header);
   }
}
