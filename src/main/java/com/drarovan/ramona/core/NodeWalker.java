package com.drarovan.ramona.core;

import unnamed.ChangeSource;

public interface NodeWalker
{

   default boolean shouldWalkChild(final Binding binding)
   {
      return false;
   }

   default boolean shouldWalkRelationship(final ChangeSource changeSource, final Binding binding)
   {
      return false;
   }

   default void visit(final Device device)
   {
   }
}
