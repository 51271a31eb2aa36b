package com.drarovan.base.serial;

/**
 * The id of a property of a stored object; the name is for readers only.
 */
public class FieldId
{
   private final String mName;
   private final int mId;

   public FieldId(final String name, final int id)
   {
      mName = name;
      mId = id;
   }

   public FieldId(final int id)
   {
      this(null, id);
   }

   public String getName()
   {
      return mName;
   }

   public int getId()
   {
      return mId;
   }
}
