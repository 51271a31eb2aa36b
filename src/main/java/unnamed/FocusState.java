/*
 * Enumerates focus states; FOCUSED is the only constant.
 */
package unnamed;

public enum FocusState
{
   FOCUSED;

}
