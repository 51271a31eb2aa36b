package com.drarovan.ramona.core;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.serial.DocumentNode;
import com.drarovan.ramona.serial.DocumentReader;
import unnamed.ChangeSource;
import unnamed.EntityParent;
import unnamed.FeatureDescriptor;

/**
 * A document object bound to its type descriptor: its parent, the setting it hangs under and its
 * life cycle.
 */
public abstract class Binding implements Device, EntityParent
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

   public void read(final DocumentNode source) throws InvalidDocumentException
   {
      read((DocumentReader) source);
   }

   /**
    * Lets go of the children this object holds; the base holds none.
    */
   public void detachChildren()
   {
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

   /** Keeps a value this object now owns. */
   protected void retainValue(final Binding value)
   {
   }

   /** Keeps a child this object now owns. */
   protected void retainChild(final Binding child)
   {
   }

   protected void attachChild(final FeatureDescriptor setting, final Binding parent, final Binding child, final int index)
   {
      beforeChildInserted(setting, parent, child, index);
   }

   protected void detachFromParent(final FeatureDescriptor setting, final Binding parent, final Binding child, final int index, final boolean delete)
   {
      beforeChildRemoved(setting, parent, child, index, delete);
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

   public boolean isInitialized()
   {
      return mInitialized;
   }

   public boolean isStarted()
   {
      return false;
   }

   public boolean isMainThread()
   {
      return true;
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

   public boolean isAccessible()
   {
      return isAccessAllowed();
   }

   /** True on the thread that owns the document. */
   public boolean isOwnerThread()
   {
      return true;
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

   /**
    * Hangs this object under its owner at the given key.
    */
   public void attach(final FeatureDescriptor key, final Binding owner)
   {
      setParent(key, owner);
   }

   public FeatureDescriptor getParentSetting()
   {
      return mParentSetting;
   }

   protected void onChildAttached(final Binding child)
   {
   }

   /**
    * Tells the descriptor's observers of a change before the value is stored.
    */
   protected void beforeChange(final FeatureDescriptor setting, final Binding source, final Object newValue)
   {
      dispatchEvent(setting, source, newValue);
   }

   protected void beforeChange(final FeatureDescriptor setting, final Binding source, final Object newValue, final boolean owned)
   {
      dispatchEvent(setting, source, newValue);
   }

   protected void attachChild(final Binding child)
   {
      onChildAttached(child);
   }

   protected void prepareChange(final FeatureDescriptor setting, final Binding source, final Object newValue)
   {
      dispatchEvent(setting, source, newValue);
   }

   protected void childInserted(final Binding child)
   {
   }

   protected void beforeChildInserted(final FeatureDescriptor setting, final Binding parent, final Binding child, final int index)
   {
   }

   protected void beforeChildRemoved(final FeatureDescriptor setting, final Binding parent, final Binding child, final int index, final boolean delete)
   {
   }

   /**
    * Tells the descriptor's observers before the value is stored; instance listeners are told by the caller.
    */
   protected void notifyChange(final FeatureDescriptor setting, final Binding source, final Object newValue)
   {
      dispatchEvent(setting, source, newValue);
   }

   /**
    * Tells the descriptor's observers before the value is stored; instance listeners are told by the caller.
    */
   protected void notifyPropertyChanging(final FeatureDescriptor property, final Binding source, final Object newValue)
   {
      dispatchEvent(property, source, newValue);
   }

   protected void dispatch(final FeatureDescriptor event, final Binding source, final Object value)
   {
      dispatchEvent(event, source, value);
   }

   /**
    * Hands an event to observers of the descriptor; instance listeners are told by the caller.
    */
   protected void dispatchEvent(final FeatureDescriptor event, final Binding source, final Object value)
   {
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

   /** True while the object belongs to the document, from its creation until dispose(). */
   public boolean isAttached()
   {
      return !mDisposed;
   }
}
