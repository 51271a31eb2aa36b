/*
 * Checks the host's chain selector cursor on its own. load() makes an extension whose init()
 * creates a cursor device and its chain selector, keeping the device as HostCursorDevice so the
 * tests can hand it chain lists with setChains. One test walks the stopping select moves, the
 * wrapping cycle moves and the index kept when the list changes. The other checks that a value not
 * marked interested during init() can be neither read nor marked afterwards.
 */
package com.drarovan.flt.control_surface;

import com.drarovan.flt.app.Application;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.drarovan.extension.controller.ControllerExtension;
import com.drarovan.extension.controller.ControllerExtensionDefinition;
import com.drarovan.extension.controller.api.ChainSelector;
import com.drarovan.extension.controller.api.ControllerHost;

import com.drarovan.flt.document.core.master.device.DeviceChain;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class HostChainSelectorTest {
    private HostCursorDevice mDevice;
    private ChainSelector mSelector;

    /** Loads an extension whose init() creates the selector and marks its index and count interested. */
    private void load() {
        Application.create();
        new ControlSurfaceHost(System.out).loadExtension(new ControllerExtensionDefinition() {
            @Override
            public ControllerExtension createInstance(final ControllerHost host) {
                return new ControllerExtension(this, host) {
                    @Override
                    public void init() {
                        // The cast relies on the host returning its own HostCursorDevice here;
                        // setChains on it is how the tests feed chains.
                        mDevice = (HostCursorDevice) host.createCursorTrack("t", "t", 0, 0, true).createCursorDevice();
                        mSelector = mDevice.createChainSelector();
                        mSelector.activeChainIndex().markInterested();
                        mSelector.chainCount().markInterested();
                    }

                    @Override
                    public void exit() {
                    }

                    @Override
                    public void flush() {
                    }
                };
            }
        });
    }

    /**
     * One fresh DeviceChain per name, in the given order; with no names the list is empty, which
     * the test uses to clear the device.
     */
    static List<DeviceChain> chains(final String... names) {
        final List<DeviceChain> chains = new ArrayList<>();
        for (final String name : names) {
            final DeviceChain chain = DeviceChain.create();
            chain.setName(name);
            chains.add(chain);
        }
        return chains;
    }

    private void assertChain(final int index, final int count) {
        assertEquals(index, mSelector.activeChainIndex().get());
        assertEquals(count, mSelector.chainCount().get());
    }

    @Test
    void selectStopsAtTheEndsAndCycleWraps() {
        load();
        // With no chains the index is -1 and the count 0, and cycleNext does not wrap that to 0.
        assertChain(-1, 0);
        mSelector.cycleNext();
        assertChain(-1, 0);
        mDevice.setChains(chains("A", "B", "C"));
        // Three chains arrive and the first one, index 0, becomes active.
        assertChain(0, 3);
        mSelector.selectPrevious();
        // selectPrevious at index 0 stays at 0, while cyclePrevious below wraps from 0 to 2.
        assertChain(0, 3);
        mSelector.cyclePrevious();
        assertChain(2, 3);
        mSelector.selectNext();
        // selectNext at the last index 2 stays there; cycleNext then wraps 2 to 0.
        assertChain(2, 3);
        mSelector.cycleNext();
        assertChain(0, 3);
        mSelector.selectLast();
        mDevice.setChains(chains("X"));
        // Whatever selectLast left, a list of one chain ends on index 0, and an empty list puts
        // the index back to -1.
        assertChain(0, 1);
        mDevice.setChains(chains());
        assertChain(-1, 0);
    }

    @Test
    void valuesNeedInterestMarkedDuringInit() {
        load();
        // load() marked only the index and count, never the active chain's name, so reading it
        // throws, and so does marking it once init() is over.
        assertThrows(IllegalStateException.class, () -> mSelector.activeChain().name().get());
        assertThrows(IllegalStateException.class, () -> mSelector.activeChain().name().markInterested());
    }
}
