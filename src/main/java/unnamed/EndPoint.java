package unnamed;

public interface EndPoint
{
   int getValue();
   void setValue(double value);
}
