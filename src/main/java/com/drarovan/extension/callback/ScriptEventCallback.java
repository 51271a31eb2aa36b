/*
 * Listener registered through ControllerHost.addScriptEventObserver; it is handed each script
 * event.
 */
package com.drarovan.extension.callback;

import unnamed.ScriptEvent;

/**
 * Hears the script events of the extension's control surface script: the keys of the program's window
 * while the script is active. Consuming one keeps the window from using it.
 */
public interface ScriptEventCallback {
    void scriptEvent(ScriptEvent event);
}
