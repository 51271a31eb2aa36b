/*
 * Empty interface; it declares no methods.
 */
package com.drarovan.flt.library.metadata.master;

public interface SampleMetadata
{
}
