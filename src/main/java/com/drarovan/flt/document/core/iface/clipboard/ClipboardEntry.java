package com.drarovan.flt.document.core.iface.clipboard;

/**
 * Declares no members, so it only marks the types that implement it.
 */
public interface ClipboardEntry
{
}
