/*
 * Declares a marker interface that adds no members to AutomationSource.
 */
package com.drarovan.flt.document.core.iface.clipboard.automation;

public interface AutomationReader extends AutomationSource {
}
