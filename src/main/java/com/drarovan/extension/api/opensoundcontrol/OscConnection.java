/*
 * Lets a handler answer the peer a message came from.
 */
package com.drarovan.extension.api.opensoundcontrol;

import java.io.IOException;

/**
 * The peer a message came from.
 */
public interface OscConnection {
    void sendMessage(String address) throws IOException;
}
