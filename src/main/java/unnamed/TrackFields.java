/*
 * Declares two constants, TYPE and PARENT, in that order.
 */
package unnamed;

/**
 * The fields of a track whose change matters to its type.
 */
public enum TrackFields
{
   TYPE,
   PARENT
}
