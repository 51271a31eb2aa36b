/*
 * Builds a bank of numScenes slots and hands HostBank the project's getSceneCount as the source of
 * the total number of scenes.
 */
package com.drarovan.flt.control_surface;

import com.drarovan.extension.controller.api.SceneBank;

/**
 * The scene bank of a track bank, over the project's scenes.
 */
class HostSceneBank extends HostBank implements SceneBank {
    HostSceneBank(final ControlSurfaceHost host, final int numScenes, final ProjectTracks project) {
        super(host, numScenes, project::getSceneCount);
    }
}
