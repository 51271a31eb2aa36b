/*
 * Read-only view of one incoming OSC message's address and type tags.
 */
package com.drarovan.extension.api.opensoundcontrol;

public interface OscMessage {
    String getAddressPattern();

    /** The argument type tags, without the leading comma. */
    String getTypeTag();
}
