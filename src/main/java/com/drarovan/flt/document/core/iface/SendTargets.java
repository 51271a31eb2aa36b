/*
 * Static helpers that read a node's send groups and turn them into one flat list of targets.
 */
package com.drarovan.flt.document.core.iface;

import unnamed.AbstractNode2;
import java.util.ArrayList;
import java.util.List;

/**
 * The send targets of a node: the groups whose targets its mixer sends to.
 */
public class SendTargets
{
   public static List<SendTargetGroup> getGroups(AbstractNode2 node)
   {
      return node.getSendGroups();
   }

   /** The targets of the groups, group by group, each in its group's order. */
   public static List<AbstractNode2> flatten(List<SendTargetGroup> groups)
   {
      // An empty group list, or groups with no targets, gives an empty list.
      final List<AbstractNode2> targets = new ArrayList<>();
      for (final SendTargetGroup group : groups)
         for (int i = 0; i < group.getTargetCount(); i++)
            targets.add((AbstractNode2) group.getTarget(i));
      return targets;
   }
}
