/*
 * Lets a walker filter nodes twice, first by the node itself and then by its relationship to its
 * owner, and receive each node that passes both tests. walk calls the three methods in that order
 * for every node, in the iteration order of the nodes given.
 */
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
    * Visits the nodes the walker enters, in order: a node hung under an owner is entered only when the walker
    * follows the relationship it hangs by, whose kind is the name of the owner's setting.
    */
   static void walk(final Iterable<? extends Binding> nodes, final NodeWalker walker)
   {
      for (final Binding node : nodes)
      {
         if (!walker.shouldWalkChild(node))
            continue;
         // A null parent setting marks a node not hung under an owner's setting, and such a node
         // skips the relationship test.
         final unnamed.FeatureDescriptor setting = node.getParentSetting();
         // The relationship reaches the walker only when setting is non-null, so its getKind never
         // reads a null setting.
         final ChangeSource relationship = new ChangeSource() {
            @Override
            public Object getKind()
            {
               return setting.getName();
            }
         };
         if (setting == null || walker.shouldWalkRelationship(relationship, node))
            walker.visit(node);
      }
   }
}
