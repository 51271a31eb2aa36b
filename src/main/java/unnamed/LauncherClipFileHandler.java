/*
 * Built with the target track, the start slot, whether clips fill slots downward, and an optional
 * ActionInfo, it waits for a file load to end. loaded checks the slot range and then hands the
 * source to the track's insert. failed aborts the track's pending insert and reports a failure
 * when an ActionInfo was given.
 */
package unnamed;

/**
 * Hears the end of loading files for launcher slots: the clips go into the track's slots from the
 * slot index on, or the insert is aborted.
 */
public class LauncherClipFileHandler implements FileLoadHandler
{
   final AbstractTrack track;
   final DeviceHost2 document;
   final boolean readOnly;
   final int slotIndex;
   final boolean fromBottom;
   final ClipLauncherSelection selection;
   final ActionInfo info;

   public LauncherClipFileHandler(final AbstractTrack track, final DeviceHost2 document, final boolean readOnly, final int slotIndex,
                                  final boolean fromBottom, final ClipLauncherSelection selection, final ActionInfo info)
   {
      this.track = track;
      this.document = document;
      this.readOnly = readOnly;
      this.slotIndex = slotIndex;
      this.fromBottom = fromBottom;
      this.selection = selection;
      this.info = info;
   }

   /** A slot index the clips do not fit from is reported to the caller, and nothing is inserted. */
   @Override
   public void loaded(final DeviceSource source)
   {
      // This is the last slot the insert uses: from the bottom or on the master track each file
      // takes a slot, so 3 files from slot 2 end at slot 4; otherwise only slotIndex itself is
      // checked.
      final int last = slotIndex + (fromBottom || track.isMasterTrack() ? source.getCount() - 1 : 0);
      if (slotIndex < 0 || last >= track.getTotalSlotCount())
      {
         if (info != null)
            info.fail("No slot " + (slotIndex < 0 || slotIndex >= track.getTotalSlotCount() ? slotIndex : track.getTotalSlotCount())
                      + " on " + track.getName());
         return;
      }
      track.insertLauncherClipsFromFile(source, slotIndex, fromBottom, null, info);
   }

   @Override
   public void failed(final com.drarovan.ramona.core.DeviceVisitor transaction, final DeviceSource source)
   {
      track.abortInsertLauncherClips(transaction, source, slotIndex, fromBottom);
      if (info != null)
         info.fail("Could not load files");
   }
}
