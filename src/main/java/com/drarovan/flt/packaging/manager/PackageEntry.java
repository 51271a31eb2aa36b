/*
 * Read-only view of one packaged item: its name, its content type and the file that holds it.
 */
package com.drarovan.flt.packaging.manager;

import com.drarovan.flt.packaging.core.PackageContentType;
import java.io.File;

/** Packaged content the program offers: its name, its kind and where it lies. */
public interface PackageEntry
{
   String getName();

   PackageContentType getContentType();

   File getFile();
}
