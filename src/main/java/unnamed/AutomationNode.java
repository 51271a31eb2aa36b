package unnamed;

public class AutomationNode
{
   public static AutomationNode create(final ParameterValue parameter, final int beatsPerMeasure, final boolean usesAnchor, final NumericItem orderGroup)
   {
      return new AutomationNode();
   }
}
