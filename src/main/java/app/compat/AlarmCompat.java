/*
 * Schedules a one-shot alarm through an implementation picked once, when the class loads: API 19
 * and up calls setExact, and older releases call set. Every path does nothing when the
 * AlarmManager is null and swallows any Throwable, so a failed schedule gives no sign to the
 * caller.
 */
package app.compat;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.os.Build;

public class AlarmCompat {

	/**
	 * Public and non-final, so other code can replace the implementation after the static block
	 * has chosen it.
	 */
	public static AlarmCompatBase IMPL;

	static {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
			IMPL = new AlarmCompatApi19();
		else
			IMPL = new AlarmCompatBase();
	}

	public static void setAlarm(AlarmManager am, int type, long triggerAtTime,
			PendingIntent operation) {
		IMPL.setAlarm(am, type, triggerAtTime, operation);
	}

	private static class AlarmCompatBase {

		public void setAlarm(AlarmManager am, int type, long triggerAtTime,
				PendingIntent operation) {
			if (am != null) {
				try {
					am.set(type, triggerAtTime, operation);
				} catch (Throwable th) {

				}
			}
		}

	}

	@TargetApi(19)
	private static class AlarmCompatApi19 extends AlarmCompatBase {

		@Override
		public void setAlarm(AlarmManager am, int type, long triggerAtTime,
				PendingIntent operation) {
			if (am != null) {
				try {
					am.setExact(type, triggerAtTime, operation);
				} catch (Throwable th) {
					// fall back to an inexact alarm when setExact is missing
					if (th instanceof NoSuchMethodError) {
						if (am != null) {
							try {
								am.set(type, triggerAtTime, operation);
							} catch (Throwable ignored) {
							}
						}
					}
				}
			}
		}

	}

}
