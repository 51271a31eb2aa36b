package com.drarovan.base.geom;

public enum Orientation
{
   HORIZONTAL;

}
