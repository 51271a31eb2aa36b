/*
 * Each short message reaches the callback as its status byte and two data bytes.
 */
package com.drarovan.extension.controller.api;

/**
 * A MIDI in port: the callback receives each short message.
 */
public interface MidiIn {
    void setMidiCallback(ShortMidiMessageReceivedCallback callback);
}
