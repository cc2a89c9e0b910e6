// Stand-in for the crash-guard library's StartType (com.bytedance.platform.godzilla, not served by
// any registry): the start-up moment at which a guard plugin is installed.
package com.bytedance.platform.godzilla.plugin;

public enum StartType {
    REGISTER_EXCEPTION
}
