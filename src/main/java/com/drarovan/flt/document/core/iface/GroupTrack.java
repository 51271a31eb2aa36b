/*
 * A track item that lists its children as a raw, untyped List.
 */
package com.drarovan.flt.document.core.iface;

import java.util.List;

public interface GroupTrack extends TrackItem
{
   List getChildren();
}
