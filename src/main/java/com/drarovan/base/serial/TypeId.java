package com.drarovan.base.serial;

/**
 * The id of the type of a stored object.
 */
public class TypeId
{
   private final String mName;
   private final int mId;

   public TypeId(final int id, final String name)
   {
      mId = id;
      mName = name;
   }

   public TypeId(final int id)
   {
      this(id, null);
   }

   public int getId()
   {
      return mId;
   }

   public String getName()
   {
      return mName;
   }
}
