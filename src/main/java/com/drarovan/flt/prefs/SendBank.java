/*
 * Binding subclass with no members; DevicePreferences makes one as a device's send bank.
 */
package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.Binding;

public class SendBank extends Binding
{
}
