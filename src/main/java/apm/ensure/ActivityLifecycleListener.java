/*
 * Callback contract for activity lifecycle steps and fragment attachment; each method receives the
 * Activity involved, plus the Fragment when one is attached.
 */
package apm.ensure;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public interface ActivityLifecycleListener {

	void onFragmentAttached(Activity activity,Fragment fragment);
	void onActivityCreated(Activity activity);
	void onActivityDestroyed(Activity activity);
	void onActivitySaved(Activity activity);
	void onActivityPause(Activity activity);
	void onActivityResume(Activity activity);
	void onActivityStarted(Activity activity);
}
