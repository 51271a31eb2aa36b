/*
 * create builds a new node on each call from the parameter, meter and ordering inputs.
 */
package unnamed;

/**
 * The automation of a device or a parameter, a node of its owner.
 */
public class AutomationNode extends DeviceNode
{
   public static AutomationNode create(final ParameterValue parameter, final int beatsPerMeasure, final boolean usesAnchor, final NumericItem orderGroup)
   {
      return new AutomationNode();
   }
}
