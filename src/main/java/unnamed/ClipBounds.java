/*
 * Declares a clip's time range with start and end markers, name, region and grid, and converts
 * between time and pixel positions; setRange replaces both ends together.
 */
package unnamed;

import com.drarovan.ramona.core.Grid;
import com.drarovan.ramona.core.Marker;

public interface ClipBounds extends ClipBase {
	
	@Override
	public ChildTypeInfo getChildType();

	public double getStartTime();
	
	public Marker getStartMarker();
	
	public double getEndTime();
	
	public Marker getEndMarker();
	
	public ClipName getName();
	
	public Region getRegion();
	
	public boolean contains(Region otherRegion);
	
	public double toPixel(double x);
	public double toTime(double pixel);
	public void setRange(double startTime, double endTime);
	
	public Grid getGrid();
	
}
