package com.drarovan.flt.app;

import unnamed.DocumentRoot;

/**
 * The open project: its document root.
 */
public class Workspace
{
   private final DocumentRoot mDocumentRoot;

   public Workspace(final DocumentRoot documentRoot)
   {
      mDocumentRoot = documentRoot;
   }

   public DocumentRoot getDocumentRoot()
   {
      return mDocumentRoot;
   }
}
