/*
 * Binding subclass with no members; DevicePreferences makes one as a device's macro bank.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.Binding;

public class MacroBank extends Binding
{
}
