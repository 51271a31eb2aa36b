/*
 * readInto chooses its work by the target's type: a session binder gets its components, and a
 * track document gets its track tree. For a session, each registry key is looked up in this
 * reader's element and absent keys are collected. The track bank and the preferences are each
 * built, read through a child reader over their own object, and then attached. Track reading
 * recurses into group tracks and remembers an instrument track, which the session reader copies
 * back from its child reader.
 */
package unnamed;

import com.drarovan.base.serial.FieldId;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.base.serial.file.PropertyDocument;
import com.drarovan.ramona.core.Binding;
import com.drarovan.ramona.serial.DocumentNode;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a project document, as its file was read and brought up to date, into a session: each component the
 * document holds is found under its key's field id in the root object, and those the document lacks are
 * reported, for the session to create them new. The project's preferences are finished once read. The track
 * bank reads its tracks: the tracks list holds the
 * root group's main tracks (type 1), effect tracks (type 2) and group tracks (type 3), each with its name; a
 * group track holds its own tracks list and the name of its master track; the track marked instrument is the
 * one the project's devices and clip go on.
 */
public class ProjectDocumentReader implements DocumentNode
{
   /**
    * Field ids of the tracks format, used for lookups on each track object.
    */
   public static final FieldId TRACKS = new FieldId("tracks", 1);
   public static final FieldId NAME = new FieldId("name", 2);
   public static final FieldId INSTRUMENT = new FieldId("instrument", 3);
   public static final FieldId MASTER = new FieldId("master", 4);
   /**
    * Type numbers compared against a track object's type id; any other number is rejected.
    */
   public static final int MAIN_TRACK = 1;
   public static final int EFFECT_TRACK = 2;
   public static final int GROUP_TRACK = 3;

   /**
    * The object this reader reads: the document root, or the object of one component.
    */
   private final PropertyElement mElement;
   /**
    * Only readSession appends to it, one name for each key that is absent from the element.
    */
   private final List<String> mMissing = new ArrayList<>();
   /**
    * Set while reading tracks; a session reader instead copies it from the child reader that read
    * the track bank.
    */
   private MainTrack mInstrumentTrack;

   public ProjectDocumentReader(final PropertyDocument document)
   {
      this(document.getRoot());
   }

   private ProjectDocumentReader(final PropertyElement element)
   {
      mElement = element;
   }

   @Override
   public void readInto(final Binding target) throws InvalidDocumentException
   {
      // Any other kind of target is left untouched, and no error is raised.
      if (target instanceof AbstractComponentBinder)
         readSession((AbstractComponentBinder) target);
      else if (target instanceof TrackDocument)
         readTracks(((TrackDocument) target).getRootGroup(), mElement);
   }

   private void readSession(final AbstractComponentBinder session) throws InvalidDocumentException
   {
      for (final FeatureDescriptor key : session.registry().getKeys())
      {
         // Keys are compared by identity against the registry's own key objects. Present keys
         // other than the track bank and the preferences fall through every branch and are
         // skipped.
         final Object component = mElement.getProperty(new FieldId(key.getName(), key.getId()));
         // An absent component is only recorded here, not created; getMissingComponents reports it
         // to the caller.
         if (component == null)
            mMissing.add(key.getName());
         else if (!(component instanceof PropertyElement))
            throw new InvalidDocumentException("The document's " + key.getName() + " is no object");
         else if (key == session.registry().trackBankKey())
         {
            // A child reader over the component's own object, so the bank reads that object as its
            // root and its instrument track can be copied back afterwards.
            final ProjectDocumentReader tracks = new ProjectDocumentReader((PropertyElement) component);
            // The bank is created, then read, then attached; attaching comes last, after it holds
            // its tracks.
            session.trackBank = session.createTrackBank();
            session.trackBank.read(tracks);
            session.trackBank.attach(key, session);
            // Copied from the child reader, which holds whatever instrument track the bank's read
            // found; it stays null if none was set.
            mInstrumentTrack = tracks.mInstrumentTrack;
         }
         else if (key == session.registry().preferencesKey())
         {
            // Read, the preferences are finished: their driver is made.
            session.preferences = new PreferencesStore();
            session.preferences.read(new ProjectDocumentReader((PropertyElement) component));
            session.preferences.attach(key, session);
         }
      }
   }

   private void readTracks(final GroupTrackNode group, final PropertyElement element) throws InvalidDocumentException
   {
      // A group without a tracks field is empty rather than an error.
      final Object tracks = element.getProperty(TRACKS);
      if (tracks == null)
         return;
      if (!(tracks instanceof ElementList))
         throw new InvalidDocumentException("The tracks of " + group.getName() + " are no list");
      for (final PropertyElement track : (ElementList) tracks)
      {
         // Every track must have a String name, whatever its type.
         final Object name = track.get(NAME);
         if (!(name instanceof String))
            throw new InvalidDocumentException("A track of " + group.getName() + " has no name");
         // A missing type id reads as 0, which matches no track type and is rejected below.
         final int type = track.getTypeId() == null ? 0 : track.getTypeId().getId();
         if (type == MAIN_TRACK)
         {
            final MainTrack main = group.addMainTrack((String) name);
            // The first main track is kept until a marked one replaces it, and a later marked
            // track replaces an earlier one. Nested groups share this field, so the count follows
            // document order. For example, main tracks A, B (marked) and C give B, while A, B and
            // C with none marked give A.
            if (Boolean.TRUE.equals(track.get(INSTRUMENT)) || mInstrumentTrack == null)
               mInstrumentTrack = main;
         }
         else if (type == EFFECT_TRACK)
            group.addEffectTrack((String) name);
         else if (type == GROUP_TRACK)
         {
            // Its own tracks are read from this track's object, recursively and with the same
            // instrument tracking, before its master name is set.
            final GroupTrackNode inner = group.addGroupTrack((String) name);
            readTracks(inner, track);
            // A master that is absent, or not a String, is skipped without error.
            if (track.get(MASTER) instanceof String)
               inner.setMasterTrack((String) track.get(MASTER));
         }
         else
            throw new InvalidDocumentException("Track " + name + " is of no track type (" + type + ")");
      }
   }

   // The components the document lacked, by key name.
   public List<String> getMissingComponents()
   {
      // Answers the reader's own list rather than a copy, so callers see later additions and can
      // change it.
      return mMissing;
   }

   // The track the document marks instrument, else its first main track; null when it holds none.
   public MainTrack getInstrumentTrack()
   {
      return mInstrumentTrack;
   }
}
