package unnamed;

import java.awt.geom.Rectangle2D;

public interface LevelRef
{
   default Rectangle2D getBounds()
   {
      return new Rectangle2D.Double();
   }

}
