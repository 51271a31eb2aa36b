/*
 * An enum with the single constant ALL_NOTES.
 */
package unnamed;

public enum NoteFilter
{
   ALL_NOTES
}
