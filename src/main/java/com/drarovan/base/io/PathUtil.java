package com.drarovan.base.io;

import java.nio.file.Paths;

public final class PathUtil
{
   private PathUtil()
   {
   }

   /**
    * The path with "." and ".." steps resolved.
    */
   public static String normalize(final String path)
   {
      return Paths.get(path).normalize().toString();
   }
}
