package com.drarovan.flt.document.core.iface;

/**
 * Gives a track item's name and its color as an untyped Object.
 */
public interface TrackItem
{
   String getName();
   Object getColor();
}
