/*
 * Interface with one setter that gives the trimmer its sample's path.
 */
package com.drarovan.flt.document.core.master.device;

public interface SampleTrimmer
{
   void setSamplePath(String path);
}
