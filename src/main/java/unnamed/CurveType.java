/*
 * Four curve shapes, in ordinal order HOLD, LINEAR, SLOPE, S_CURVE.
 */
package unnamed;

public enum CurveType
{
   HOLD, LINEAR, SLOPE, S_CURVE
}
