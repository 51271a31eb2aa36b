package com.drarovan.flt.document.core.iface.clipboard.automation;

/**
 * Declares no members; the types that extend it name what they add.
 */
public interface AutomationChainListBase {
}
