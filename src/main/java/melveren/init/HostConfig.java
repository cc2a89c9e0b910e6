/*
 * Reads host settings from the MelveRen dependency and fails fast with IllegalArgumentException
 * when they are null or empty, so callers never get an unset prefix or suffix.
 */
package melveren.init;

import android.text.TextUtils;

import com.bytedance.ttnet.TTNetInit;

public class HostConfig {

	public static String getApiHostPrefix() {
		String prefix = TTNetInit.getMelveRenDepend().getApiHostPrefix();
		if (prefix == null || TextUtils.isEmpty(prefix)) {
			throw new IllegalArgumentException("apiIHostPrefix is not init !!!");
		}
		return prefix;
	}

	public static String getHostSuffix() {
		String hostSuffix = TTNetInit.getMelveRenDepend().getHostSuffix();
		if (hostSuffix == null || TextUtils.isEmpty(hostSuffix)) {
			throw new IllegalArgumentException("hostSuffix is not init !!!");
		}
		return hostSuffix;
	}

	public static String appendHostSuffix(String host) {
		String hostSuffix = TTNetInit.getMelveRenDepend().getHostSuffix();
		if (host == null || TextUtils.isEmpty(hostSuffix)) {
			throw new IllegalArgumentException("hostSuffix is not init !!!");
		}
		// Plain concatenation with no separator: host "api" and suffix "-test" give "api-test"; an
		// empty host is accepted.
		return host + hostSuffix;
	}
}
