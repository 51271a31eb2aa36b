package unnamed;

public interface StartPoint
{
   int getValue();
   void setValue(double value);
}
