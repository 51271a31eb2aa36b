package com.drarovan.flt.document.core.iface;

/**
 * Gives a track node's state and name, plus a lookup keyed by the Track class.
 */
public interface TrackNode
{
   TrackState getState();
   Object lookup(Class<Track> type);
   String getName();
}
