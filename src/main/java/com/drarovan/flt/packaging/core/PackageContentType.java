/*
 * Enum of package content kinds with a single constant, MULTI_SAMPLES.
 */
package com.drarovan.flt.packaging.core;

public enum PackageContentType
{
   MULTI_SAMPLES
}
