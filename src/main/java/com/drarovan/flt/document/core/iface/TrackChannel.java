package com.drarovan.flt.document.core.iface;

/**
 * Gives a channel's gain parameter, from which its gain value is read.
 */
public interface TrackChannel
{
   GainParameter getGain();
}
