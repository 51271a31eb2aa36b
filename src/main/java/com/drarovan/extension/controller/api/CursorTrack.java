/*
 * Hands out a cursor device for this cursor track.
 */
package com.drarovan.extension.controller.api;

public interface CursorTrack {
    CursorDevice createCursorDevice();
}
