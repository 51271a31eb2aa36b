package unnamed;

public abstract class ParamEntity
{
   protected ParamEntity()
   {
   }

   public EntityParent getParent()
   {
      return null;
   }
}
