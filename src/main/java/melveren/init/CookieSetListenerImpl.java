/*
 * Turns cookie-set callbacks into a set_cookie event sent through the MelveRen dependency,
 * carrying the URL, value, initialization flag and extra JSON. Record callbacks do nothing.
 */
package melveren.init;

import android.content.Context;

import com.bytedance.ttnet.TTNetInit;

import org.json.JSONObject;

import melveren.init.model.RequestRecord;
import melveren.init.helper.CookieSetHelper;

public final class CookieSetListenerImpl implements CookieSetHelper.CookieSetCallback {

	public final Context context;

	public CookieSetListenerImpl(Context context) {
		this.context = context;
	}

	@Override public void onSetCookie( String tag,String url,int value, boolean isInitialized,
								 JSONObject extraObject){

		// The boolean is sent as ext_value: 1 when initialized, 0 otherwise.
		int intValue = isInitialized ? 1 : 0;
		// Failures while building or sending the event are printed, not rethrown, so they never
		// reach the caller.
		try {
			JSONObject category = new JSONObject();
			category.put("url",url);
			category.put("value", value);
			category.put("ext_value", intValue);
			category.put("extraObject", extraObject);
			TTNetInit.getMelveRenDepend().sendEvent(context, "set_cookie", tag, category);
		} catch (Throwable e) {
			e.printStackTrace();
		}

	}

	@Override public void onCookieRecord(String tag,String url,String content,RequestRecord record) {

	}
}
