/*
 * Subclasses supply the extensions, MIME types and display name. getNames and getAliases each
 * build a new list through the addNames and addAliases hooks, which a subclass can override to add
 * more, calling super to keep the defaults.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * A kind of file the library knows by its extensions and MIME types, with the names and aliases
 * it is found under.
 */
public abstract class FileFormat
{
   protected FileFormat()
   {
   }

   public abstract String[] getExtensions();

   public abstract String[] getMimeTypes();

   public abstract String getDisplayName();

   protected void addNames(final List names)
   {
      names.add(getDisplayName());
   }

   protected void addAliases(final List aliases)
   {
      Collections.addAll(aliases, getExtensions());
   }

   public List getNames()
   {
      final List names = new ArrayList();
      addNames(names);
      return names;
   }

   public List getAliases()
   {
      final List aliases = new ArrayList();
      addAliases(aliases);
      return aliases;
   }

   /**
    * A file belongs to the format when its name ends in one of the extensions, in any case.
    */
   public boolean accepts(final String fileName)
   {
      // Both sides are lower-cased in Locale.ROOT so the match doesn't change with the default
      // locale. With an extension of "WAV", "Take.wav" matches, but "takewav" does not, because a
      // dot is required.
      final String name = fileName.toLowerCase(Locale.ROOT);
      for (final String extension : getExtensions())
         if (name.endsWith("." + extension.toLowerCase(Locale.ROOT)))
            return true;
      return false;
   }
}
