package com.drarovan.ramona.core;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.serial.DocumentReader;
import unnamed.ChangeSource;
import unnamed.FeatureDescriptor;

/**
 * A document object bound to its type descriptor: its parent, the setting it hangs under and its
 * life cycle.
 */
public abstract class Binding implements Device
{
   private Binding mParent;
   private FeatureDescriptor mParentSetting;
   private boolean mInitialized;
   private boolean mDisposed;

   protected Binding()
   {
   }

   /**
    * Creates the children and marks the object ready for use.
    */
   protected void init()
   {
      createChildren();
      mInitialized = true;
   }

   protected void initialize()
   {
      init();
   }

   protected void createChildren()
   {
   }

   /**
    * The reader restores the state the document holds; children it lacked stay null.
    */
   public void read(final DocumentReader reader) throws InvalidDocumentException
   {
      reader.readInto(this);
      mInitialized = true;
   }

   public void dispose()
   {
      mDisposed = true;
   }

   /**
    * Hangs this object under the given property of its owner; (null, null) detaches it.
    */
   public void setOwner(final ChangeSource property, final Binding owner)
   {
      setParent(property instanceof FeatureDescriptor ? (FeatureDescriptor) property : null, owner);
   }

   public void readFrom(final DocumentReader reader) throws InvalidDocumentException
   {
      read(reader);
   }

   /** Called once a child or part is owned by this object. */
   protected void registerChild(final Binding child)
   {
      onChildAttached(child);
   }

   /**
    * Records a change of the given property before it is stored; objects outside the document's
    * undo history record nothing.
    */
   protected void recordChange(final FeatureDescriptor property, final Binding node, final Object value)
   {
   }

   protected void recordStringChange(final FeatureDescriptor property, final Binding node, final String value)
   {
      recordChange(property, node, value);
   }

   protected void recordBooleanChange(final FeatureDescriptor property, final Binding node, final boolean value)
   {
      recordChange(property, node, value);
   }

   protected void recordReferenceChange(final FeatureDescriptor property, final Binding node, final Binding value, final boolean owned)
   {
      recordChange(property, node, value);
   }

   protected void recordInsert(final FeatureDescriptor property, final Binding node, final Binding child, final int index)
   {
   }

   protected void recordRemove(final FeatureDescriptor property, final Binding node, final Binding child, final int index, final boolean keep)
   {
   }

   protected void recordClear(final FeatureDescriptor property, final Binding node)
   {
   }

   public boolean isDisposed()
   {
      return mDisposed;
   }

   /** True while the object may be used, from its creation until dispose(). */
   public boolean isValid()
   {
      return !mDisposed;
   }

   /** True while the object belongs to the document, from its creation until dispose(). */
   public boolean isAttached()
   {
      return !mDisposed;
   }

   public boolean isInitialized()
   {
      return mInitialized;
   }

   public boolean isAccessAllowed()
   {
      return !mDisposed;
   }

   /** Settings nodes check this before each read and write. */
   public boolean canAccess()
   {
      return isAccessAllowed();
   }

   public Binding getParent()
   {
      return mParent;
   }

   public void setParent(final FeatureDescriptor setting, final Binding parent)
   {
      mParentSetting = setting;
      mParent = parent;
   }

   protected void onChildAttached(final Binding child)
   {
   }

   protected void beforeChildInserted(final FeatureDescriptor setting, final Binding parent, final Binding child, final int index)
   {
   }

   protected void beforeChildRemoved(final FeatureDescriptor setting, final Binding parent, final Binding child, final int index, final boolean delete)
   {
   }

   /**
    * Hands an event to observers of the descriptor; instance listeners are told by the caller.
    */
   protected void dispatchEvent(final FeatureDescriptor event, final Binding source, final Object value)
   {
   }
}
