/*
 * Resource backed by a file path, with a reference count. Paths are set through setFilePaths, and
 * getFile and getFileReference both derive from getLocation(). retain() and release() keep
 * usageCount balanced while the resource sits under a DeviceHost2 ancestor. When the count drops
 * back to zero, the nearest ResourceReleaser ancestor is asked to release it. bind() caches the
 * editable binding as an EditableFileResource, and checkInvariants confirms that this cache still
 * matches getEditableBinding().
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

import java.io.File;

public abstract class FileBackedResource extends FileResourceBase
{

   protected FileBackedResource()
   {
   }
   
   protected final void setFilePaths(String fileName, String relativePath)
   {
      assignPaths(fileName, relativePath);
   }
   
   
	/**
	 * Gets Java File object referred to by the resource (may not exist)
	 */
	public File getFile()
	{
		return getLocation().toFile();
	}

	
	@Override
	public void bind(com.drarovan.ramona.core.Binding newWrapper)
	{
		// The superclass bind runs first so that getEditableBinding() below reflects the new
		// wrapper.
		super.bind(newWrapper);

		final com.drarovan.ramona.core.Binding editable = this.getEditableBinding();
		
		if (editable != null) 
		{
			editableResource = (EditableFileResource)editable;
		}
	}

	
   @Override
   public void attach(AttachContext context, com.drarovan.ramona.core.Binding owner)
   {
      super.attach(context, owner);
      
      // A non-null owner must be an EditableFileResource or the cast throws; a null owner leaves
      // the data untouched.
      if(owner != null) setData((com.drarovan.flt.document.core.iface.ResourceData) (EditableFileResource)owner);      
   }
   
   
	/**
	 * Current usage count; always zero for a resource without a host.
	 */
	public int getUsageCount()
	{
		// With no DeviceHost2 ancestor, retain and release are not expected to run, so the count
		// must still be zero.
		assert Asserts.check(findAncestor(DeviceHost2.class) == null
				? usageCount == 0
				: true);
		return usageCount;
	}

	/**
	 * Increments usage count of resource
	 */
	public void retain()
	{
		
		assert Asserts.check(findAncestor(DeviceHost2.class) != null);  
		assert Asserts.check(usageCount >= 0); 
		usageCount++;
	}

	/**
	 * Decrements usage count of resource
	 */
	public void release()
	{
		assert Asserts.check(findAncestor(DeviceHost2.class) != null);
		// Releasing at zero would make the count negative and fire the releaser again, so at least
		// one prior retain is required.
		assert Asserts.check(usageCount > 0);

		usageCount--;
		// Only the transition to zero hands the resource to the releaser: after two retains, the
		// first release leaves 1 and the second reaches 0 and triggers it once.
		if (usageCount == 0)
		{
			final ResourceReleaser  releaseProvider = getReleaseHandler();
			assert Asserts.check(releaseProvider != null);
			// In builds without assertions, a missing releaser just skips the hand-off.
			if (releaseProvider != null)
				releaseProvider.releaseResource(this);
		}
	}
	
	public ResourceReleaser getReleaseHandler()
	{
		return (ResourceReleaser)findAncestor(ResourceReleaser.class);
	}
	
	@Override
	public com.drarovan.flt.document.file.FileReference getFileReference()
	{
		final String path = getLocation().getPath();
		// An empty location path means there is no file to reference, so callers get null instead
		// of a reference to the working directory.
		if (path.isEmpty())
			return null;
		final File file = new File(path);
      return new com.drarovan.flt.document.file.FileReference(file, OutputOptions);
	}
	
   public boolean isTransient()
   {
      return false;
   }
	
	@Override
	public void checkInvariants() throws InvariantFailedException
	{
		super.checkInvariants();
		
		assert Asserts.check(
			(getEditableBinding() != null) ? (editableResource == getEditableBinding()) : true);
	}
	
	/**
	 * Reference count.
	 */
	private int usageCount;

}
