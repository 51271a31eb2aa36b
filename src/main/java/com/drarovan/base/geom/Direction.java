package com.drarovan.base.geom;

public enum Direction
{
}
