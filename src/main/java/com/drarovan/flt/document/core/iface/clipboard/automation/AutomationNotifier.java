/*
 * Declares a marker interface that adds no members to Device.
 */
package com.drarovan.flt.document.core.iface.clipboard.automation;

import com.drarovan.ramona.core.Device;

public interface AutomationNotifier extends Device {
}
