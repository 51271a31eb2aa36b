/*
 * Runnable counterpart of the load task: when run, it asks the captured AssetManager to unload the
 * captured asset.
 */
package unnamed;

class ResourceUnloadTask implements Runnable
{
	ResourceUnloadTask(AssetManager owner, Asset asset)
	{
		this.owner = owner;
		this.target = asset;
	}
	
	@Override
	public void run()	
	{
		owner.unloadAsset(target);
	}

	final AssetManager owner;
	
	final Asset target;

}
