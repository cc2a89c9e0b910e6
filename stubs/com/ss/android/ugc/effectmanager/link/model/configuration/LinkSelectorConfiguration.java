// Stand-in for the effect platform SDK's (com.ss.android.ugc.effectmanager)
// LinkSelectorConfiguration: the effect server hosts to choose from.
package com.ss.android.ugc.effectmanager.link.model.configuration;

import android.content.Context;

import com.ss.android.ugc.effectmanager.link.model.host.Host;

import java.util.ArrayList;
import java.util.List;

public class LinkSelectorConfiguration {
    public final List<Host> originHosts = new ArrayList<>();
    public Context context;
    public boolean networkChangeMonitor;

    public void setOriginHosts(List<Host> hosts) {
        originHosts.clear();
        if (hosts != null) {
            originHosts.addAll(hosts);
        }
    }

    public List<Host> getOriginHosts() {
        return originHosts;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setNetworkChangeMonitor(boolean enable) {
        this.networkChangeMonitor = enable;
    }

    /** The first host, which is the one requests go to. */
    public String getBestHostUrl() {
        return originHosts.isEmpty() ? null : originHosts.get(0).getItemName();
    }
}
