package unnamed;

/**
 * Five states a path position may be in, from NONE to SEGMENT.
 */
public enum PathState
{
   NONE,
   BEFORE_START_POINT,
   AFTER_END_POINT,
   COMPLETE_LINE,
   SEGMENT
}
