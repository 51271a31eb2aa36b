/*
 * Runnable that, when run, asks its owner's view to refresh with both flags set to true.
 */
package unnamed;

class DeferredRefresh implements Runnable
{
    final RefreshOwner owner;
    
    DeferredRefresh(final RefreshOwner owner) {
        super();
        this.owner = owner;
    }
    
    @Override
    public void run() {
        this.owner.getView().refresh(true, true);
    }
}
