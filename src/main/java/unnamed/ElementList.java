package unnamed;

import java.util.ArrayList;

/**
 * A list property of a stored object.
 */
public class ElementList extends ArrayList<PropertyElement>
{
}
