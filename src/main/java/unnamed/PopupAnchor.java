package unnamed;

public enum PopupAnchor
{
   BOTTOM_LEFT,
   TOP_LEFT;

}
