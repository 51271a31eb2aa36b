package com.drarovan.flt.document.core.iface.clipboard.automation;

/**
 * Declares no members, so it only marks the types that implement it.
 */
public interface AutomationEntry
{
}
