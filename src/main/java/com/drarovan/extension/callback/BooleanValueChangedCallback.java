/*
 * Receives the new state each time an observed boolean value changes.
 */
package com.drarovan.extension.callback;

@FunctionalInterface
public interface BooleanValueChangedCallback
{
    void valueChanged(boolean newValue);
}
