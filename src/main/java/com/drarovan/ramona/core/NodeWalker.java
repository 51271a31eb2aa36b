package com.drarovan.ramona.core;

import unnamed.ChangeSource;

/**
 * Decides which nodes a walk enters and hears each node it enters.
 */
public interface NodeWalker
{
   boolean shouldWalkChild(Binding binding);

   boolean shouldWalkRelationship(ChangeSource changeSource, Binding binding);

   void visit(Device device);

   /**
    * Visits the nodes the walker enters, in order.
    */
   static void walk(final Iterable<? extends Binding> nodes, final NodeWalker walker)
   {
      for (final Binding node : nodes)
         if (walker.shouldWalkChild(node))
            walker.visit(node);
   }
}
