/*
 * Holds an owner, the owner's anchor, the popup's anchor and x and y offsets, all final and set at
 * construction.
 */
package unnamed;

public class PopupPlacement
{
   private final LevelRef owner;
   private final PopupAnchor ownerAnchor;
   private final PopupAnchor popupAnchor;
   private final long dx;
   private final long dy;

   public PopupPlacement(LevelRef owner, PopupAnchor ownerAnchor, PopupAnchor popupAnchor, long dx, long dy)
   {
      this.owner = owner;
      this.ownerAnchor = ownerAnchor;
      this.popupAnchor = popupAnchor;
      this.dx = dx;
      this.dy = dy;
   }

}
