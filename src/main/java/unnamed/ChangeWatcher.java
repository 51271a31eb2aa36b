/*
 * Watches the entity its owner supplies and asks the owner to refresh whenever a change has either
 * flag set and the changed entity's parent is a TrackedParent.
 */
package unnamed;

public class ChangeWatcher extends EntityWatcher
{
    private final WatchOwner owner;
    
    public ChangeWatcher(final WatchOwner owner) {
        super(owner.getWatchedEntity());
        this.owner = owner;
    }
    
    @Override
    public void onChanged(final ParamEntity paramEntity, final boolean b, final boolean b2) {
        final EntityParent parent = paramEntity.getParent();
        if (b || b2) {
            if (parent instanceof TrackedParent) {
                this.owner.refresh();
            }
        }
    }
}
