// Stand-in for the APM SDK's built-in IMonitorLogManager implementation (com.bytedance.apm.impl, not served by
// any registry). The interface has no member the app calls.
package com.bytedance.apm.impl;

import com.bytedance.services.apm.api.IMonitorLogManager;

public class MonitorLogManagerImpl implements IMonitorLogManager {
}
