/*
 * Makes OSC address spaces for an extension and starts one UDP server per createUdpServer call.
 * Each server flushes the host after every datagram, and the module keeps the servers so that
 * close can stop them all.
 */
package com.drarovan.flt.control_surface.osc;

import com.drarovan.extension.api.opensoundcontrol.OscAddressSpace;
import com.drarovan.extension.api.opensoundcontrol.OscModule;
import com.drarovan.flt.control_surface.ControlSurfaceHost;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

public class HostOscModule implements OscModule {
    private final ControlSurfaceHost mHost;
    private final List<OscUdpServer> mServers = new ArrayList<>();

    public HostOscModule(final ControlSurfaceHost host) {
        mHost = host;
    }

    @Override
    public OscAddressSpace createAddressSpace() {
        return new HostOscAddressSpace(mHost);
    }

    @Override
    public void createUdpServer(final int port, final OscAddressSpace addressSpace) {
        try {
            // The address space must be one made by createAddressSpace; any other implementation
            // fails this cast with ClassCastException.
            mServers.add(new OscUdpServer(port, (HostOscAddressSpace) addressSpace, mHost::flush));
        } catch (final IOException e) {
            // If the port cannot be bound, no server is added and the caller gets the cause as an
            // unchecked exception.
            throw new UncheckedIOException("Cannot serve OSC on UDP port " + port, e);
        }
    }

    /** Stops every server. */
    public void close() {
        for (final OscUdpServer server : mServers) {
            server.close();
        }
        // Cleared so that a second close has nothing left to stop.
        mServers.clear();
    }
}
