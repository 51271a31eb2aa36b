package com.drarovan.base.serial.file;

import com.drarovan.base.serial.ClassDependency;

import unnamed.PropertyElement;

/**
 * Rewrites a whole document; the global context holds its shared objects.
 */
public abstract class DocumentUpgrader extends DocumentConversion
{
   protected DocumentUpgrader(final long version, final ClassDependency[] dependencies)
   {
      super(version, dependencies);
   }

   protected abstract void upgrade(PropertyElement rootPe, PropertyElement globalContextPe) throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException;

   @Override
   public void apply(final PropertyElement root, final PropertyElement globalContext) throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException
   {
      upgrade(root, globalContext);
   }
}
