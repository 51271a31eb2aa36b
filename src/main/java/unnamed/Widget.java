/*
 * One default method that ignores the vertical alignment it is given.
 */
package unnamed;

public interface Widget
{
   default void setVerticalAlignment(float value)
   {
   }

}
