/*
 * A base paste position that keeps the content found there and lets subclasses shape pasting
 * through protected hooks. paste checks the target with canInsertInto, which tests it against
 * getTargetType, and only then calls insert. isSamePosition requires the same runtime class before
 * it asks matches. In this class any InsertionTarget passes the check, but insert returns null and
 * matches returns false.
 */
package com.drarovan.flt.document.core.iface.clipboard;

import com.drarovan.flt.document.core.iface.Track;

import com.drarovan.ramona.core.Binding;
import unnamed.BitFlags;
import unnamed.DeviceHost2;
import unnamed.ClipObject;
import unnamed.InsertionOperation;
import unnamed.InsertionPoint;
import unnamed.InsertionTarget;

/**
 * A position in the document that clipboard content can be pasted to, holding the content that is
 * there now. A paste goes only into targets of the type the position takes.
 */
public class DocumentInsertionPoint implements InsertionPoint
{
   private final ClipObject mContent;

   public DocumentInsertionPoint(final ClipObject content)
   {
      mContent = content;
   }

   public Class getTargetType()
   {
      return InsertionTarget.class;
   }

   protected boolean canInsertInto(InsertionTarget target)
   {
      return getTargetType().isInstance(target);
   }

   /** Pastes into the target when it can take it; null when it cannot. */
   public InsertionOperation paste(final InsertionTarget target, final BitFlags flags)
   {
      return canInsertInto(target) ? insert(target, flags) : null;
   }

   public Track getOwnerTrack()
   {
      return null;
   }

   /** True when that is the same kind of position at the same place. */
   public boolean isSamePosition(final InsertionPoint that)
   {
      // Exact class equality, so a subclass instance never counts as the same position as a base
      // instance.
      return that != null && that.getClass() == getClass() && matches(that);
   }

   protected boolean matches(InsertionPoint _that)
   {
      return false;
   }

   protected String describe()
   {
      return getClass().getSimpleName();
   }

   public ClipObject getContent()
   {
      return mContent;
   }

   public int adjustInsertIndex(InsertionTarget uos, int proposedIndex)
   {
      // Hook for subclasses; here the proposed index comes back unchanged.
      return proposedIndex;
   }

   protected InsertionOperation insert(InsertionTarget uos, BitFlags flags)
   {
      return null;
   }

   // The track of the position, where it is on one.
   public com.drarovan.flt.document.core.iface.TrackNode getTrack()
   {
      return null;
   }

   // The document the position's track is in; a position on no track is described.
   public Object getLocation()
   {
      final Object track = getTrack();
      // Walks up Binding parents from the track to the first DeviceHost2. A track that is not a
      // Binding, or a chain with no DeviceHost2, falls back to describe(), the simple class name;
      // with getTrack returning null, that is always the result here.
      for (Binding node = track instanceof Binding ? (Binding) track : null; node != null; node = node.getParent())
         if (node instanceof DeviceHost2)
            return node;
      return describe();
   }
}
