/*
 * Immutable value holding the fields of one NTP packet, as NtpPacketCodec decodes them from 48
 * bytes or encodes them into 48 bytes. The first six fields are small raw header values. Leap
 * indicator, version and mode take 2, 3 and 3 bits of the first byte. The next three fields are
 * whole bytes, and poll interval and precision are stored as base-two exponents. Root delay and
 * dispersion are seconds held as doubles. The four timestamps are seconds counted from 1900, with
 * the fraction kept after the point. equals, hashCode and toString each cover every field.
 */
package ir.tapsell.mediation.clock.internal;

public final class NtpPacket {
  /**
   * Values are stored as given, with no range checks; when the codec packs the first byte, it
   * relies on leap being 0–3 and version and mode being 0–7.
   */
  public NtpPacket(byte warningLeapSecond,
  byte protocolVersion,
  byte mode,
  byte stratum,
  byte maximumPollIntervalPowerOfTwo,
  byte precisionPowerOfTwo,
  double rootDelaySeconds,
  double rootDispersionSeconds,
  double referenceTimeSecondsSince1900,
  double originateTimeSecondsSince1900,
  double receiveTimeSecondsSince1900,
  double transmitTimeSecondsSince1900) {
    this.warningLeapSecond = warningLeapSecond;
    this.protocolVersion = protocolVersion;
    this.mode = mode;
    this.stratum = stratum;
    this.maximumPollIntervalPowerOfTwo = maximumPollIntervalPowerOfTwo;
    this.precisionPowerOfTwo = precisionPowerOfTwo;
    this.rootDelaySeconds = rootDelaySeconds;
    this.rootDispersionSeconds = rootDispersionSeconds;
    this.referenceTimeSecondsSince1900 = referenceTimeSecondsSince1900;
    this.originateTimeSecondsSince1900 = originateTimeSecondsSince1900;
    this.receiveTimeSecondsSince1900 = receiveTimeSecondsSince1900;
    this.transmitTimeSecondsSince1900 = transmitTimeSecondsSince1900;
  }
  @Override
  public boolean equals(Object other) {
    // Doubles are compared with Double.compare, so two NaN values count as equal and 0.0 differs
    // from -0.0, which matches Double.hashCode below.
    if (this == other) return true;
    if (!(other instanceof NtpPacket)) return false;
    NtpPacket packet = (NtpPacket) other;
    return warningLeapSecond == packet.warningLeapSecond && protocolVersion == packet.protocolVersion && mode == packet.mode && stratum == packet.stratum && maximumPollIntervalPowerOfTwo == packet.maximumPollIntervalPowerOfTwo && precisionPowerOfTwo == packet.precisionPowerOfTwo && Double.compare(rootDelaySeconds, packet.rootDelaySeconds) == 0 && Double.compare(rootDispersionSeconds, packet.rootDispersionSeconds) == 0 && Double.compare(referenceTimeSecondsSince1900, packet.referenceTimeSecondsSince1900) == 0 && Double.compare(originateTimeSecondsSince1900, packet.originateTimeSecondsSince1900) == 0 && Double.compare(receiveTimeSecondsSince1900, packet.receiveTimeSecondsSince1900) == 0 && Double.compare(transmitTimeSecondsSince1900, packet.transmitTimeSecondsSince1900) == 0;
  }
  @Override
  public int hashCode() {
    // Folds each field into the result by multiplying by 31 and adding the field's hash, in the
    // same order that equals lists the fields.
    int result = 0;
    result = 31 * result + Byte.hashCode(warningLeapSecond);
    result = 31 * result + Byte.hashCode(protocolVersion);
    result = 31 * result + Byte.hashCode(mode);
    result = 31 * result + Byte.hashCode(stratum);
    result = 31 * result + Byte.hashCode(maximumPollIntervalPowerOfTwo);
    result = 31 * result + Byte.hashCode(precisionPowerOfTwo);
    result = 31 * result + Double.hashCode(rootDelaySeconds);
    result = 31 * result + Double.hashCode(rootDispersionSeconds);
    result = 31 * result + Double.hashCode(referenceTimeSecondsSince1900);
    result = 31 * result + Double.hashCode(originateTimeSecondsSince1900);
    result = 31 * result + Double.hashCode(receiveTimeSecondsSince1900);
    result = 31 * result + Double.hashCode(transmitTimeSecondsSince1900);
    return result;
  }
  @Override
  public java.lang.String toString() {
    // Prints the mode field under the label protocolMode.
    return new StringBuilder().append("NtpPacket(warningLeapSecond=").append(warningLeapSecond).append(", protocolVersion=").append(protocolVersion).append(", protocolMode=").append(mode).append(", stratum=").append(stratum).append(", maximumPollIntervalPowerOfTwo=").append(maximumPollIntervalPowerOfTwo).append(", precisionPowerOfTwo=").append(precisionPowerOfTwo).append(", rootDelaySeconds=").append(rootDelaySeconds).append(", rootDispersionSeconds=").append(rootDispersionSeconds).append(", referenceTimeSecondsSince1900=").append(referenceTimeSecondsSince1900).append(", originateTimeSecondsSince1900=").append(originateTimeSecondsSince1900).append(", receiveTimeSecondsSince1900=").append(receiveTimeSecondsSince1900).append(", transmitTimeSecondsSince1900=").append(transmitTimeSecondsSince1900).append(')').toString();
  }

  public final byte warningLeapSecond;
  public final byte protocolVersion;
  public final byte mode;
  public final byte stratum;
  public final byte maximumPollIntervalPowerOfTwo;
  public final byte precisionPowerOfTwo;
  /**
   * Root delay in seconds, made of a 16-bit whole part plus a 16-bit fraction; for example, words
   * 2 and 16384 give 2.25.
   */
  public final double rootDelaySeconds;
  public final double rootDispersionSeconds;
  public final double referenceTimeSecondsSince1900;
  public final double originateTimeSecondsSince1900;
  public final double receiveTimeSecondsSince1900;
  public final double transmitTimeSecondsSince1900;
}
