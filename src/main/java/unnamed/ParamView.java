/*
 * Builds a sample reference from a sample's path, recording its file name and parent directory
 * separately.
 */
package unnamed;

import java.io.File;

/**
 * The sample a sample reference points at: its file and its root key (the byte value, -1 for none).
 */
public class ParamView extends AbstractParameter8
{
   /** The sample of the file, with no root key yet. */
   public static ParamView of(final SampleFile sample)
   {
      final ParamView view = new ParamView();
      final File file = new File(sample.getFilePath());
      // getParent is null when the path has no directory part.
      view.setFilePaths(file.getName(), file.getParent());
      return view;
   }
}
