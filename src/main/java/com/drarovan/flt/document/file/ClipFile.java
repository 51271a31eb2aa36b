/*
 * Empty interface; it declares no methods.
 */
package com.drarovan.flt.document.file;

public interface ClipFile
{
}
