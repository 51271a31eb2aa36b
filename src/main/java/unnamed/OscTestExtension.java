/*
 * Controller extension that exposes host objects and test handlers over OSC on UDP. init builds
 * the transport, master track, cursor track, cursor device and that device's chain selector, marks
 * the chain values as interested, then calls registerOscMethods. That method publishes the objects
 * and this class's annotated handlers in one address space and serves it on UDP port 9001.
 * Handlers print typed arguments to the host console, answer a ping, move the chain selector or
 * print its state, and any message with no matching address goes to handleUnknownMessage.
 */
package unnamed;

import com.drarovan.extension.api.opensoundcontrol.OscAddressSpace;
import com.drarovan.extension.api.opensoundcontrol.OscConnection;
import com.drarovan.extension.api.opensoundcontrol.OscMessage;
import com.drarovan.extension.api.opensoundcontrol.OscMethod;
import com.drarovan.extension.api.opensoundcontrol.OscModule;
import com.drarovan.extension.controller.ControllerExtension;
import com.drarovan.extension.controller.api.ChainSelector;
import com.drarovan.extension.controller.api.ControllerHost;
import com.drarovan.extension.controller.api.CursorDevice;
import com.drarovan.extension.controller.api.CursorTrack;
import com.drarovan.extension.controller.api.DeviceLayer;
import com.drarovan.extension.controller.api.IntegerValue;
import com.drarovan.extension.controller.api.MasterTrack;
import com.drarovan.extension.controller.api.SettableIntegerValue;
import com.drarovan.extension.controller.api.Transport;

import java.io.IOException;

public class OscTestExtension extends ControllerExtension {
    /**
     * All fields are set once in init and read later by the OSC handlers; they are null before
     * init runs.
     */
    private Transport transport; 
    private MasterTrack masterTrack;
    private CursorTrack cursorTrack;
    private CursorDevice cursorDevice;
    private ChainSelector chainSelector;
    private DeviceLayer activeChain;
    private SettableIntegerValue chainIndex;
    private IntegerValue chainCount;

    public OscTestExtension(final OscTestExtensionDefinition definition, final ControllerHost host) {
        super(definition, host);
    }

    @Override
    public void init() {
        final ControllerHost host = getHost();
        transport = host.createTransport();
        masterTrack = host.createMasterTrack(1);
        cursorTrack = host.createCursorTrack("osc-cursor-track", "OSC cursor track",1, 1, true);
        // Each object is built from the one before it: cursor track, cursor device, chain
        // selector, then the active chain, its index and the chain count.
        cursorDevice = cursorTrack.createCursorDevice();
        chainSelector = cursorDevice.createChainSelector();
        activeChain = chainSelector.activeChain();
        chainIndex = chainSelector.activeChainIndex();
        chainCount = chainSelector.chainCount();
        

        // These three values are marked as interested here because
        // handleChainSelectorTestActiveChain reads all of them later with get().
        activeChain.name().markInterested();
        chainCount.markInterested();
        chainIndex.markInterested();

        // Registration comes last because it publishes the objects created above, which must not
        // be null at that point.
        registerOscMethods();
    }

    @Override
    public void exit() {
    }

    @Override
    public void flush() {
    }

    private void registerOscMethods() {
        final ControllerHost host = getHost();
        final OscModule oscModule = host.getOscModule();
        final OscAddressSpace addressSpace = oscModule.createAddressSpace();
        addressSpace.setName("drarovan");
        // Each host object's methods are published under its own address path.
        addressSpace.registerObjectMethods("/drarovan/transport", transport);
        addressSpace.registerObjectMethods("/drarovan/cursorDevice", cursorDevice);
        addressSpace.registerObjectMethods("/drarovan/cursorTrack", cursorTrack);
        addressSpace.registerObjectMethods("/drarovan/masterTrack", masterTrack);
        // Makes this class's @OscMethod handlers reachable under the /drarovan/ prefix.
        addressSpace.registerObjectMethods("/drarovan/", this);
        // Fallback for any message that no registered address matches.
        addressSpace.registerDefaultMethod(this::handleUnknownMessage);
        addressSpace.setShouldLogMessages(true);
        // The server is created after every registration on this address space.
        oscModule.createUdpServer(9001, addressSpace);
    }

    private void handleUnknownMessage(final OscConnection oscConnection, final OscMessage oscMessage) {
        // Prints the address pattern and type tag, showing which address and argument types had no
        // handler.
        getHost().println("OSC method not found for " + oscMessage.getAddressPattern() + "("
                + oscMessage.getTypeTag() + ")");
    }

    /**
     * Each typed test handler takes its argument type from its signature and prints the value it
     * received.
     */
    @OscMethod(address = "/test/int")
    public void handleTestInt(final int value) {
        getHost().println("int value: " + value);
    }

    @OscMethod(address = "/test/long")
    public void handleTestLong(final long value) {
        getHost().println("long value: " + value);
    }

    @OscMethod(address = "/test/float")
    public void handleTestFloat(final float value) {
        getHost().println("float value: " + value);
    }

    @OscMethod(address = "/test/double")
    public void handleTestDouble(final double value) {
        getHost().println("double value: " + value);
    }

    @OscMethod(address = "/test/bool")
    public void handleTestBool(final boolean value) {
        getHost().println("boolean value: " + value);
    }

    @OscMethod(address = "/test/string")
    public void handleTestString(final String value) {
        getHost().println("string value: " + value);
    }

    @OscMethod(address = "/test/ping")
    public void handleTestPing(final OscConnection oscConnection) throws IOException {
        oscConnection.sendMessage("/test/pong");
    }

    @OscMethod(address = "/test/chain-selector/select-next")
    public void handleChainSelectorNext() {
        // The select and cycle handlers forward to the chain selector without reading the chain
        // count or index first.
        chainSelector.selectNext();
    }

    @OscMethod(address = "/test/chain-selector/select-prev")
    public void handleChainSelectorPrev() {
        chainSelector.selectPrevious(); 
    }

    @OscMethod(address = "/test/chain-selector/select-first")
    public void handleChainSelectorFirst() {
        chainSelector.selectFirst();
    }

    @OscMethod(address = "/test/chain-selector/select-last")
    public void handleChainSelectorLast() {
        chainSelector.selectLast();
    }

    @OscMethod(address = "/test/chain-selector/cycle-next") 
    public void handleChainSelectorCycleNext() {
        chainSelector.cycleNext();
    }

    @OscMethod(address = "/test/chain-selector/cycle-prev")
    public void handleChainSelectorCyclePrev() {        
        chainSelector.cyclePrevious();
    }

    @OscMethod(address = "/test/chain-selector/test-active-chain")
    public void handleChainSelectorTestActiveChain() { 
        // Prints the index, count and active chain name, the values marked as interested in init.
        getHost().println("ChainSelectorIndex: " + chainIndex.get());
        getHost().println("ChainSelectorChainCount: " + chainCount.get());
        getHost().println("ChainSelectorActiveChainName: " + activeChain.name().get());
    }

}
