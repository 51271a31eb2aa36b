/*
 * Entry to OSC: create an address space, register methods on it, then serve it over UDP.
 */
package com.drarovan.extension.api.opensoundcontrol;

public interface OscModule {
    OscAddressSpace createAddressSpace();

    /** Serves the address space on the UDP port until the host exits. */
    void createUdpServer(int port, OscAddressSpace addressSpace);
}
