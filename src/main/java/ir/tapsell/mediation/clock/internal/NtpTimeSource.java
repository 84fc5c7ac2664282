package ir.tapsell.mediation.clock.internal;

import java.net.InetSocketAddress;
import java.net.UnknownHostException;

/**
 * Where an NTP server is reached: turns a configured server entry, "host" or "host:port", into
 * its socket address, on the standard NTP port 123 when no port is given.
 */
public final class NtpTimeSource {
  public static final int NTP_PORT = 123;

  public final InetSocketAddress resolve(java.lang.String server) throws UnknownHostException {
    java.lang.String host = server.trim();
    int port = NTP_PORT;
    // For example, "host:1234" gives port 1234 and "::1" keeps port 123; a non-numeric port throws
    // NumberFormatException.
    int colon = host.lastIndexOf(':');
    // A single colon separates the port; more colons mean a bare IPv6 address.
    if (colon > 0 && host.indexOf(':') == colon) {
      port = Integer.parseInt(host.substring(colon + 1));
      host = host.substring(0, colon);
    }
    InetSocketAddress address = new InetSocketAddress(host, port);
    // The address is looked up when built, so an unknown host fails here rather than at send time.
    if (address.isUnresolved()) {
      throw new UnknownHostException(host);
    }
    return address;
  }
}
