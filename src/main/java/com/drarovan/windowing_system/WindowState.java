/*
 * Lists the two window states the code tells apart: normal and maximized.
 */
package com.drarovan.windowing_system;

public enum WindowState
{
   NORMAL,
   MAXIMIZED
}
