// Stand-in for the effect SDK's MessageCenter (com.bef.effectsdk, not served by any registry):
// only its listener type, through which the effect engine reports messages to the app.
package com.bef.effectsdk.message;

public class MessageCenter {
    /** Receives the effect engine's messages. */
    public interface a_2 {
        void onMessageReceived(int messageType, int arg1, int arg2, String message);
    }
}
