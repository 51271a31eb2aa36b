/*
 * Declares a marker interface that adds no members to AutomationChainListBase.
 */
package com.drarovan.flt.document.core.iface.clipboard.automation;

public interface AutomationChainListSet extends AutomationChainListBase {
}
