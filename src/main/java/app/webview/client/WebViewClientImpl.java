/*
 * Logs page starts, finishes and load errors under the "WebViewUtil" tag, and hands URLs that
 * WebBridge claims to the bridge instead of loading them. The error callbacks guard API-specific
 * getters with AndroidVersion checks.
 */
package app.webview.client;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import app.log.AppLogger;
import app.sdk.AndroidVersion;
import bridge.call.WebBridge;

public final class WebViewClientImpl extends WebViewClient {

  @Override
  public void onPageFinished(WebView view, String url) {
    super.onPageFinished(view, url);
    AppLogger.info("WebViewUtil", "onPageFinished: " + url);
  }

  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon) {
    super.onPageStarted(view, url, favicon);
    AppLogger.info("WebViewUtil", "onPageStarted: " + url);
  }

  @Override
  public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    super.onReceivedError(view, errorCode, description, failingUrl);
    AppLogger.info("WebViewUtil", "onReceivedError: " + failingUrl + "\n" + description);
  }

  @Override
  public void onReceivedHttpError(WebView view, WebResourceRequest request,
      WebResourceResponse errorResponse) {
    super.onReceivedHttpError(view, request, errorResponse);
    // The API 21 check guards the getReasonPhrase call made on the error response.
    if (AndroidVersion.isLollipop()) {
      AppLogger.info("WebViewUtil", "onReceivedError: " + errorResponse.getReasonPhrase());
    } else {
      AppLogger.info("WebViewUtil", "onReceivedError");
    }
  }

  @Override
  @Nullable
  public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
    // Returns the default result, null, so every resource loads normally.
    return super.shouldInterceptRequest(view, request);
  }

  /**
   * Bridge URLs are dispatched and true is returned so the WebView does not navigate; other URLs
   * are loaded explicitly with loadUrl.
   */
  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    if (url != null && WebBridge.INSTANCE.shouldInterceptUrl(url)) {
      WebBridge.INSTANCE.dispatchUrl(view, url);
      return true;
    } else {
      AppLogger.debug("WebViewUtil", "shouldOverrideUrlLoading: " + url);
      view.loadUrl(url);
    }
    return false;
  }

  @Override
  public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
    super.onReceivedError(view, request, error);
    // WebResourceError's getters need API 23, so older devices log only the event name.
    if (AndroidVersion.isMarshmallow()) {
      AppLogger.info("WebViewUtil", "onReceivedError: " + error.getErrorCode() + "\n" + error.getDescription());
    } else {
      AppLogger.info("WebViewUtil", "onReceivedError");
    }
  }
}
