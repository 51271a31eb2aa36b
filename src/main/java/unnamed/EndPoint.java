package unnamed;

/**
 * A double value that can be read and written back.
 */
public interface EndPoint
{
   double getValue();
   void setValue(double value);
}
