/*
 * Keeps one store per name in a shared static map; isEnabled always returns the condition it gets
 * and, when that is false, first prints the level, store name, flag and message to standard error.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Named checks: a check hands back the condition it is given and reports a false one.
 */
public final class FlagStore
{
   private static final Map<String, FlagStore> sStores = new HashMap<>();

   private final String mName;

   private FlagStore(final String name)
   {
      mName = name;
   }

   /**
    * Synchronized because the shared HashMap is not thread safe; computeIfAbsent makes repeated
    * calls with one name return the same store.
    */
   public static synchronized FlagStore forName(final String name)
   {
      return sStores.computeIfAbsent(name, FlagStore::new);
   }

   public boolean isEnabled(final String flag, final LogLevel level, final boolean condition, final String message)
   {
      if (!condition)
         System.err.println(level + " " + mName + "/" + flag + ": check failed " + message);
      return condition;
   }
}
