/*
 * Scrollable over scenes, with its scroll position as an observable integer.
 */
package com.drarovan.extension.controller.api;

/**
 * A window over the project's scenes.
 */
public interface SceneBank extends Scrollable {
    IntegerValue scrollPosition();
}
