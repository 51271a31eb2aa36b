/*
 * Has a single constant, so a Priority is either NORMAL or null.
 */
package unnamed;

public enum Priority
{
   NORMAL
}
