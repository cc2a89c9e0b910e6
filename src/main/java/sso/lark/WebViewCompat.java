/*
 * Runs a script string in a WebView through an implementation chosen once by API level at class
 * load. From KitKat on, javascript: strings go through evaluateJavascript, falling back to
 * loadUrl; older versions always use loadUrl. A null WebView is ignored, and errors from either
 * call are swallowed.
 */
package sso.lark;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.WebView;

public class WebViewCompat {
	public static LegacyWebViewImpl IMPL;
	static{
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
			IMPL=new KitKatWebViewImpl();
		}else{
			IMPL=new LegacyWebViewImpl();
		}
	}

	public static void executeScript(WebView webView, String script) {
		IMPL.executeScript(webView,script);
	}


	private static class LegacyWebViewImpl {
		public void executeScript(WebView webView, String script) {
			if(webView == null){
				return;
			}
			try {
				webView.loadUrl(script);
			} catch (Throwable ignore) {
			}
		}
	}

	@TargetApi(19)
	private static class KitKatWebViewImpl extends LegacyWebViewImpl {
		@Override public void executeScript(WebView webView, String script) {
			if(webView == null){
				return;
			}
			boolean isLoaded = false;
			// Strings without the javascript: prefix, including null, or a failed evaluate call,
			// leave isLoaded false, so loadUrl handles them.
			if(script != null && script.startsWith("javascript:")){
				try {
					webView.evaluateJavascript(script,null);
					isLoaded = true;
				} catch (Throwable throwable) {
					boolean isIllegalState = throwable instanceof IllegalStateException;
				}
			}

			if(!isLoaded){
				try{
					webView.loadUrl(script);
				}catch (Throwable ignore){

				}
			}

		}
	}
}
