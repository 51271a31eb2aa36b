/*
 * Gets a short MIDI message as its status byte and two data bytes.
 */
package com.drarovan.extension.controller.api;

@FunctionalInterface
public interface ShortMidiMessageReceivedCallback {
    void midiReceived(int statusByte, int data1, int data2);
}
