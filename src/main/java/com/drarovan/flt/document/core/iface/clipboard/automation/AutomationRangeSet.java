/*
 * Declares a marker interface that adds no members to AutomationRangeBase.
 */
package com.drarovan.flt.document.core.iface.clipboard.automation;

public interface AutomationRangeSet extends AutomationRangeBase {
}
