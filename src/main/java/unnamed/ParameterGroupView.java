/*
 * Wraps one group fixed at construction, and create does exactly what the constructor does.
 */
package unnamed;

public class ParameterGroupView implements Component
{
   private final ParameterGroup group;

   protected ParameterGroupView(ParameterGroup group)
   {
      this.group = group;
   }

   public static ParameterGroupView create(ParameterGroup group)
   {
      return new ParameterGroupView(group);
   }

   public ParameterGroup getGroup()
   {
      return group;
   }

}
