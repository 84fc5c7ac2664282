/*
 * The connection kinds NetworkStateMonitor reports, with NotConnected for no data path and Unknown
 * for when the state cannot be queried.
 */
package ir.tapsell.mediation.internal;

public enum NetworkType {

    Wifi,
    Mobile,
    VPN,
    Ethernet,
    NotConnected,
    Unknown
}
