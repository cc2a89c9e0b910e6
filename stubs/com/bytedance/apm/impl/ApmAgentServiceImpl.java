// Stand-in for the APM SDK's built-in IApmAgent implementation (com.bytedance.apm.impl, not served by
// any registry). The interface has no member the app calls.
package com.bytedance.apm.impl;

import com.bytedance.services.apm.api.IApmAgent;

public class ApmAgentServiceImpl implements IApmAgent {
}
