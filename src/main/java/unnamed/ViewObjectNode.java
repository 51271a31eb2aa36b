/*
 * A ViewObject that is also a Layer, adding no members.
 */
package unnamed;

public class ViewObjectNode extends ViewObject implements Layer
{
}
