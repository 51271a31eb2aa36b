package com.drarovan.flt.document.core.iface.clipboard.clip;

/**
 * Declares no members, so it only marks the types that implement it.
 */
public interface ClipSourceInfo
{
}
