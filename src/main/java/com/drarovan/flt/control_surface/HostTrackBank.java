/*
 * Builds a bank of numTracks slots sized against the project's track count, plus one scene bank
 * over the same project. It maps the API's channel scrolling onto HostBank's backwards and
 * forwards scroll state.
 */
package com.drarovan.flt.control_surface;

import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.extension.controller.api.SceneBank;
import com.drarovan.extension.controller.api.TrackBank;

/**
 * A track bank over the project's tracks; channels up and down are backwards and forwards.
 */
class HostTrackBank extends HostBank implements TrackBank {
    private final HostSceneBank mSceneBank;

    HostTrackBank(final ControlSurfaceHost host, final int numTracks, final int numScenes, final ProjectTracks project) {
        super(host, numTracks, project::getTrackCount);
        // Made once here, so sceneBank always returns the same object for this track bank.
        mSceneBank = new HostSceneBank(host, numScenes, project);
    }

    @Override
    public SceneBank sceneBank() {
        return mSceneBank;
    }

    @Override
    public BooleanValue canScrollChannelsUp() {
        return canScrollBackwards();
    }

    @Override
    public BooleanValue canScrollChannelsDown() {
        return canScrollForwards();
    }
}
