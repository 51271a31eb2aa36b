package com.drarovan.base.geom;

public enum Side
{
   RIGHT;

}
