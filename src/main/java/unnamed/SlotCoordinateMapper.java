/*
 * Places a popup at half the binding's width, keeping the y coordinate given by the request.
 */
package unnamed;

import com.drarovan.base.geom.Point;

class SlotCoordinateMapper implements PlacementStrategy
{
    final SlotListView owner;

    SlotCoordinateMapper ( final SlotListView owner )
    {
        this.owner = owner;
    }

    @Override
    public Point computeLocation ( final LookupRequest request )
    {
        // Horizontally centered on the binding's width
        final SlotBinding binding = request.getBinding ();
        // Example: a binding width of 301 gives 150.5, which Math.round turns into x = 151.
        final double w = ( binding.getWidth () * 0.5 );
        return new Point ( Math.round ( w ), request.getY () );
    }
}
