// Stand-in for the recording engine's listener holder (the listeners a recorder is created with).
package com.media.video.bridge.callback;

public class ListenerHolder {
}
