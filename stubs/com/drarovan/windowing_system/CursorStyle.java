package com.drarovan.windowing_system;

// Stands in for the windowing system's mouse cursor shapes.
public enum CursorStyle
{
   DEFAULT, RESIZE_LEFT, RESIZE_RIGHT, MOVE
}
