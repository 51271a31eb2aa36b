/*
 * Supplies the live track and scene counts that the host's banks read.
 */
package com.drarovan.flt.control_surface;

/**
 * What the host's track and scene banks see of the open project.
 */
public interface ProjectTracks {
    int getTrackCount();

    int getSceneCount();
}
