package unnamed;

public abstract class ParamEntity implements Entity
{
   protected ParamEntity()
   {
   }

   public EntityParent getParent()
   {
      return null;
   }
}
