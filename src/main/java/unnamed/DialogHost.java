/*
 * Single-method callback: the host gets both the chosen file and the selection to write.
 */
package unnamed;

import java.io.File;

/**
 * What shows a dialog and carries out what it decides: here, saving the selection to a file.
 */
public interface DialogHost
{
   void saveSelection(File file, SelectionInfo selection);
}
