/*
 * A single widget type named timeline_editor with id 0, tagged as both an editor and a timeline
 * node type; the private constructor leaves INSTANCE as the only object.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.Device;
import unnamed.ChildTypeInfo;
import unnamed.DepthKindRef;
import unnamed.FormatKind;
import unnamed.SuffixKind;
import unnamed.WidgetTypeBase;

public final class TimelineEditorFactory extends WidgetTypeBase implements EditorNodeType, TimelineNodeType, FormatKind, SuffixKind, DepthKindRef
{
   /**
    * Built while the class loads, so every caller sees this one shared descriptor.
    */
   public static final TimelineEditorFactory INSTANCE = new TimelineEditorFactory();

   private TimelineEditorFactory()
   {
      super("timeline_editor", 0);
   }

   // The node of an object of this type is the object itself.
   public Device resolve(final Device node)
   {
      return asNode(node);
   }
}
