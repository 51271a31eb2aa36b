package unnamed;

public class NodeBuilder
{
   public static LevelRef build(Object p0, ClipNodeFactory p1, DomainController p2)
   {
      return null;
   }
}
