/*
 * Called with each message and the connection it came on, so it can reply.
 */
package com.drarovan.extension.api.opensoundcontrol;

public interface OscMethodCallback {
    void handle(OscConnection connection, OscMessage message);
}
