/*
 * Registration happens in this constructor, before any subclass constructor body runs, so
 * onChanged can arrive while a subclass's own fields are still unset.
 */
package unnamed;

/** Watches an entity: it hears each change of the entity's values until the entity lets it go. */
public abstract class EntityWatcher
{
   protected EntityWatcher(final ParamEntity entity)
   {
      entity.addWatcher(this);
   }

   public abstract void onChanged(ParamEntity paramEntity, boolean valueChanged, boolean structureChanged);
}
