/*
 * Routes incoming OSC messages: the marked methods of a registered object answer at their prefixed
 * addresses, and one default callback takes everything else.
 */
package com.drarovan.extension.api.opensoundcontrol;

public interface OscAddressSpace {
    void setName(String name);

    /** Registers each @OscMethod method of the object at the prefix joined with its address. */
    void registerObjectMethods(String addressPrefix, Object object);

    /** Gets the messages that no registered method fits. */
    void registerDefaultMethod(OscMethodCallback callback);

    void setShouldLogMessages(boolean shouldLogMessages);
}
