// Stand-in for the network library's ConnectionQuality (com.bytedance.frameworks.baselib.network,
// not served by any registry): how good the measured connection is.
package com.bytedance.frameworks.baselib.network.connectionclass;

public enum ConnectionQuality {
    POOR,
    MODERATE,
    GOOD,
    EXCELLENT,
    UNKNOWN
}
