/*
 * Defines a Device that reports a start, an end, automation info and a single double value.
 */
package com.drarovan.flt.document.core.iface.clipboard.automation;

import com.drarovan.ramona.core.Device;

import unnamed.AutomationInfo;

public interface AutomationSource extends Device {

    double getStart();

    double getEnd();

    AutomationInfo getAutomationInfo();

    double getValue();

}
