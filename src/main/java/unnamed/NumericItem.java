package unnamed;

public interface NumericItem
{
   double getNumericValue();
}
