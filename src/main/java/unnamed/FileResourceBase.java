/*
 * Subclasses set the file name and relative path through assignPaths and supply getFileReference.
 * Alongside the paths, the resource holds a bound wrapper, an attach context and its data, each
 * replaced whole by its setter. getLocation builds a new ResourceLocation from the paths on every
 * call.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.ResourceData;
import com.drarovan.ramona.core.InvariantFailedException;

/**
 * A document resource kept in a file: its paths, the binding that edits it and its data.
 */
public abstract class FileResourceBase extends com.drarovan.ramona.core.Binding
{
   protected static final int OutputOptions = 1;

   protected EditableFileResource editableResource;
   private String mFileName;
   private String mRelativePath;
   private com.drarovan.ramona.core.Binding mWrapper;
   private AttachContext mContext;
   private ResourceData mData;

   protected FileResourceBase()
   {
   }

   protected void assignPaths(final String fileName, final String relativePath)
   {
      mFileName = fileName;
      mRelativePath = relativePath;
   }

   public ResourceLocation getLocation()
   {
      // Both parts are null until assignPaths runs.
      return new ResourceLocation(mRelativePath, mFileName);
   }

   public void bind(final com.drarovan.ramona.core.Binding wrapper)
   {
      mWrapper = wrapper;
   }

   /**
    * The bound wrapper when it can edit the resource.
    */
   public com.drarovan.ramona.core.Binding getEditableBinding()
   {
      return mWrapper instanceof EditableFileResource ? mWrapper : null;
   }

   public void attach(final AttachContext context, final com.drarovan.ramona.core.Binding owner)
   {
      mContext = context;
      // A null owner leaves the current parent in place; only the context is replaced.
      if (owner != null)
         setParent(null, owner);
   }

   public void setData(final ResourceData data)
   {
      mData = data;
   }

   public ResourceData getData()
   {
      return mData;
   }

   /**
    * The nearest ancestor, this resource first, of the given type.
    */
   public Object findAncestor(final Class type)
   {
      // Stops once getParent returns null, so the walk can reach the root; passing Object.class
      // returns this resource itself.
      for (com.drarovan.ramona.core.Binding node = this; node != null; node = node.getParent())
         if (type.isInstance(node))
            return node;
      return null;
   }

   public abstract com.drarovan.flt.document.file.FileReference getFileReference();

   public void checkInvariants() throws InvariantFailedException
   {
   }
}
