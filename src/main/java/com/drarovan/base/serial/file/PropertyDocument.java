package com.drarovan.base.serial.file;

import unnamed.PropertyElement;

/**
 * A stored document as read: its root object, its global context and the version it was written
 * with.
 */
public class PropertyDocument
{
   private final PropertyElement mRoot;
   private final PropertyElement mGlobalContext;
   private long mVersion;

   public PropertyDocument(final PropertyElement root, final PropertyElement globalContext, final long version)
   {
      mRoot = root;
      mGlobalContext = globalContext;
      mVersion = version;
   }

   /**
    * Reading a document brings it up to date through the upgraders.
    */
   public static PropertyDocument read(final PropertyElement root, final PropertyElement globalContext, final long version, final DocumentUpgraders upgraders) throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException, PropertyAlreadyExistsException
   {
      final PropertyDocument document = new PropertyDocument(root, globalContext, version);
      upgraders.upgrade(document);
      return document;
   }

   public PropertyElement getRoot()
   {
      return mRoot;
   }

   public PropertyElement getGlobalContext()
   {
      return mGlobalContext;
   }

   public long getVersion()
   {
      return mVersion;
   }

   void setVersion(final long version)
   {
      mVersion = version;
   }
}
