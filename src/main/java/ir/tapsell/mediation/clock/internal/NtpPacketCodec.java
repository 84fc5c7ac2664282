/*
 * Converts between NtpPacket and the 48-byte NTP wire layout using absolute ByteBuffer reads and
 * writes, so the buffer's position is neither used nor moved. decode and encode use the same
 * offsets. The first byte packs three bit fields, and bytes 1–3 are single-byte fields. Bytes 4–11
 * hold root delay and dispersion as 16.16 fixed point, and bytes 16–47 hold four 8-byte
 * timestamps. Multi-byte values follow the buffer's byte order, which is big-endian (network
 * order) unless the caller changed it.
 */
package ir.tapsell.mediation.clock.internal;

import java.nio.ByteBuffer;

public final class NtpPacketCodec {
  /**
   * Decodes from a fixed-size NTP packet buffer.
   */
  public final NtpPacket decode(ByteBuffer buffer) {
    // For example, a first byte of 0x23 (binary 00100011) decodes to leap 0, version 4 and mode 3;
    // the masks remove the sign bits that shifting a negative byte brings in.
    return new NtpPacket(
            (byte) ((buffer.get(0) >> 6) & 0x03),   // Warning Leap Second
            (byte) ((buffer.get(0) >> 3) & 0x07),   // Protocol Version Number
            (byte) (buffer.get(0) & 0x07),          // Protocol Mode
            buffer.get(1),                          // Stratum
            buffer.get(2),                          // Maximum Poll Interval (log2)
            buffer.get(3),                          // Precision (log2)
            ((buffer.getShort(4) & 0xFFFF)) + ((buffer.getShort(6) & 0xFFFF) / 65536.0),      // Root delay
            ((buffer.getShort(8) & 0xFFFF)) + ((buffer.getShort(10) & 0xFFFF) / 65536.0),  // Root dispersion
            NtpPacketCodec.getTimestamp(buffer, 16),   // Reference timestamp
            NtpPacketCodec.getTimestamp(buffer, 24),   // Originate timestamp
            NtpPacketCodec.getTimestamp(buffer, 32),   // Receive timestamp
            NtpPacketCodec.getTimestamp(buffer, 40)    // Transmit timestamp
    );
  }

  /**
   * Encodes into a fixed-size NTP packet buffer.
   */
  public final ByteBuffer encode(NtpPacket packet) {
    // The header is written first, then the nested putTimestamp calls fill offsets 16 to 40; for a
    // delay of 2.25, the short at offset 6 is (2.25 - 2) * 65536 = 16384.
    return NtpPacketCodec.putTimestamp(
            NtpPacketCodec.putTimestamp(
                    NtpPacketCodec.putTimestamp(
                            NtpPacketCodec.putTimestamp(
                                    ByteBuffer.allocate(48)
                                            .put(0, (byte) ((packet.warningLeapSecond << 6) | (packet.protocolVersion << 3) | packet.mode))
                                            .put(1, packet.stratum)
                                            .put(2, packet.maximumPollIntervalPowerOfTwo)
                                            .put(3, packet.precisionPowerOfTwo)
                                            .putShort(4, (short) packet.rootDelaySeconds)
                                            .putShort(6, (short) ((packet.rootDelaySeconds - (int)(packet.rootDelaySeconds)) * 65536))
                                            .putShort(8, (short) packet.rootDispersionSeconds)
                                            .putShort(10, (short) ((packet.rootDispersionSeconds - (int)(packet.rootDispersionSeconds)) * 65536)),
                                    16, packet.referenceTimeSecondsSince1900
                            ),
                            24, packet.originateTimeSecondsSince1900
                    ),
                    32, packet.receiveTimeSecondsSince1900
            ),
            40, packet.transmitTimeSecondsSince1900
    );
  }

  /**
   * Writes the whole seconds as 32 bits, then the fraction times 2^32 as the next 32 bits; for
   * example, 1.25 becomes 1 and 1073741824.
   */
  public static ByteBuffer putTimestamp(ByteBuffer $this_putTimestamp, int index, double timestamp) {
    long timestampSeconds = (long) timestamp;
    return $this_putTimestamp.putInt(index, (int) timestampSeconds)
            .putInt(index + 4, (int) (long) ((timestamp - timestampSeconds) * 4.294967296E09));
  }

  public static double getTimestamp(ByteBuffer $this_getTimestamp, int index) {
    // Masking with 0xffffffffL reads both words as unsigned, so seconds above 2^31 stay positive;
    // for example, words 1 and 0x80000000 give 1.5.
    return ($this_getTimestamp.getInt(index) & 0xffffffffL)
            + ($this_getTimestamp.getInt(index + 4) & 0xffffffffL) / 4.294967296E09;
  }
}
