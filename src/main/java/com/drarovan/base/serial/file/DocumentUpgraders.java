package com.drarovan.base.serial.file;

import com.drarovan.base.serial.TypeId;

import java.util.ArrayList;
import java.util.List;

import unnamed.PropertyElement;

/**
 * The registered upgraders; a document runs, in the order they were registered, those newer than
 * the version it was written with, each only where the document holds an object of a type it names
 * (the types a converter rewrites, the types a whole-document upgrader depends on).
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

   // The version documents are brought up to: the newest upgrader's.
   public long getCurrentVersion()
   {
      long version = 0;
      for (final DocumentConversion step : mSteps)
         version = Math.max(version, step.getVersion());
      return version;
   }

   public void upgrade(final PropertyDocument document) throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException, PropertyAlreadyExistsException
   {
      long version = document.getVersion();
      for (final DocumentConversion step : mSteps)
         if (step.getVersion() > document.getVersion())
         {
            if (holdsAny(document.getRoot(), step.getTypes()) || holdsAny(document.getGlobalContext(), step.getTypes()))
            {
               step.apply(document.getRoot(), document.getGlobalContext());
               document.getUpgradesRun().add(step.getClass().getSimpleName());
            }
            version = Math.max(version, step.getVersion());
         }
      document.setVersion(version);
   }

   private static boolean holdsAny(final PropertyElement element, final TypeId[] types)
   {
      if (element == null)
         return false;
      for (final TypeId type : types)
         if (element.getTypeId() != null && element.getTypeId().getId() == type.getId())
            return true;
      for (final PropertyElement child : element.getChildren())
         if (holdsAny(child, types))
            return true;
      return false;
   }
}
