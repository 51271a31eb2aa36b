/*
 * Two anonymous constants serve as anchors that are told apart only by reference.
 */
package unnamed;

// A corner a popup is anchored to, or the window it is anchored at.
public interface PopupAnchor
{
   PopupAnchor BOTTOM_LEFT = new PopupAnchor() {};

   PopupAnchor TOP_LEFT = new PopupAnchor() {};
}
