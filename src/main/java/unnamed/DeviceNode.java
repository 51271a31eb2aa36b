/*
 * Device node that carries an optional kind name and a list of child bindings. A node with a kind
 * becomes valid once its init completes, and any node stays valid until it is disposed. Children
 * join through addChild, which also makes this node their parent, and getChild finds the first
 * child of a given class. Owner changes go through setParent, which passes the change source only
 * when it is a FeatureDescriptor.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.core.CoreNode;
import java.util.ArrayList;
import java.util.List;

/**
 * A node of a device of some kind, with the child nodes it holds.
 */
public class DeviceNode extends DeviceEditorNode implements CoreNode, FlagView, SourceChannelNode
{
   private final List<Binding> mChildren = new ArrayList<>();
   private String mKind;
   private boolean mComplete;

   public void initKind(final String kind)
   {
      mKind = kind;
   }

   public void initChildren()
   {
   }

   public void completeInit()
   {
      mComplete = true;
   }

   /**
    * A node given a kind is valid once its init completes; one without a kind while it is not disposed.
    */
   public boolean isValid()
   {
      // Example: a node whose kind is set but whose completeInit has not run is invalid, while a
      // node with no kind is valid until it is disposed.
      return (mKind == null || mComplete) && !isDisposed();
   }

   public String getTypeName()
   {
      return mKind;
   }

   public String getDisplayName()
   {
      // The display name is the kind itself, and null when no kind was given.
      return getTypeName();
   }

   protected boolean producesNotes()
   {
      // Subclasses that make notes override this, and isNoteSource reports the answer.
      return false;
   }

   public boolean isNoteSource()
   {
      return producesNotes();
   }

   public void addChild(final Binding child)
   {
      mChildren.add(child);
      // The child gets this node as its parent with no descriptor; adding the same child twice
      // lists it twice.
      child.setParent(null, this);
   }

   /**
    * The first child of the type asked for, else null.
    */
   public <T> T getChild(final Class<T> type)
   {
      // Scans in insertion order and returns the first instance of the type, so subclasses of the
      // type match too.
      for (final Binding child : mChildren)
         if (type.isInstance(child))
            return type.cast(child);
      return null;
   }

   /** The node hangs under its owner by the owner's setting for it; (null, null) takes it out. */
   @Override
   public void setOwner(final ChangeSource changeSource, final Binding binding)
   {
      // Any change source that is not a FeatureDescriptor becomes a null descriptor.
      setParent(changeSource instanceof FeatureDescriptor ? (FeatureDescriptor) changeSource : null, binding);
   }

   public void accept(final Visitor visitor)
   {
   }

   public Routing getRouting()
   {
      return null;
   }

   public OutputPort getOutputPort()
   {
      return null;
   }

   public NamespaceSeparator getModel()
   {
      return null;
   }
}
