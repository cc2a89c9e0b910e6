// Stand-in for the effect platform SDK's (com.ss.android.ugc.effectmanager) Host: one base URL of
// the effect server.
package com.ss.android.ugc.effectmanager.link.model.host;

public class Host {
    public final String itemName;

    public Host(String itemName) {
        this.itemName = itemName;
    }

    public String getItemName() {
        return itemName;
    }
}
