package app.compat;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Pieces of the message-channel packet protocol: the Packet (a map of short keys to values), the
 * codec settings, and the common handling of a packet that cannot be read or written.
 */
public final class PacketUtil {

    private static final String TAG = "Packet";

    private PacketUtil() {
    }

    public static void handleException(Exception e) {
        Log.w(TAG, "packet error", e);
    }

    /** One packet: its properties by key. */
    public static class Packet {
        public Map<String, Object> properties = new HashMap<String, Object>();
    }

    /** Codec settings: the protocol version written in each packet and the largest body read. */
    public static class CodecConfig {
        public byte version = 1;
        public int maxBodySize = 1024 * 1024;
    }
}
