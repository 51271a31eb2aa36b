package com.drarovan.base.geom;

public enum Alignment
{
   CENTER,
   RIGHT,
   BOTTOM,
   TOP_RIGHT,
   BOTTOM_RIGHT;

}
