package unnamed;

/**
 * A double value that can be read and set.
 */
public interface LoopPoint
{
   double getValue();
   void setValue(double value);
}
