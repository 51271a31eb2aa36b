/*
 * Immutable holder of one data object, stored and returned as given.
 */
package com.drarovan.flt.library.metadata.master;

/**
 * A node of metadata and the data it describes.
 */
public class MetadataNode
{
   private final Object mData;

   public MetadataNode(final Object data)
   {
      mData = data;
   }

   public Object getData()
   {
      return mData;
   }
}
