/*
 * Runs the OSC test extension in a control surface host and talks to it over loopback UDP on port
 * 9001. Typed messages, a message with no handler and a bundle for the chain selector are sent
 * first, then a ping; the pong reply shows that the earlier packets were handled. After the host
 * exits, the console text it printed is searched for one line per message. One codec builder
 * serves both the send helper and the reply parser.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.control_surface.ControlSurfaceHost;
import com.illposed.osc.BufferBytesReceiver;
import com.illposed.osc.OSCBundle;
import com.illposed.osc.OSCMessage;
import com.illposed.osc.OSCPacket;
import com.illposed.osc.OSCSerializerAndParserBuilder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class OscTestExtensionTest {
    private final OSCSerializerAndParserBuilder mCodec = new OSCSerializerAndParserBuilder();

    @Test
    void answersOscOnUdp9001() throws Exception {
        final ByteArrayOutputStream console = new ByteArrayOutputStream();
        Application.create();
        // The host prints to an autoflushing in-memory stream, so its output can be checked after
        // exit.
        final ControlSurfaceHost host = new ControlSurfaceHost(new PrintStream(console, true));
        host.loadExtension(new OscTestExtensionDefinition());
        // Port 0 takes any free local port; the five-second timeout stops receive from blocking
        // forever if no pong arrives.
        try (DatagramSocket client = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            client.setSoTimeout(5000);
            send(client, new OSCMessage("/drarovan/test/int", List.of(5)));
            send(client, new OSCMessage("/drarovan/test/long", List.of(7L)));
            send(client, new OSCMessage("/drarovan/test/float", List.of(1.5f)));
            send(client, new OSCMessage("/drarovan/test/double", List.of(2.25)));
            send(client, new OSCMessage("/drarovan/test/bool", List.of(true)));
            send(client, new OSCMessage("/drarovan/test/string", List.of("hi")));
            // No method handles this address, so the host logs that none was found, with the int
            // type tag.
            send(client, new OSCMessage("/drarovan/test/nothing", List.of(3)));
            // Both selector calls travel in one bundle; with no chains the index is -1, the count
            // 0 and the active chain name empty.
            send(client, new OSCBundle(List.of(new OSCMessage("/drarovan/test/chain-selector/cycle-next"),
                    new OSCMessage("/drarovan/test/chain-selector/test-active-chain"))));
            send(client, new OSCMessage("/drarovan/test/ping"));

            // The pong comes after every earlier message was handled.
            final DatagramPacket reply = new DatagramPacket(new byte[1024], 1024);
            client.receive(reply);
            // Parses only the received length, not the whole 1024-byte buffer.
            final OSCMessage pong = (OSCMessage) mCodec.buildParser()
                    .convert(ByteBuffer.wrap(Arrays.copyOf(reply.getData(), reply.getLength())));
            assertEquals("/test/pong", pong.getAddress());
        } finally {
            // Runs even when receive times out, so the host always exits.
            host.exit();
        }
        final String lines = console.toString();
        for (final String line : List.of("int value: 5", "long value: 7", "float value: 1.5", "double value: 2.25",
                "boolean value: true", "string value: hi", "OSC method not found for /drarovan/test/nothing(i)",
                "ChainSelectorIndex: -1", "ChainSelectorChainCount: 0", "ChainSelectorActiveChainName: ")) {
            // Each check includes the line separator, so an expected line that is only the start
            // of a longer printed line does not pass.
            assertTrue(lines.contains(line + System.lineSeparator()), line);
        }
    }

    private void send(final DatagramSocket client, final OSCPacket packet) throws Exception {
        // Serialises into a 1024-byte buffer, then sends exactly the bytes written.
        final BufferBytesReceiver bytes = new BufferBytesReceiver(ByteBuffer.allocate(1024));
        mCodec.buildSerializer(bytes).write(packet);
        final byte[] data = bytes.toByteArray();
        client.send(new DatagramPacket(data, data.length, InetAddress.getLoopbackAddress(), 9001));
    }
}
