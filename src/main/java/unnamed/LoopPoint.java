package unnamed;

public interface LoopPoint
{
   int getValue();
   void setValue(double value);
}
