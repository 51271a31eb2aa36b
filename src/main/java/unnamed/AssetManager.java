/*
 * Requests only post tasks built from this manager and the asset; the package-private loadAsset
 * and unloadAsset do the work and keep mLoaded in step.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads and unloads assets through deferred tasks of the scheduler; keeps the loaded ones.
 */
public class AssetManager
{
   private final Scheduler mScheduler;
   private final List<Asset> mLoaded = new ArrayList<>();

   public AssetManager(final Scheduler scheduler)
   {
      mScheduler = scheduler;
   }

   public void requestLoad(final Asset asset)
   {
      mScheduler.post(new ResourceLoadTask(this, asset));
   }

   public void requestUnload(final Asset asset)
   {
      mScheduler.post(new ResourceUnloadTask(this, asset));
   }

   void loadAsset(final Asset asset)
   {
      // A second load of an asset already in the list is ignored, so load runs once until an
      // unload.
      if (mLoaded.contains(asset))
         return;
      asset.load();
      mLoaded.add(asset);
   }

   void unloadAsset(final Asset asset)
   {
      // remove is false for an asset not in the list, so unload runs only for assets this manager
      // loaded.
      if (mLoaded.remove(asset))
         asset.unload();
   }

   public boolean isLoaded(final Asset asset)
   {
      return mLoaded.contains(asset);
   }
}
