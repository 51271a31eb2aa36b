package unnamed;

public interface WeightedGroupBase
{
   Object getFirst();
   void slide(double value);
}
