/*
 * Anything that hands out its label list; Lane implements it.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.LabelList;

public interface TimelineModel
{
   LabelList getLabels();
}
