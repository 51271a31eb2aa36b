package unnamed;

public interface StartPoint
{
   int getValue();
   void setValue(double p0);
}
