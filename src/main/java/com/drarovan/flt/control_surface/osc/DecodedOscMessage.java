/*
 * Carries one received OSC message as its address, its type tag string and its argument values,
 * which the address space reads unchanged when it picks a handler.
 */
package com.drarovan.flt.control_surface.osc;

import com.drarovan.extension.api.opensoundcontrol.OscMessage;

import java.util.List;

public class DecodedOscMessage implements OscMessage {
    private final String mAddressPattern;
    private final String mTypeTag;
    /**
     * Stored as given, not copied; the address space reads it by position, one entry per type tag
     * character.
     */
    private final List<Object> mArguments;

    public DecodedOscMessage(final String addressPattern, final String typeTag, final List<Object> arguments) {
        mAddressPattern = addressPattern;
        mTypeTag = typeTag;
        mArguments = arguments;
    }

    @Override
    public String getAddressPattern() {
        return mAddressPattern;
    }

    @Override
    public String getTypeTag() {
        return mTypeTag;
    }

    public List<Object> getArguments() {
        return mArguments;
    }
}
