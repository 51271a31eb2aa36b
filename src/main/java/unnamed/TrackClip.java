package unnamed;

/**
 * A clip of a track: in a launcher slot or on the track's arranger, with a start, a length, a mute
 * state and a transposition.
 */
public class TrackClip extends Clip implements NumericItem, com.drarovan.flt.document.core.iface.ClipItem
{
   private final String mName;
   private double mStart;
   private double mLength;
   private boolean mMuted;
   private int mTranspose;
   private LauncherSlot mSlot;
   private AbstractTrack mArrangerTrack;

   public TrackClip(final String name, final double start, final double length)
   {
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
      final TrackClip copy = new TrackClip(mName, mStart, mLength);
      copy.mMuted = mMuted;
      copy.mTranspose = mTranspose;
      return copy;
   }

   public LauncherSlot getSlot()
   {
      return mSlot;
   }

   void setSlot(final LauncherSlot slot)
   {
      mSlot = slot;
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
      mTranspose += semitones;
      DocumentUndo.record(this, () -> mTranspose -= semitones, () -> mTranspose += semitones);
   }

   @Override
   public void release()
   {
   }

   @Override
   public NoteContent getContent()
   {
      return null;
   }

   @Override
   public ClipBody getBody()
   {
      return null;
   }

   @Override
   public double getNumericValue()
   {
      return 0.0;
   }
}
