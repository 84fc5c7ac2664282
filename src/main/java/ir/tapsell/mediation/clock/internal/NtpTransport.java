package ir.tapsell.mediation.clock.internal;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;

/**
 * Sends one NTP packet over UDP and waits for the answer; a missing answer ends in a
 * SocketTimeoutException after the given time-out.
 */
public final class NtpTransport {
  public final byte[] exchange(InetSocketAddress address, byte[] request, int timeoutMs) throws IOException {
    DatagramSocket socket = new DatagramSocket();
    try {
      socket.setSoTimeout(timeoutMs);
      socket.send(new DatagramPacket(request, request.length, address));
      // 48 bytes is the NTP header; longer answers are cut to it, shorter ones are rejected below.
      byte[] buffer = new byte[48];
      DatagramPacket response = new DatagramPacket(buffer, buffer.length);
      socket.receive(response);
      if (response.getLength() < 48) {
        throw new IOException("Short NTP answer of " + response.getLength() + " bytes");
      }
      return buffer;
    } finally {
      // Closed on every path, time-outs included.
      socket.close();
    }
  }
}
