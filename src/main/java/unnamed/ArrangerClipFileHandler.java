/*
 * Captures the target track, the insert time, the bottom flag, the params and the result listener
 * at construction. When loading succeeds it hands the loaded source to the track's insert. When
 * loading fails it aborts the insert and reports the failure through info, if info was given.
 */
package unnamed;

/**
 * Hears the end of loading files for the arranger: the clips go onto the track from the start time
 * on, or the insert is aborted.
 */
public class ArrangerClipFileHandler implements FileLoadHandler
{
   final AbstractTrack track;
   final DeviceHost2 document;
   final boolean readOnly;
   final double startTime;
   final boolean toBottom;
   final DoubleParams params;
   final ActionInfo info;

   public ArrangerClipFileHandler(final AbstractTrack track, final DeviceHost2 document, final boolean readOnly, final double startTime,
                                  final boolean toBottom, final DoubleParams params, final ActionInfo info)
   {
      this.track = track;
      this.document = document;
      this.readOnly = readOnly;
      this.startTime = startTime;
      this.toBottom = toBottom;
      this.params = params;
      this.info = info;
   }

   @Override
   public void loaded(final DeviceSource source)
   {
      // Success is not reported here; info goes along to insertClipsFromFile instead.
      track.insertClipsFromFile(source, startTime, toBottom, params, info);
   }

   @Override
   public void failed(final com.drarovan.ramona.core.DeviceVisitor transaction, final DeviceSource source)
   {
      // The abort runs first, so the track has ended the pending insert before the listener hears
      // of the failure.
      track.abortInsertClips(transaction, source, toBottom);
      if (info != null)
         info.fail("Could not load files");
   }
}
