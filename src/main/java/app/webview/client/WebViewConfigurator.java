/*
 * Prepares an AdvancedWebView for app pages. It enables JavaScript, plugins and file access, fits
 * content to the screen width, and appends an app token with the version name to the user agent.
 * It then installs the logging WebViewClientImpl and a chrome client, injects the WebBridge and
 * initialises BridgeManager.
 */
package app.webview.client;

import android.content.Context;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;

import app.autodispose.AppConstants;
import app.bridge.BridgeManager;
import app.webview.chrome.VideoPosterChromeClient;
import bridge.call.WebBridge;

import com.ss.android.ex.webview.R;

import im.delight.android.webview.AdvancedWebView;

public class WebViewConfigurator {
  public static void configure(Context context, @NonNull AdvancedWebView webView) {
    // setup WebView
    final WebSettings webSettings = webView.getSettings();
    webSettings.setJavaScriptEnabled(true);
    webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    webSettings.setPluginState(WebSettings.PluginState.ON);
    webSettings.setAllowFileAccess(true);

    webSettings.setLoadWithOverviewMode(true);
    webSettings.setUseWideViewPort(true);
    webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
    // Keeps the WebView's default user agent as the prefix and adds the app_ua text, formatted
    // with the version name, after a space.
    webSettings.setUserAgentString(
        webSettings.getUserAgentString() + ' ' + context.getString(R.string.app_ua,
            AppConstants.VERSION_NAME));

    webView.setWebViewClient(new WebViewClientImpl());
    webView.setWebChromeClient(new VideoPosterChromeClient());
    WebBridge.INSTANCE.injectBridge(webView);
    BridgeManager.init(false);
  }
}
