/*
 * Abstract ThemeWidget that is also a Device and declares nothing further.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.Device;

public abstract class Peer extends ThemeWidget implements Device
{
}
