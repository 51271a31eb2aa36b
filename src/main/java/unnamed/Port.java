/*
 * A concrete port that adds nothing to its base.
 */
package unnamed;

public class Port extends PortBase
{
}
