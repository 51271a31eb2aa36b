package com.drarovan.flt.document.core.iface;

import unnamed.AbstractNode2;
import java.util.List;

public class SendTargets
{
   public static List<SendTargetGroup> getGroups(AbstractNode2 abstractNode2)
   {
      return null;
   }
   public static List<AbstractNode2> flatten(List<SendTargetGroup> items)
   {
      return null;
   }
}
