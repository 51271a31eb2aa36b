package unnamed;

public abstract class EntityWatcher
{
   protected EntityWatcher(final ParamEntity entity)
   {
   }

   public abstract void onChanged(ParamEntity paramEntity, boolean valueChanged, boolean structureChanged);
}
