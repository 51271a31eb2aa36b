/*
 * Picks the active chain of a cursor device and reports that chain's layer, its index and the
 * number of chains.
 */
package com.drarovan.extension.controller.api;

/**
 * Selects one chain of the cursor device. The select methods stop at the ends, the cycle methods
 * wrap around.
 */
public interface ChainSelector {
    DeviceLayer activeChain();

    /** -1 while the device has no chains. */
    SettableIntegerValue activeChainIndex();

    IntegerValue chainCount();

    void selectNext();

    void selectPrevious();

    void selectFirst();

    void selectLast();

    void cycleNext();

    void cyclePrevious();
}
