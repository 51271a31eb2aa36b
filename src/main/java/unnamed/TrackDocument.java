package unnamed;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.flt.document.core.iface.MasterTrackOutput;
import com.drarovan.ramona.core.DeviceVisitor;
import com.drarovan.ramona.core.UndoRecorder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The project's tracks: a root group with its master track, the undo history of their changes, the
 * edits it performed and the loading of files into clips. Changes go through the undo history as
 * transactions (device mode).
 */
public class TrackDocument extends TrackBank2 implements DeviceHost2, UndoHost, Document, ProfileContext
{
   private final GroupTrackNode mRoot;
   private final UndoRecorder mUndo = new UndoRecorder();
   private final AudioFileDecoder mDecoder = new AudioFileDecoder();
   private Selection mLastEdit;
   private Selection mSelection;
   private WeightedGroupBase mSlide;
   private int mTracksChanged;

   public TrackDocument(final int sceneCount)
   {
      mRoot = new GroupTrackNode("Root", sceneCount);
      mRoot.setParent(null, this);
      mRoot.setMasterTrack("Master");
   }

   @Override
   public GroupTrackNode getRootGroup()
   {
      return mRoot;
   }

   @Override
   public MasterTrackOutput getMasterTrack()
   {
      return (MasterTrackOutput) mRoot.getMasterTrack();
   }

   @Override
   public UndoRecorder getUndoRecorder()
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
      mUndo.begin(null);
      try
      {
         edit.apply();
         mUndo.recordChange(edit::revert, () -> {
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
         mUndo.commit();
      }
      mLastEdit = edit;
   }

   @Override
   public void markTracksChanged()
   {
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
      return this;
   }

   @Override
   public void moveClips(final AbstractTrack track, final int offset, final List clips, final Clip clip, final double start,
                         final double end, final boolean copy) throws EditException
   {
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
      return type.isInstance(this) ? this : null;
   }
}
