package unnamed;

public interface ArrangeItem
{
   Object getParentGroup();
   double getValue();
   double getEnd();
   Object lookup(int p0, Object p1);
   void setEnd(double p0);
}
