/*
 * Scrolls over tracks, gives the bank of their scenes, and offers two channel-named aliases of its
 * scroll checks.
 */
package com.drarovan.extension.controller.api;

/**
 * A window over the project's tracks, with a scene bank over its scenes.
 */
public interface TrackBank extends Scrollable {
    SceneBank sceneBank();
    IntegerValue scrollPosition();
    /** The same as canScrollBackwards(). */
    BooleanValue canScrollChannelsUp();
    /** The same as canScrollForwards(). */
    BooleanValue canScrollChannelsDown();
}
