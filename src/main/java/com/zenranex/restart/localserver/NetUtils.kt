/*
 * Only IPv4 addresses qualify, so an interface with only IPv6 addresses is passed over. The
 * interface order is whatever NetworkInterface reports, and getNetworkInterfaces returning null
 * gives null here too.
 */
package com.zenranex.restart.localserver

import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface

/**
 * The device's address on its local network, for the local server's start message.
 */
object NetUtils {
    /** The first IPv4 address of an interface that is up and not loopback; null when there is none. */
    @JvmStatic
    fun getLocalIPAddress(): InetAddress? {
        val interfaces = NetworkInterface.getNetworkInterfaces() ?: return null
        for (nif in interfaces) {
            if (!nif.isUp || nif.isLoopback) continue
            for (address in nif.inetAddresses) {
                if (address is Inet4Address && !address.isLoopbackAddress) return address
            }
        }
        return null
    }
}
