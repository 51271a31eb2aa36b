/*
 * Keeps three static counts that update() replaces together and the count methods read back. Every
 * caller shares one copy of them, and each count stays 0 until update() runs.
 */
package unnamed;

/**
 * How many files of each kind the document being saved refers to.
 */
public class EmbedStats
{
   private static int sProject;
   private static int sExternal;
   private static int sPackaged;

   public static void update(final int project, final int external, final int packaged)
   {
      sProject = project;
      sExternal = external;
      sPackaged = packaged;
   }

   public static int countProject()
   {
      return sProject;
   }

   public static int countExternal()
   {
      return sExternal;
   }

   public static int countPackaged()
   {
      return sPackaged;
   }
}
