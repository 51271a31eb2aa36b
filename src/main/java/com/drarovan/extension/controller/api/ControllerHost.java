/*
 * What an extension gets from the program: factories for the transport, tracks, track bank and
 * browser, MIDI ports by index, the OSC module, script events and console output.
 */
package com.drarovan.extension.controller.api;

import com.drarovan.extension.api.opensoundcontrol.OscModule;
import com.drarovan.extension.callback.ScriptEventCallback;

/**
 * The program as an extension sees it.
 */
public interface ControllerHost {
    Transport createTransport();

    MasterTrack createMasterTrack(int numScenes);

    CursorTrack createCursorTrack(String id, String name, int numSends, int numScenes, boolean shouldFollowSelection);

    /**
     * Extensions reach OSC only through this module, which creates address spaces and UDP servers.
     */
    OscModule getOscModule();
    TrackBank createMainTrackBank(int numTracks, int numSends, int numScenes);
    MidiIn getMidiInPort(int index);
    MidiOut getMidiOutPort(int index);

    Browser createBrowser();

    /** The callback hears the script events of the active control surface script. */
    void addScriptEventObserver(ScriptEventCallback callback);

    /** Prints a line on the host console. */
    void println(String text);
}
