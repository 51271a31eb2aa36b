package com.drarovan.ramona.core;

/**
 * A curve point reused to hold the converted copies of other points.
 */
public class PointBuffer extends unnamed.CurvePoint
{
}
