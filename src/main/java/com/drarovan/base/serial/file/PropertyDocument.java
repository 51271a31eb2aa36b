/*
 * Holds a read document's root and global context with two versions: the one it was written with,
 * fixed at construction, and a current one that starts equal and that only package code can change
 * through setVersion. read() builds the document and hands it straight to the upgraders, so
 * callers only get it back after upgrading.
 */
package com.drarovan.base.serial.file;

import java.util.ArrayList;
import java.util.List;

import unnamed.PropertyElement;

/**
 * A stored document as read: its root object, its global context and the version it was written
 * with.
 */
public class PropertyDocument
{
   private final PropertyElement mRoot;
   private final PropertyElement mGlobalContext;
   private final long mWrittenVersion;
   private long mVersion;
   private final List<String> mUpgradesRun = new ArrayList<>();

   public PropertyDocument(final PropertyElement root, final PropertyElement globalContext, final long version)
   {
      mRoot = root;
      mGlobalContext = globalContext;
      mWrittenVersion = version;
      mVersion = version;
   }

   /**
    * Reading a document brings it up to date through the upgraders.
    */
   public static PropertyDocument read(final PropertyElement root, final PropertyElement globalContext, final long version, final DocumentUpgraders upgraders) throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException, PropertyAlreadyExistsException
   {
      // Both versions start at the given value; an exception thrown by upgrade() leaves the method
      // without returning the document.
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

   // The version the document was written with, before the upgraders ran.
   public long getWrittenVersion()
   {
      return mWrittenVersion;
   }

   // The upgraders that rewrote it, by name, in the order they ran.
   public List<String> getUpgradesRun()
   {
      // The list itself is returned, not a copy, so entries added through it show in every later
      // call.
      return mUpgradesRun;
   }
}
