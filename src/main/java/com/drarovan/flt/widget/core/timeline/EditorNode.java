/*
 * An abstract LevelRef and TimelineNode whose base-context accessor returns null unless a subclass
 * overrides it.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.ContextBase;
import unnamed.LevelRef;

public abstract class EditorNode extends LevelRef implements TimelineNode
{
   public ContextBase getBaseContext()
   {
      return null;
   }
}
