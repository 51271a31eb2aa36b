package com.drarovan.flt.document.core.iface;

/**
 * The project document as routing sees it: its root group and its master track.
 */
public interface Document
{
   MasterTrackOutput getMasterTrack();
   GroupTrack getRootGroup();
   Object getInterface(Class type);
}
