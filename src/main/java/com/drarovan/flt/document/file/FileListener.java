/*
 * Callback interface told when a file or a path string changes.
 */
package com.drarovan.flt.document.file;

import java.io.File;

public interface FileListener
{
   void fileChanged(File file);

   void pathChanged(String path);
}
