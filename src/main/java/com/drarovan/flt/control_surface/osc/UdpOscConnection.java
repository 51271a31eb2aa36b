/*
 * Made by the server for each datagram. It serializes an OSC message that carries only an address,
 * with no arguments, and sends it to the remembered peer.
 */
package com.drarovan.flt.control_surface.osc;

import com.drarovan.extension.api.opensoundcontrol.OscConnection;
import com.illposed.osc.BufferBytesReceiver;
import com.illposed.osc.OSCMessage;
import com.illposed.osc.OSCSerializeException;
import com.illposed.osc.OSCSerializerAndParserBuilder;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketAddress;
import java.nio.ByteBuffer;

/**
 * Answers the sender of a datagram from the server's own socket.
 */
public class UdpOscConnection implements OscConnection {
    private final DatagramSocket mSocket;
    private final SocketAddress mPeer;

    UdpOscConnection(final DatagramSocket socket, final SocketAddress peer) {
        mSocket = socket;
        mPeer = peer;
    }

    @Override
    public void sendMessage(final String address) throws IOException {
        // Sized to the largest datagram, so any message that fits in UDP can be serialized.
        final BufferBytesReceiver bytes = new BufferBytesReceiver(ByteBuffer.allocate(OscUdpServer.MAX_DATAGRAM));
        try {
            new OSCSerializerAndParserBuilder().buildSerializer(bytes).write(new OSCMessage(address));
        } catch (final OSCSerializeException e) {
            // Serializer failures reach the caller as the IOException the interface declares.
            throw new IOException(e);
        }
        final byte[] data = bytes.toByteArray();
        // Sending through the receiving socket makes the reply come from the server's port. This
        // may run on the extension's thread while the server thread receives on the same socket.
        mSocket.send(new DatagramPacket(data, data.length, mPeer));
    }
}
