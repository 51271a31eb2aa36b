/*
 * Subclasses supply size and indexed get; the tuple type is fixed at construction and only read
 * back.
 */
package com.drarovan.ramona.core;

/**
 * A fixed list of values of one tuple type.
 */
public abstract class ValueTuple
{
   private final Object mType;

   protected ValueTuple(final Object type)
   {
      mType = type;
   }

   public Object getType()
   {
      return mType;
   }

   public abstract int size();

   public abstract Object get(int index);
}
