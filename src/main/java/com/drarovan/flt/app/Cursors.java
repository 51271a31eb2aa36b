/*
 * Maps the start and end resize cursors onto the windowing system's left and right resize shapes.
 */
package com.drarovan.flt.app;

import com.drarovan.windowing_system.CursorStyle;

// The program's mouse cursors, in the windowing system's shapes.
public class Cursors
{
   public static final CursorStyle RESIZE_START = CursorStyle.RESIZE_LEFT;
   public static final CursorStyle RESIZE_END = CursorStyle.RESIZE_RIGHT;
}
