package com.drarovan.base.serial.file;

import com.drarovan.base.serial.TypeId;

import unnamed.PropertyElement;

/**
 * Rewrites each object of the types it names.
 */
public abstract class ObjectConverter extends DocumentConversion
{
   protected ObjectConverter(final long version, final TypeId[] types)
   {
      super(version, types);
   }

   protected abstract void convertObject(PropertyElement channel, PropertyElement channelContext) throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException, PropertyAlreadyExistsException;

   @Override
   public void apply(final PropertyElement root, final PropertyElement globalContext) throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException, PropertyAlreadyExistsException
   {
      for (final PropertyElement object : findTyped(root))
         convertObject(root, object);
   }
}
