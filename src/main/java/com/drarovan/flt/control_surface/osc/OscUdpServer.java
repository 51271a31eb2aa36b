/*
 * Runs a receive loop on its own thread from construction until close. Each datagram is parsed,
 * and every message in it is passed to the address space with a connection back to its sender. The
 * flush then runs once for the whole datagram. A datagram that fails is printed and the loop goes
 * on.
 */
package com.drarovan.flt.control_surface.osc;

import com.illposed.osc.OSCBundle;
import com.illposed.osc.OSCMessage;
import com.illposed.osc.OSCPacket;
import com.illposed.osc.OSCParseException;
import com.illposed.osc.OSCParser;
import com.illposed.osc.OSCSerializerAndParserBuilder;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Receives OSC datagrams on a UDP port, dispatches each message (bundles too) to the address space
 * and then flushes the extension. Its thread is not a daemon, so the program runs while it serves.
 */
public class OscUdpServer {
    /**
     * The largest UDP payload over IPv4: 65535 minus the 8-byte UDP header and the 20-byte IP
     * header.
     */
    static final int MAX_DATAGRAM = 65507;

    private final DatagramSocket mSocket;
    private final HostOscAddressSpace mAddressSpace;
    private final Runnable mFlush;
    private final OSCParser mParser = new OSCSerializerAndParserBuilder().buildParser();

    OscUdpServer(final int port, final HostOscAddressSpace addressSpace, final Runnable flush)
            throws SocketException {
        mSocket = new DatagramSocket(port);
        mAddressSpace = addressSpace;
        mFlush = flush;
        // Started last, after every field is set, so the new thread sees all of them.
        new Thread(this::serve, "OSC UDP server " + port).start();
    }

    private void serve() {
        // One buffer serves every datagram; the copy below passes the parser only the bytes that
        // were received.
        final byte[] buffer = new byte[MAX_DATAGRAM];
        while (!mSocket.isClosed()) {
            // A fresh packet each time, because receive shrinks a packet's length to the last
            // datagram's size, and a reused packet would cut later datagrams short.
            final DatagramPacket datagram = new DatagramPacket(buffer, buffer.length);
            try {
                mSocket.receive(datagram);
                final OSCPacket packet = mParser.convert(ByteBuffer.wrap(Arrays.copyOf(buffer, datagram.getLength())));
                dispatch(packet, new UdpOscConnection(mSocket, datagram.getSocketAddress()));
                // Runs after all messages of the datagram, so a bundle causes only one flush.
                mFlush.run();
            } catch (final IOException | OSCParseException | RuntimeException e) {
                // close makes the blocked receive throw; once the socket is closed the error is
                // not printed and the loop ends.
                if (!mSocket.isClosed()) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void dispatch(final OSCPacket packet, final UdpOscConnection connection) {
        // Bundles are flattened recursively and their messages are dispatched at once, in order;
        // the bundle's time tag is not looked at.
        if (packet instanceof OSCBundle bundle) {
            for (final OSCPacket inner : bundle.getPackets()) {
                dispatch(inner, connection);
            }
        } else {
            final OSCMessage message = (OSCMessage) packet;
            mAddressSpace.dispatch(connection, new DecodedOscMessage(message.getAddress(),
                    message.getInfo().getArgumentTypeTags().toString(), message.getArguments()));
        }
    }

    void close() {
        mSocket.close();
    }
}
