/*
 * An item as overlap arranging reads it: its group, its start value, and an end that can be read
 * and set.
 */
package unnamed;

public interface ArrangeItem
{
   Object getParentGroup();
   double getValue();
   double getEnd();
   Object lookup(int index, Object value);
   void setEnd(double value);
}
