// A plain stand-in for an NTP server (RFC 4330 SNTP answers over UDP), for running the library's
// clock under Robolectric and in the example; not a real time server. It listens on 127.0.0.1 on
// a port the OS picks and answers with its own clock plus an offset that the run sets.
package standin;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Answers each 48-byte client packet (mode 3) as a stratum-1 server (mode 4): the client's
 * transmit time comes back as originate, and receive and transmit are this machine's time plus
 * {@link #setOffsetMs}. With {@link #setAnswering} false it takes packets but never answers.
 */
public final class NtpStandIn {
    private static final long SECONDS_1900_TO_1970 = 2208988800L;

    private final DatagramSocket socket;
    private final Thread thread;
    private final AtomicInteger requests = new AtomicInteger();
    private volatile long offsetMs;
    private volatile boolean answering = true;

    public NtpStandIn() throws SocketException {
        socket = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        thread = new Thread(this::serve, "ntp-stand-in");
        thread.setDaemon(true);
    }

    public NtpStandIn start() {
        thread.start();
        return this;
    }

    public void shutdown() {
        socket.close();
    }

    /** The server entry the clock config takes: "127.0.0.1:port". */
    public String host() {
        return "127.0.0.1:" + socket.getLocalPort();
    }

    public NtpStandIn setOffsetMs(long offsetMs) {
        this.offsetMs = offsetMs;
        return this;
    }

    public NtpStandIn setAnswering(boolean answering) {
        this.answering = answering;
        return this;
    }

    /** How many client packets arrived, answered or not. */
    public int requests() {
        return requests.get();
    }

    private void serve() {
        byte[] buffer = new byte[48];
        while (!socket.isClosed()) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                socket.receive(packet);
            } catch (IOException closed) {
                return;
            }
            long receiveMs = System.currentTimeMillis() + offsetMs;
            requests.incrementAndGet();
            if (!answering || packet.getLength() < 48 || (buffer[0] & 0x07) != 3) {
                continue;
            }
            ByteBuffer in = ByteBuffer.wrap(buffer);
            ByteBuffer out = ByteBuffer.allocate(48);
            // Leap 0, the client's version, mode 4 (server); stratum 1, poll 4, precision 2^-20.
            out.put(0, (byte) ((buffer[0] & 0x38) | 4)).put(1, (byte) 1).put(2, (byte) 4).put(3, (byte) -20);
            out.put(12, (byte) 'L').put(13, (byte) 'O').put(14, (byte) 'C').put(15, (byte) 'L');
            putTime(out, 16, receiveMs);
            out.putLong(24, in.getLong(40));
            putTime(out, 32, receiveMs);
            putTime(out, 40, System.currentTimeMillis() + offsetMs);
            try {
                socket.send(new DatagramPacket(out.array(), 48, packet.getSocketAddress()));
            } catch (IOException closed) {
                return;
            }
        }
    }

    private static void putTime(ByteBuffer out, int index, long epochMs) {
        long seconds = Math.floorDiv(epochMs, 1000L) + SECONDS_1900_TO_1970;
        long fraction = Math.floorMod(epochMs, 1000L) * 0x100000000L / 1000L;
        out.putInt(index, (int) seconds).putInt(index + 4, (int) fraction);
    }
}
