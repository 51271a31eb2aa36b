/*
 * Owns the project's root group, parameter source, undo history and decoder, and answers most of
 * the views it implements (settings, time signature, limits, context) with itself. Edits go in
 * through perform, each as one undo transaction, and clip moves are handed to
 * LauncherClipOperations. Transport, arranger and audio engine come from the parent session, so
 * those calls need the document to be parented under an AbstractComponentBinder first. The engine
 * display values are observable fields that activateEngine and deactivateEngine fill and clear,
 * and the connected and active flags are derived from the connection state.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.document.core.iface.MasterTrackOutput;
import com.drarovan.ramona.core.DeviceVisitor;
import com.drarovan.ramona.core.UndoHistory;
import com.drarovan.ramona.core.UndoRecorder;

import com.drarovan.flt.document.core.iface.ProjectLimits;
import com.drarovan.ramona.core.BooleanValue;
import com.drarovan.ramona.core.ObservableValue;
import com.drarovan.ramona.core.SimpleBooleanValue;
import com.drarovan.ramona.core.SimpleValue;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The project's tracks: a root group with its master track, the undo history of their changes, the
 * edits it performed and the loading of files into clips. Changes go through the undo history as
 * transactions (device mode). As the project window sees it, the document also gives the session's transport
 * and arranger, the engine connection and the values its displays show.
 */
public class TrackDocument extends TrackBank2 implements DeviceHost2, UndoHost, Document, ProfileContext, DocumentSettings, TimeSignature, ProjectLimits
{
   private final GroupTrackNode mRoot;
   private final ProjectParameters mParameters = new ProjectParameters();
   private final UndoHistory mUndo = new UndoHistory();
   private final AudioFileDecoder mDecoder = new AudioFileDecoder();
   private Selection mLastEdit;
   private Selection mSelection;
   private WeightedGroupBase mSlide;
   private int mTracksChanged;

   public TrackDocument(final int sceneCount)
   {
      // The parameters are tied to this document first, so the root group, parented under them in
      // the next steps, sits beneath a source already attached; the master track is added once the
      // group exists.
      mParameters.attach(this);
      mRoot = new GroupTrackNode("Root", sceneCount);
      mRoot.setParent(null, mParameters);
      mRoot.setMasterTrack("Master");
      // The document opened is the one whose history the Edit menu and the devices use.
      mUndo.install();
   }

   /** The project's parameter source, which the root group hangs under. */
   public ProjectParameters getParameters()
   {
      return mParameters;
   }

   @Override
   public GroupTrackNode getRootGroup()
   {
      return mRoot;
   }

   @Override
   public MasterTrackOutput getMasterTrack()
   {
      // The cast needs the root's master track to implement MasterTrackOutput, otherwise a
      // ClassCastException is thrown.
      return (MasterTrackOutput) mRoot.getMasterTrack();
   }

   @Override
   public UndoRecorder getUndoRecorder()
   {
      return mUndo.getRecorder();
   }

   public UndoHistory getUndoHistory()
   {
      return mUndo;
   }

   @Override
   public boolean isDeviceMode()
   {
      return true;
   }

   @Override
   public Selection getLastEdit()
   {
      return mLastEdit;
   }

   /** Applies the edit as one undo step and keeps it as the last edit. */
   @Override
   public void perform(final Selection edit) throws EditException
   {
      final UndoRecorder undo = mUndo.getRecorder();
      // commit sits in finally, so a failing apply still closes the transaction; the exception
      // then propagates, no change is recorded here and mLastEdit keeps the previous edit.
      undo.begin(null);
      try
      {
         edit.apply();
         // Undo reverts the edit and redo applies it again; if that apply throws EditException the
         // edit is reverted rather than letting the exception leave the redo lambda.
         undo.recordChange(edit::revert, () -> {
            try
            {
               edit.apply();
            }
            catch (final EditException e)
            {
               edit.revert();
            }
         });
      }
      finally
      {
         undo.commit();
      }
      mLastEdit = edit;
   }

   @Override
   public void markTracksChanged()
   {
      // A plain counter that only grows; nothing in this class resets it.
      mTracksChanged++;
   }

   public int getTracksChangedCount()
   {
      return mTracksChanged;
   }

   @Override
   public boolean isCompatible()
   {
      return true;
   }

   @Override
   public Selection getSelection()
   {
      // A current slide that is itself a Selection wins over the one given to setSelection; any
      // other slide, or none, falls back to mSelection.
      return mSlide instanceof Selection ? (Selection) mSlide : mSelection;
   }

   public void setSelection(final Selection selection)
   {
      mSelection = selection;
   }

   /** A slide becomes the slide selection, which later slides of the same clips continue. */
   @Override
   public void apply(final WeightedGroupBase operation)
   {
      // Every operation replaces the current slide and only a SlideOperation is started; mSlide is
      // only assigned here, so the slide stays current until the next apply.
      mSlide = operation;
      if (operation instanceof SlideOperation)
         ((SlideOperation) operation).start();
   }

   @Override
   public void beginEdit()
   {
   }

   /**
    * Decodes each file into a clip; the handler gets the clips, or hears that loading failed when
    * one file cannot be read.
    */
   @Override
   public void loadFiles(final String[] paths, final FileLoadHandler handler)
   {
      final List<FileClip> clips = new ArrayList<>();
      // The source is a live view over clips, so its count and items follow later changes,
      // including the clear done by the failure visitor's cancel.
      final DeviceSource source = new DeviceSource()
      {
         @Override
         public List getItems()
         {
            return clips;
         }

         @Override
         public int getCount()
         {
            return clips.size();
         }
      };
      // Stops at the first file that cannot be decoded: earlier clips stay in the source and
      // loaded is not called. An empty paths array goes straight to loaded with zero clips.
      for (final String path : paths)
      {
         try
         {
            clips.add(mDecoder.decode(path));
         }
         catch (final IOException e)
         {
            handler.failed(new DeviceVisitor()
            {
               @Override
               public void cancel()
               {
                  clips.clear();
               }

               @Override
               public void visit(final com.drarovan.ramona.core.Device device)
               {
               }
            }, source);
            return;
         }
      }
      handler.loaded(source);
   }

   @Override
   public ProfileContext getContext(final String profile)
   {
      // Every profile name maps to this same document.
      return this;
   }

   @Override
   public void moveClips(final AbstractTrack track, final int offset, final List clips, final Clip clip, final double start,
                         final double end, final boolean copy) throws EditException
   {
      // Both overloads make the same call, giving LauncherClipOperations the clip list, target
      // track and offset, with null and false for its remaining options.
      LauncherClipOperations.move(this, clips, null, track, offset, copy, false);
   }

   @Override
   public void moveClips(final AbstractTrack track, final int offset, final List clips, final Clip clip, final double start,
                         final double end, final boolean copy, final ClipMoveListener listener)
   {
      LauncherClipOperations.move(this, clips, null, track, offset, copy, false);
   }

   @Override
   public Object getInterface(final Class type)
   {
      // Gives this document for any type it implements, such as Document or ProjectLimits, and
      // null for any other.
      return type.isInstance(this) ? this : null;
   }

   private final SimpleBooleanValue metronomeEnabled = new SimpleBooleanValue("metronome", false);
   /**
    * The metronome just exposes metronomeEnabled and holds no other state.
    */
   private final Metronome metronome = () -> metronomeEnabled;
   private final SimpleBooleanValue automationOverride = new SimpleBooleanValue("automation_override", false);
   private final SimpleBooleanValue beyondLimits = new SimpleBooleanValue("beyond_limits", false);
   private final SimpleValue engineConnection = new SimpleValue("engine_connection", EngineConnection.NOT_CONNECTED);
   /**
    * engineConnected holds only in CONNECTED, while engineActive holds in every state but
    * NOT_CONNECTED, so it is already true while CONNECTING.
    */
   private final BooleanValue engineConnected = new ConditionValue(engineConnection, state -> state == EngineConnection.CONNECTED);
   private final BooleanValue engineActive = new ConditionValue(engineConnection, state -> state != EngineConnection.NOT_CONNECTED);
   private final SimpleValue dspLoad = new SimpleValue("dsp_load", "");
   private final SimpleValue inputText = new SimpleValue("input", "");
   private final SimpleBooleanValue inputActive = new SimpleBooleanValue("input_active", false);
   private final SimpleValue outputText = new SimpleValue("output", "");
   private final SimpleBooleanValue outputActive = new SimpleBooleanValue("output_active", false);
   /**
    * externalTempo and linkTempo are separate values that both start at 120; setLinkTempo does not
    * touch externalTempo.
    */
   private final SimpleValue externalTempo = new SimpleValue("external_tempo", Float.valueOf(120));
   private final ListenerList linkTempoListeners = new ListenerList();
   private float linkTempo = 120;
   private final BeatGrid grid = new BeatGrid() {};

   // The project session this document is the track bank of.
   public AbstractComponentBinder getSession()
   {
      // Casts the parent, so with no parent this returns null, and getTransport, getArranger and
      // activateEngine then fail with a NullPointerException.
      return (AbstractComponentBinder) getParent();
   }

   public Document getRootDocument()
   {
      return this;
   }

   public Transport getTransport()
   {
      return getSession().getTransportControl();
   }

   public Metronome getMetronome()
   {
      return metronome;
   }

   public Arranger getArranger()
   {
      return getSession().getArranger();
   }

   public DocumentSettings getSettings()
   {
      return this;
   }

   public TimeSignature getTimeSignature()
   {
      return this;
   }

   public BeatGrid getGrid()
   {
      return grid;
   }

   public ProjectLimits getLimits()
   {
      return this;
   }

   public SimpleBooleanValue beyondLimitsValue()
   {
      return beyondLimits;
   }

   public SimpleBooleanValue automationOverrideActive()
   {
      return automationOverride;
   }

   /**
    * Same object as automationOverrideActive, so a change through either one shows in both.
    */
   public SimpleBooleanValue hasAutomationOverride()
   {
      return automationOverride;
   }

   public BooleanValue engineConnectedValue()
   {
      return engineConnected;
   }

   public BooleanValue engineActiveValue()
   {
      return engineActive;
   }

   public SimpleValue engineConnectionValue()
   {
      return engineConnection;
   }

   public ObservableValue dspLoadText()
   {
      return dspLoad;
   }

   public ObservableValue inputText()
   {
      return inputText;
   }

   public BooleanValue inputActive()
   {
      return inputActive;
   }

   public ObservableValue outputText()
   {
      return outputText;
   }

   public BooleanValue outputActive()
   {
      return outputActive;
   }

   public ObservableValue externalTempoValue()
   {
      return externalTempo;
   }

   public float getLinkTempo()
   {
      return linkTempo;
   }

   // Link tempo listeners hear each change as a ValueChange.
   public void setLinkTempo(float tempo)
   {
      final float old = linkTempo;
      linkTempo = tempo;
      // The event carries the new tempo first and the old one second, and listeners hear every
      // call, even when the tempo does not change.
      linkTempoListeners.fireValueChanged(this, new ValueChangeEvent(Float.valueOf(tempo), Float.valueOf(old)), null);
   }

   public void addLinkTempoListener(ValueListener listener)
   {
      linkTempoListeners.addListener(listener);
   }

   public void removeLinkTempoListener(ValueListener listener)
   {
      linkTempoListeners.removeListener(listener);
   }

   public int getLinkTempoListenerCount()
   {
      return linkTempoListeners.getListenerCount();
   }

   /**
    * The document connects through the session's audio engine, which starts the engine process where it was
    * terminated; it stays connecting until the process runs. Connected, it shows the engine's DSP load and
    * audio ports.
    */
   public void activateEngine(EngineHost host)
   {
      // Only goes on from NOT_CONNECTED, so a call while connecting or connected does nothing.
      if (engineConnection.getValue() != EngineConnection.NOT_CONNECTED)
         return;
      // CONNECTING is set before start is tried; if start fails the state stays CONNECTING with
      // the display values untouched, and the guard above then turns away further calls until
      // deactivateEngine resets it.
      engineConnection.set(EngineConnection.CONNECTING);
      final AudioEngineCore engine = getSession().getAudioEngine();
      if (!engine.start())
         return;
      dspLoad.set(engine.getDspLoadText());
      // Ports are shown joined by commas, so inputs A and B read "A, B", and the matching active
      // flag is true when there is at least one port.
      inputText.set(String.join(", ", engine.getInputs()));
      inputActive.set(!engine.getInputs().isEmpty());
      outputText.set(String.join(", ", engine.getOutputs()));
      outputActive.set(!engine.getOutputs().isEmpty());
      // CONNECTED comes last, so anyone watching engineConnected finds the load and port values
      // already filled in.
      engineConnection.set(EngineConnection.CONNECTED);
   }

   public void deactivateEngine(EngineHost host)
   {
      // Resets from any state, CONNECTING included, and puts every display value back to its empty
      // or false start; the engine itself is not stopped here.
      engineConnection.set(EngineConnection.NOT_CONNECTED);
      dspLoad.set("");
      inputText.set("");
      inputActive.set(false);
      outputText.set("");
      outputActive.set(false);
   }
}
