package unnamed;

/**
 * A marker that also reports a length as a double.
 */
public interface MarkerItem extends Marker
{
   double getLength();
}
