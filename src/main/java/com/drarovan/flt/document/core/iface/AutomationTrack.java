/*
 * Gives an automation track's node and the automation track that belongs to a channel track.
 */
package com.drarovan.flt.document.core.iface;

import unnamed.ChannelTrack;

public interface AutomationTrack
{
   TrackNode getTrack();
   AutomationTrack forChannelTrack(ChannelTrack channelTrack);
}
