/*
 * Runnable that, when run, asks the captured AssetManager to load the captured asset, so the load
 * can be run by whatever executes the task.
 */
package unnamed;

class ResourceLoadTask implements Runnable
{
   ResourceLoadTask(AssetManager owner, Asset asset)
   {
      this.owner = owner;
      this.target = asset;
   }

   @Override
   public void run()
   {
      owner.loadAsset(target);
   }

   final AssetManager owner;

   final Asset target;
}
