/*
 * A single shared type descriptor, registered under the name clip_defaults with id 0, that mixes
 * in several kind interfaces. The constructor is private, so instance is the only object, and
 * resolve passes a node back through asNode.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.Device;
import unnamed.ChildTypeInfo;
import unnamed.DefaultsRef;
import unnamed.DepthKind;
import unnamed.DepthKindRef;
import unnamed.DisplayKind;
import unnamed.FormatKind;
import unnamed.SuffixKind;

public final class ClipDefaults extends ChildTypeInfo implements DefaultsOwner, DefaultsRef, DepthKind, DisplayKind, FormatKind, SuffixKind, DepthKindRef
{
   /**
    * Created once when the class loads; callers share this object and cannot construct their own.
    */
   public static final ClipDefaults instance = new ClipDefaults();

   private ClipDefaults()
   {
      super("clip_defaults", 0);
   }

   // The node of an object of this type is the object itself.
   public Device resolve(final Device node)
   {
      return asNode(node);
   }
}
