/*
 * Gives an extension a cursor track whose cursor devices all come from the host it was made with;
 * it keeps no other state.
 */
package com.drarovan.flt.control_surface;

import com.drarovan.extension.controller.api.CursorDevice;
import com.drarovan.extension.controller.api.CursorTrack;

public class HostCursorTrack implements CursorTrack {
    private final ControlSurfaceHost mHost;

    HostCursorTrack(final ControlSurfaceHost host) {
        mHost = host;
    }

    @Override
    public CursorDevice createCursorDevice() {
        return mHost.createCursorDevice();
    }
}
