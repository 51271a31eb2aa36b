/*
 * getTags builds a fresh list on every call, preset tags first and remote tags second; subclasses
 * extend either hook, and by default the list is just "preset".
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A file format holding a preset; its tags say what the library files it under.
 */
public abstract class PresetFileType extends FileFormat
{
   protected PresetFileType()
   {
   }

   protected void addPresetTags(final List tags)
   {
      tags.add("preset");
   }

   protected void addRemoteTags(final List tags)
   {
   }

   public List getTags()
   {
      final List tags = new ArrayList();
      addPresetTags(tags);
      addRemoteTags(tags);
      return tags;
   }
}
