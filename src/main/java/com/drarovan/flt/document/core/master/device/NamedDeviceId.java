/*
 * Builds a named preset id through the static create factory, which runs init, then finishInit,
 * and asserts isValid. toString returns the name.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.Invariants;

public class NamedDeviceId
    extends PresetBase {

  public static NamedDeviceId create(String name, int apiVersion) {
    NamedDeviceId nd = new NamedDeviceId();
    nd.init(name, apiVersion);
    nd.finishInit();
    assert Invariants.verify(nd.isValid());
    return nd;
  }

  protected NamedDeviceId() {
  }

  protected final void init(String name, int apiVersion) {
    setup(name, apiVersion);
  }

  @Override
  public String toString() {
    return getName();
  }

}
