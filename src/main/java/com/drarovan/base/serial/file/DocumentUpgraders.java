package com.drarovan.base.serial.file;

import java.util.ArrayList;
import java.util.List;

/**
 * The registered upgraders; a document runs, in the order they were registered, those newer than
 * the version it was written with.
 */
public class DocumentUpgraders
{
   private final List<DocumentConversion> mSteps = new ArrayList<>();

   public void register(final DocumentConversion step)
   {
      mSteps.add(step);
   }

   public List<DocumentConversion> getSteps()
   {
      return mSteps;
   }

   public void upgrade(final PropertyDocument document) throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException, PropertyAlreadyExistsException
   {
      long version = document.getVersion();
      for (final DocumentConversion step : mSteps)
         if (step.getVersion() > document.getVersion())
         {
            step.apply(document.getRoot(), document.getGlobalContext());
            version = Math.max(version, step.getVersion());
         }
      document.setVersion(version);
   }
}
