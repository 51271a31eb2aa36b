/*
 * Gives the master track's audio output as an untyped Object.
 */
package com.drarovan.flt.document.core.iface;

public interface MasterTrackOutput
{
   Object getAudioOutput();
}
