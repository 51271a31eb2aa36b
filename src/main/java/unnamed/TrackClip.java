/*
 * Holds a clip's own start, length, mute, transposition and note events, and shows them through
 * the content and body views that clip actions use. Edits made through setMuted, transpose, the
 * note views and the timing views change the value at once and then hand an undo and redo pair to
 * DocumentUndo, with this clip as the owner. The clip hangs under a launcher slot or an arranger
 * track by reparenting, and isWithin walks that parent chain. The views are built anew on each
 * call and read the clip's live state.
 */
package unnamed;

import com.drarovan.ramona.core.Binding;
import java.util.ArrayList;
import java.util.List;

/**
 * A clip of a track: in a launcher slot or on the track's arranger, with a start, a length, a mute
 * state and a transposition.
 */
public class TrackClip extends Clip implements NumericItem, LinkedItem, ItemRef, ChildItem2, com.drarovan.flt.document.core.iface.ClipItem
{
   /**
    * getNotes hands out this same list, not a copy; addNote parents each note to this clip before
    * appending it, and duplicates are kept.
    */
   private final List<EditEvent> mNotes = new ArrayList<>();
   private final String mName;
   private double mStart;
   private double mLength;
   private boolean mMuted;
   private int mTranspose;
   private LauncherSlot mSlot;
   private AbstractTrack mArrangerTrack;

   public TrackClip(final String name, final double start, final double length)
   {
      // The Clip base gets 0.0 and length in both pairs whatever start is, so start lives only in
      // mStart.
      super(0.0, length, 0.0, length);
      mName = name;
      mStart = start;
      mLength = length;
   }

   @Override
   public String getName()
   {
      return mName;
   }

   @Override
   public double getStart()
   {
      return mStart;
   }

   @Override
   public void setStart(final double start)
   {
      // Unlike setMuted and transpose, this records no undo step and leaves the Clip base ranges
      // as they are.
      mStart = start;
   }

   @Override
   public double getLength()
   {
      return mLength;
   }

   @Override
   public TrackClip copy()
   {
      // The copy gets the name, position, length, mute and transposition, a cue source linked to
      // this one, and notes rebuilt through addNote so they belong to the copy; slot, arranger
      // track and selection are not carried over.
      final TrackClip copy = new TrackClip(mName, mStart, mLength);
      copy.mMuted = mMuted;
      copy.mTranspose = mTranspose;
      copy.getCueSource().setLinkedSource(getCueSource());
      for (final EditEvent note : mNotes)
         copy.addNote(note.getStart(), note.getDuration(), note.getValue());
      return copy;
   }

   /** The clip's note events: their start and length in beats from the clip's start, and their velocity. */
   public List<EditEvent> getNotes()
   {
      return mNotes;
   }

   public EditEvent addNote(final double start, final double duration, final double velocity)
   {
      // Start and duration are beats from the clip's start; velocity goes in as the event's value,
      // and the note is parented with a null key.
      final EditEvent note = new EditEvent(start, duration, velocity);
      note.setParent(null, this);
      mNotes.add(note);
      return note;
   }

   /** An arranger clip is selected on its own, within any group that holds its track. */
   @Override
   public boolean isWithin(final Object scope)
   {
      // Climbs from the clip through its parents: a null scope matches at once, otherwise the
      // scope must be the clip or one of its ancestors by identity. For example, after
      // setArrangerTrack(T) it is true for T and T's ancestors but false for another track.
      for (Binding node = this; node != null; node = node.getParent())
         if (scope == null || node == scope)
            return true;
      return false;
   }

   /** Whether the selection handler marked the clip selected. */
   public boolean isSelected()
   {
      // selected is inherited state; select writes it directly, with no undo record.
      return selected;
   }

   @Override
   public void select(final boolean flag)
   {
      selected = flag;
   }

   @Override
   public void addItemsTo(final List items)
   {
      // The clip counts as a single item, and addRootsTo below likewise adds it as its own root.
      items.add(this);
   }

   @Override
   public void addRootsTo(final List roots)
   {
      roots.add(this);
   }

   // An arranger clip is its own source.
   @Override
   public Object getSource()
   {
      return this;
   }

   public LauncherSlot getSlot()
   {
      return mSlot;
   }

   void setSlot(final LauncherSlot slot)
   {
      mSlot = slot;
      // setSlot and setArrangerTrack each replace the parent, so the later call decides what
      // isWithin follows, while both fields keep their values.
      setParent(null, slot);
   }

   public AbstractTrack getArrangerTrack()
   {
      return mArrangerTrack;
   }

   void setArrangerTrack(final AbstractTrack track)
   {
      mArrangerTrack = track;
      setParent(null, track);
   }

   @Override
   public boolean isMuted()
   {
      return mMuted;
   }

   /** Recorded in the document's undo when the clip is in a document. */
   @Override
   public void setMuted(final boolean muted)
   {
      // The old value is captured before the write so the undo lambda can restore it;
      // DocumentUndo.record is called even when the value does not change.
      final boolean old = mMuted;
      mMuted = muted;
      DocumentUndo.record(this, () -> mMuted = old, () -> mMuted = muted);
   }

   public int getTranspose()
   {
      return mTranspose;
   }

   @Override
   public void transpose(final int semitones)
   {
      // Relative: from 0, transpose(3) then transpose(-5) leaves -2, and undo subtracts the same
      // amount instead of restoring a saved total.
      mTranspose += semitones;
      DocumentUndo.record(this, () -> mTranspose -= semitones, () -> mTranspose += semitones);
   }

   @Override
   public void release()
   {
   }

   /** The notes as the clip actions see them: one note list, whose events' values are their start times. */
   @Override
   public NoteContent getContent()
   {
      // Each call gives a fresh view; size and get read mNotes when called, so a list obtained
      // earlier sees notes added later.
      return new NoteContent()
      {
         // The clip's notes carry no key objects.
         @Override
         public List getNoteKeys()
         {
            return List.of();
         }

         @Override
         public List getNoteLists()
         {
            return List.of(new NoteList()
            {
               @Override
               public int size()
               {
                  return mNotes.size();
               }

               @Override
               public NoteEvent get(final int index)
               {
                  // A new wrapper is made on every call, so two gets of one index return different
                  // objects over the same note.
                  return noteEvent(mNotes.get(index));
               }

               @Override
               public Iterable<NoteEvent> getAll()
               {
                  // getAll copies into a new list, so a list it returned does not grow when notes
                  // are added afterwards.
                  final List<NoteEvent> events = new ArrayList<>();
                  for (final EditEvent note : mNotes)
                     events.add(noteEvent(note));
                  return events;
               }
            });
         }
      };
   }

   private NoteEvent noteEvent(final EditEvent note)
   {
      // shiftTime sets the note's start to time outright rather than adding an offset, and the
      // start captured beforehand is what undo puts back.
      return new NoteEvent()
      {
         @Override
         public double getValue()
         {
            return note.getStart();
         }

         @Override
         public void shiftTime(final double time)
         {
            final double old = note.getStart();
            note.setStart(time);
            DocumentUndo.record(TrackClip.this, () -> note.setStart(old), () -> note.setStart(time));
         }
      };
   }

   /** The clip's timing as the clip actions see it: its start and end markers and its loop start. */
   @Override
   public ClipBody getBody()
   {
      // Each getter reads the inherited markers and loop region when called, and each setter
      // records an undo step, so timing edits join the document's undo.
      return new ClipBody()
      {
         @Override
         public ClipTiming getTiming()
         {
            return new ClipTiming()
            {
               @Override
               public StartPoint getStartPoint()
               {
                  return new StartPoint()
                  {
                     @Override
                     public double getValue()
                     {
                        return getStartMarker().getPosition();
                     }

                     @Override
                     public void setValue(final double value)
                     {
                        moveMarker(getStartMarker(), value);
                     }
                  };
               }

               @Override
               public EndPoint getEndPoint()
               {
                  return new EndPoint()
                  {
                     @Override
                     public double getValue()
                     {
                        return getEndMarker().getPosition();
                     }

                     @Override
                     public void setValue(final double value)
                     {
                        moveMarker(getEndMarker(), value);
                     }
                  };
               }

               @Override
               public LoopPoint getLoopPoint()
               {
                  return new LoopPoint()
                  {
                     @Override
                     public double getValue()
                     {
                        return getLoopRegion().getTime();
                     }

                     @Override
                     public void setValue(final double value)
                     {
                        final RegionEvent loop = getLoopRegion();
                        final double time = loop.getTime();
                        final double end = loop.getEnd();
                        // The loop moves and keeps its length: with time 4, end 12 and value 6 the
                        // range becomes 6 to 14; both old ends are captured first so undo restores
                        // the exact range.
                        loop.setRange(value, end - time + value);
                        DocumentUndo.record(TrackClip.this, () -> loop.setRange(time, end),
                                            () -> loop.setRange(value, end - time + value));
                     }
                  };
               }
            };
         }

         // The clip holds no automation of its own.
         @Override
         public Iterable<Envelope> getEnvelopes()
         {
            return List.of();
         }
      };
   }

   private void moveMarker(final CueMarker marker, final double position)
   {
      // Shared by the start and end points: the marker passed in gets its previous position as the
      // undo and the new one as the redo.
      final double old = marker.getPosition();
      marker.setPosition(position);
      DocumentUndo.record(this, () -> marker.setPosition(old), () -> marker.setPosition(position));
   }

   @Override
   public double getNumericValue()
   {
      // Always 0.0, whatever the clip holds.
      return 0.0;
   }
}
