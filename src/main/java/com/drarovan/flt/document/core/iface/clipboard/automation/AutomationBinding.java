/*
 * Declares a marker interface that adds no members to AutomationGroupBase.
 */
package com.drarovan.flt.document.core.iface.clipboard.automation;

public interface AutomationBinding extends AutomationGroupBase {
}
