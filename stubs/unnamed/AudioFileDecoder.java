package unnamed;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stand-in for the audio file decoder: it reads only the file's length and takes it as 16-bit
 * stereo audio at 44.1 kHz, so a clip's length in beats at 120 BPM is bytes / 88200.
 */
public class AudioFileDecoder
{
   static final double BYTES_PER_BEAT = 44100 * 2 * 2 / 2.0;

   /** The clip made from the file at path; the file name without extension names it. */
   public FileClip decode(final String path) throws IOException
   {
      final Path file = Path.of(path);
      final long size = Files.size(file);
      final String name = file.getFileName().toString().replaceFirst("\\.[^.]*$", "");
      return new FileClip(name, size / BYTES_PER_BEAT);
   }
}
