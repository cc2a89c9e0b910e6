/*
 * Service contract: initialize with a Context, configure with URLs, start, stop, destroy, and
 * report readiness.
 */
package apm.ensure;

import android.content.Context;

public interface ServiceLifecycle {

	void init(Context context);

	void setConfig(UrlList config);

	void start();

	void destroy();

	void stop();

	boolean isReady();
}
