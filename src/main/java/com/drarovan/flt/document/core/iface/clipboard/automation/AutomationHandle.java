/*
 * Declares a marker interface that adds no members to AutomationBase.
 */
package com.drarovan.flt.document.core.iface.clipboard.automation;

public interface AutomationHandle extends AutomationBase {
}
