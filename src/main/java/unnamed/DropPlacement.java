/*
 * Where a drop goes relative to its target: before it or after it.
 */
package unnamed;

public enum DropPlacement
{
   BEFORE,
   AFTER;

}
