package ir.tapsell.mediation.clock.internal.ntp;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;

import ir.tapsell.mediation.clock.internal.ClockSample;
import ir.tapsell.mediation.clock.internal.NtpPacket;
import ir.tapsell.mediation.clock.internal.NtpPacketCodec;
import ir.tapsell.mediation.clock.internal.NtpTimeSource;
import ir.tapsell.mediation.clock.internal.NtpTransport;
import ir.tapsell.mediation.clock.internal.TimeSource;

/**
 * Asks one NTP server for the time (an SNTP client, RFC 4330) and turns its answer into a
 * ClockSample whose offset is the server's time minus the device time.
 */
public final class NtpClient {
  /** Seconds from 1900-01-01, where NTP time starts, to 1970-01-01. */
  public static final long SECONDS_1900_TO_1970 = 2208988800L;
  public static final byte NTP_VERSION = 3;
  /**
   * Requests go out in mode 3; only mode 4 or 5 answers pass the check in requestTime.
   */
  public static final byte MODE_CLIENT = 3;
  public static final byte MODE_SERVER = 4;
  public static final byte MODE_BROADCAST = 5;

  public final TimeSource timeSource;
  public final NtpTransport transport;
  public final NtpTimeSource servers;
  public final NtpPacketCodec codec = new NtpPacketCodec();

  public NtpClient(TimeSource timeSource, NtpTransport transport, NtpTimeSource servers) {
    this.timeSource = timeSource;
    this.transport = transport;
    this.servers = servers;
  }

  /**
   * One request and answer against the server; throws when no valid answer comes within the
   * time-out.
   */
  public final ClockSample requestTime(java.lang.String server, long timeoutMs) throws IOException {
    InetSocketAddress address = servers.resolve(server);
    // Wall and monotonic time are read back to back, so both describe the same send instant.
    long requestTime = timeSource.getCurrentTimeMs();
    long requestTicks = timeSource.getElapsedTimeMs();
    // The client's send time goes in the transmit field; the server echoes it as originate.
    double transmitTime = toNtpSeconds(requestTime);
    ByteBuffer request = codec.encode(new NtpPacket((byte) 0, NTP_VERSION, MODE_CLIENT, (byte) 0, (byte) 0, (byte) 0,
            0.0, 0.0, 0.0, 0.0, 0.0, transmitTime));
    byte[] answer = transport.exchange(address, request.array(), (int) timeoutMs);
    long responseTicks = timeSource.getElapsedTimeMs();
    // The answer time is measured on the monotonic clock, so a wall-clock change during the
    // request does not skew it.
    long responseTime = requestTime + (responseTicks - requestTicks);
    NtpPacket response = codec.decode(ByteBuffer.wrap(answer));
    if (response.mode != MODE_SERVER && response.mode != MODE_BROADCAST) {
      throw new IOException("Untrusted mode " + response.mode);
    }
    // Leap indicator 3 is the alarm state: the server's own clock is not synchronized.
    if (response.warningLeapSecond == 3) {
      throw new IOException("Unsynchronized server");
    }
    // Stratum 0 marks a kiss-o'-death answer and 16 an unsynchronized server.
    if (response.stratum < 1 || response.stratum > 15) {
      throw new IOException("Untrusted stratum " + response.stratum);
    }
    if (response.transmitTimeSecondsSince1900 == 0.0) {
      throw new IOException("Zero transmit time");
    }
    // Bytes 40 to 47 of the request hold its transmit time; a different echo means a stale or
    // foreign answer.
    if (response.originateTimeSecondsSince1900 != NtpPacketCodec.getTimestamp(request, 40)) {
      throw new IOException("Answer does not match the request");
    }
    long receiveTime = toEpochMs(response.receiveTimeSecondsSince1900);
    long serverTransmitTime = toEpochMs(response.transmitTimeSecondsSince1900);
    // offset = ((T2 - T1) + (T3 - T4)) / 2, T1/T4 the device's send and receive times and T2/T3
    // the server's receive and transmit times.
    long offset = ((receiveTime - requestTime) + (serverTransmitTime - responseTime)) / 2;
    return new ClockSample(responseTime, responseTicks, offset, timeSource);
  }

  public static double toNtpSeconds(long epochMs) {
    // For example, 0 ms gives 2208988800.0; the fraction of a second stays in the double.
    return epochMs / 1000.0 + SECONDS_1900_TO_1970;
  }

  public static long toEpochMs(double ntpSeconds) {
    // Inverse of toNtpSeconds, rounded to the nearest millisecond: 2208988801.5 gives 1500.
    return Math.round((ntpSeconds - SECONDS_1900_TO_1970) * 1000.0);
  }
}
