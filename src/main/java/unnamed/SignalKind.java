/*
 * Two constants that SignalModule holds as its input and output kinds.
 */
package unnamed;

/**
 * The kinds of signal a module takes in or sends out.
 */
public enum SignalKind
{
   NOTES,
   TRIGGER
}
