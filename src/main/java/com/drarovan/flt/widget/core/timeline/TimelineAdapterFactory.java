/*
 * A widget type that each subclass creates with its own name and id; it mixes in the adapter and
 * timeline node kinds plus the format, suffix and depth references.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.ChildTypeInfo;
import unnamed.DepthKindRef;
import unnamed.FormatKind;
import unnamed.SuffixKind;
import unnamed.WidgetTypeBase;

public class TimelineAdapterFactory extends WidgetTypeBase implements AdapterNodeType, TimelineNodeType, FormatKind, SuffixKind, DepthKindRef
{
   protected TimelineAdapterFactory(final String name, final int id)
   {
      super(name, id);
   }
}
