package com.ss.android.ex.singer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.ss.android.ex.login.view.NormalLoginActivity;
import com.ss.android.ex.ui.widget.CommonTitlebarLayout;
import com.ss.android.ex.webview.R;
import com.ss.android.ex.webview.WebViewActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.autodispose.AppConstants;
import app.prefs.CommonPrefs;
import net.ixredor.util.HostSetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The web view "//webview/webview?url=..." opened from the app's start on pages the stand-in
 * server serves, and the JavaScript bridge those pages call. Robolectric's WebView runs no
 * JavaScript, so the test plays the page's part as its script would (stubs/apiserver/Web.java):
 * it reads the calls the served HTML declares and hands each message to the JS interface the app
 * injected (JS2NativeBridge._invokeMethod) or loads the bridge's URL scheme through the WebView's
 * client; the answers are the scripts the app then evaluates in the WebView
 * (ToutiaoJSBridge._handleMessageFromToutiao).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WebTest {

    @Rule
    public final TestRule closeApp = AppHost.closeAtEnd();

    private static String origin;
    private int seq;

    @BeforeClass
    public static void server() {
        AppHost.startServer();
        origin = HostSetting.get();
    }

    @AfterClass
    public static void stop() {
        AppHost.stopServer();
    }

    @After
    public void logout() {
        AppHost.forgetLogin();
    }

    // ---- jobs ----

    @Test
    public void webViewLoadsTheServedPageWithItsTitleErrorAndBack() throws Exception {
        AppHost host = new AppHost(null);
        host.launch();
        String url = origin + "/singer/about";
        WebViewActivity activity = openPage(host, url);
        WebView page = webView(activity);
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());
        assertTrue(page.getSettings().getUserAgentString().endsWith(" singer/" + AppConstants.VERSION_NAME));

        // The page loads; a failed load shows the error layout, whose button reloads.
        load(host, page, url);
        assertEquals(View.GONE, activity.findViewById(R.id.errorLayout).getVisibility());
        shadowOf(page).getWebViewClient().onReceivedError(page, -2, "net::ERR_NAME_NOT_RESOLVED", url);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.errorLayout).getVisibility());
        activity.findViewById(R.id.btnNetError).performClick();
        assertEquals(1, shadowOf(page).getReloadInvocations());
        load(host, page, url);
        assertEquals(View.GONE, activity.findViewById(R.id.errorLayout).getVisibility());

        // The page sets the title bar to its own title.
        runOnload(host, page, fetch(url));
        assertEquals("About", titleBar(activity).getTvTitle().getText().toString());

        // A link in the page loads in the same view; back goes back in the page, then closes.
        String next = origin + "/singer/activity/summer";
        assertFalse(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, next));
        assertEquals(next, shadowOf(page).getLastLoadedUrl());
        shadowOf(page).pushEntryToHistory(url);
        shadowOf(page).pushEntryToHistory(next);
        titleBar(activity).getIvBack().performClick();
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        titleBar(activity).getIvBack().performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void servedPageCallsBridgeMethodsAndGetsTheirAnswers() throws Exception {
        AppHost host = new AppHost(null);
        host.launch();
        String url = origin + "/singer/activity/summer";
        WebViewActivity activity = openPage(host, url);
        WebView page = webView(activity);
        load(host, page, url);
        String html = fetch(url);

        // The calls the page makes once loaded: view.setTitle, app.getAppInfo, basic_info.
        JSONArray answers = runOnload(host, page, html);
        assertEquals(3, answers.length());
        assertEquals("{\"code\":1,\"msg\":\"success\",\"data\":{}}", answers.getJSONObject(0).toString());
        assertEquals("Summer Singing", titleBar(activity).getTvTitle().getText().toString());
        JSONObject appInfo = answers.getJSONObject(1);
        assertEquals(1, appInfo.getInt("code"));
        assertEquals(AppConstants.VERSION_NAME, appInfo.getJSONObject("data").getString("version_name"));
        assertEquals("", appInfo.getJSONObject("data").getString("user_id"));
        assertEquals(1, answers.getJSONObject(2).getJSONObject("data").getInt("tone_status"));

        // Its buttons: "Start singing" opens the song albums, "Close" closes the page.
        JSONObject open = call(host, page, "app.open", button(html, "Start singing"));
        assertEquals(1, open.getInt("code"));
        assertEquals(com.ss.android.ex.homepage.album.AlbumListActivity.class.getName(),
                AlbumTest.started(host).getComponent().getClassName());
        JSONObject close = call(host, page, "app.close", button(html, "Close"));
        assertEquals(1, close.getInt("code"));
        assertTrue(activity.isFinishing());
    }

    // ---- rules of the bridge ----

    @Test
    public void unknownMethodsAndWrongParamsGetTheBridgesErrorAnswers() throws Exception {
        AppHost host = new AppHost(null);
        host.launch();
        WebView page = webView(openPage(host, origin + "/singer/about"));
        assertEquals(-2, call(host, page, "app.noSuchMethod", new JSONObject()).getInt("code"));
        JSONObject wrongType = call(host, page, "view.setFullscreen", new JSONObject().put("fullscreen", "yes"));
        assertEquals(0, wrongType.getInt("code"));
        assertEquals("param fullscreen has a wrong type", wrongType.getString("msg"));
        JSONObject noText = call(host, page, "app.toast", new JSONObject());
        assertEquals("text can not be null", noText.getString("msg"));
        JSONObject badColor = call(host, page, "view.setTitleBarColor", new JSONObject().put("title_bar_color", "blue-ish"));
        assertEquals(0, badColor.getInt("code"));
        JSONObject noMenu = call(host, page, "view.setMenuText", new JSONObject().put("text", ""));
        assertEquals("set text error", noMenu.getString("msg"));
        JSONObject noPlatform = call(host, page, "app.share", new JSONObject().put("title", "Summer Singing"));
        assertEquals("platform is empty", noPlatform.getString("msg"));
    }

    @Test
    public void bridgeUrlSchemeReachesTheSameDispatch() throws Exception {
        AppHost host = new AppHost(null);
        host.launch();
        WebView page = webView(openPage(host, origin + "/singer/about"));
        // Without the JS interface the page loads nativeapp://dispatch_message/?func=&params=&__callback_id=.
        String bridgeUrl = "nativeapp://dispatch_message/?func=app.toast&params="
                + URLEncoder.encode("{\"text\":\"Hello from the page\"}", "UTF-8") + "&__callback_id=cb_frame";
        String before = shadowOf(page).getLastLoadedUrl();
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, bridgeUrl);
        host.settle(300);
        assertEquals(before, shadowOf(page).getLastLoadedUrl());
        assertEquals("Hello from the page", AlbumTest.toast());
        JSONObject message = lastMessage(page);
        assertEquals("callback", message.getString("__msg_type"));
        assertEquals("cb_frame", message.getString("__callback_id"));
        assertEquals(1, message.getJSONObject("__params").getInt("code"));
    }

    @Test
    public void openingALoginRouteFromThePageNeedsLogin() throws Exception {
        AppHost host = new AppHost(null);
        host.launch();
        String url = origin + "/singer/activity/summer";
        WebView page = webView(openPage(host, url));
        JSONObject answer = call(host, page, "app.open", button(fetch(url), "My songs"));
        assertEquals(1, answer.getInt("code"));
        assertEquals(NormalLoginActivity.class.getName(), AlbumTest.started(host).getComponent().getClassName());

        AppHost.loginAsSeedUser(host);
        page = webView(openPage(host, url));
        call(host, page, "app.open", button(fetch(url), "My songs"));
        assertEquals(com.ss.android.ex.mine.works.MineWorksActivity.class.getName(), AlbumTest.started(host).getComponent().getClassName());
        JSONObject info = call(host, page, "app.getAppInfo", new JSONObject());
        assertEquals("10001", info.getJSONObject("data").getString("user_id"));
    }

    @Test
    public void alertAnswersWhichButtonWasTapped() throws Exception {
        AppHost host = new AppHost(null);
        host.launch();
        WebView page = webView(openPage(host, origin + "/singer/about"));
        JSONObject params = new JSONObject().put("title", "Leave?").put("message", "Your song is not saved")
                .put("left_btn_text", "Stay").put("right_btn_text", "Leave");
        for (String[] button : new String[][] {{"Stay", "0"}, {"Leave", "1"}}) {
            String id = send(page, "app.alert", params);
            host.settle(300);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(AppHost.texts(dialog).toString(), AppHost.texts(dialog).contains("Your song is not saved"));
            clickText(dialog.getWindow().getDecorView(), button[0]);
            host.settle(300);
            assertFalse(dialog.isShowing());
            JSONObject answer = answer(page, id);
            assertEquals(Integer.parseInt(button[1]), answer.getJSONObject("data").getInt("code"));
        }
    }

    @Test
    public void titleMenuSetByThePageReportsItsTapsToThePage() throws Exception {
        AppHost host = new AppHost(null);
        host.launch();
        WebViewActivity activity = openPage(host, origin + "/singer/about");
        WebView page = webView(activity);
        CommonTitlebarLayout bar = titleBar(activity);
        assertEquals(1, call(host, page, "view.setMenuText", new JSONObject().put("text", "Rules")).getInt("code"));
        assertEquals(View.VISIBLE, bar.getTvMenu().getVisibility());
        assertEquals("Rules", bar.getTvMenu().getText().toString());
        bar.getTvMenu().performClick();
        host.settle(300);
        JSONObject event = lastMessage(page);
        assertEquals("event", event.getString("__msg_type"));
        assertEquals("view.onViewClicked", event.getString("__event_id"));
        assertEquals("Rules", event.getJSONObject("__params").getJSONObject("data").getString("type"));

        // An icon replaces the text; fullscreen hides the title bar.
        assertEquals(1, call(host, page, "view.setMenuIcon", new JSONObject().put("icon_type", "share")).getInt("code"));
        assertEquals(View.VISIBLE, bar.getIvMenu().getVisibility());
        assertEquals(View.INVISIBLE, bar.getTvMenu().getVisibility());
        call(host, page, "view.setFullscreen", new JSONObject().put("fullscreen", 1));
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void shareFromThePageAnswersItsOutcome() throws Exception {
        AppHost host = new AppHost(null);
        host.launch();
        String url = origin + "/singer/activity/summer";
        WebView page = webView(openPage(host, url));
        JSONObject info = new JSONObject().put("title", "Summer Singing").put("url", url);
        // WeChat is not installed here: the share fails and the page is told which platform.
        JSONObject shared = call(host, page, "app.share", new JSONObject(info.toString()).put("platform", "weixin"));
        assertEquals(0, shared.getJSONObject("data").getInt("succeed"));
        assertEquals("weixin", shared.getJSONObject("data").getString("platform"));
        // The share panel opens over the page.
        send(page, "app.showSharePanel", info);
        host.settle(300);
        Dialog panel = ShadowDialog.getLatestDialog();
        assertTrue(panel.isShowing());
        assertTrue(panel instanceof com.ss.android.ex.ui.dialog.ActionSheetDialog);
    }

    @Test
    public void pageAsksForItsPrivilegesWithItsClientId() throws Exception {
        AppHost host = new AppHost(null);
        host.launch();
        WebView page = webView(openPage(host, origin + "/singer/about"));
        // Without a client id there is nothing to ask.
        JSONObject none = call(host, page, "config", new JSONObject());
        assertEquals(0, none.getJSONObject("data").getInt("code"));

        // The first ask goes to the config server for the page's host; the answer comes when it does.
        String id = send(page, "config", new JSONObject().put("client_id", "singer-web"));
        for (int i = 0; i < 20 && !String.valueOf(shadowOf(page).getLastEvaluatedJavascript()).contains(id); i++) {
            host.settle(500);
        }
        JSONObject granted = answer(page, id).getJSONObject("data");
        assertEquals(1, granted.getInt("code"));
        assertTrue(granted.toString(), granted.getJSONArray("call").toString().contains("\"app.share\""));
        assertEquals("[\"app.getAppInfo\",\"basic_info\"]", granted.getJSONArray("info").toString());

        // The page's config is kept: app.config answers at once with the same lists.
        id = send(page, "app.config", new JSONObject().put("clientID", "singer-web"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(granted.toString(), answer(page, id).getJSONObject("data").toString());
    }

    @Test
    public void verifiedIdentityIsToldToTheCancellationPage() throws Exception {
        AppHost host = new AppHost(null);
        host.launch();
        AppHost.loginAsSeedUser(host);
        WebViewActivity activity = openPage(host, origin + "/singer/cancel/apply");
        WebView page = webView(activity);
        // Without a next page the identity check is started for a result.
        call(host, page, "login.logoffVerify", new JSONObject());
        org.robolectric.shadows.ShadowActivity.IntentForResult verify = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(com.ss.android.ex.login.view.VerifyIdentityActivity.class.getName(), verify.intent.getComponent().getClassName());
        assertFalse(activity.isFinishing());
        shadowOf(activity).receiveResult(verify.intent, Activity.RESULT_OK, new Intent());
        host.settle(300);
        JSONObject event = lastMessage(page);
        assertEquals("event", event.getString("__msg_type"));
        assertEquals("login.logoffVerifySuccess", event.getString("__event_id"));
    }

    @Test
    public void soundSwitchIsWhatThePageReads() throws Exception {
        AppHost host = new AppHost(null);
        host.launch();
        Activity settings = host.open("//settings/settings");
        settings.findViewById(com.ss.android.ex.settings.R.id.settingSoundEffect)
                .findViewById(com.ss.android.ex.settings.R.id.swItemSwitch).performClick();
        assertFalse(CommonPrefs.INSTANCE.isToneEnabled());
        WebView page = webView(openPage(host, origin + "/singer/about"));
        assertEquals(0, call(host, page, "basic_info", new JSONObject()).getJSONObject("data").getInt("tone_status"));
    }

    // ---- the page's side ----

    private WebViewActivity openPage(AppHost host, String url) throws IOException {
        return (WebViewActivity) host.open("//webview/webview?url=" + URLEncoder.encode(url, "UTF-8"));
    }

    private static WebView webView(Activity activity) {
        return activity.findViewById(R.id.wvContent);
    }

    private static CommonTitlebarLayout titleBar(Activity activity) {
        return activity.findViewById(R.id.layTitle);
    }

    /** What a WebView tells its client while it loads a page. */
    private static void load(AppHost host, WebView page, String url) {
        WebViewClient client = shadowOf(page).getWebViewClient();
        client.onPageStarted(page, url, null);
        client.onPageFinished(page, url);
        host.settle(300);
    }

    /** The page as the stand-in server serves it to the WebView (its host rewritten to the server). */
    private static String fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(HostSetting.rewrite(url)).openConnection();
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    private static String unescape(String attribute) {
        return attribute.replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
    }

    /** Makes the calls the page's body declares in data-onload, in order; returns their answers. */
    private JSONArray runOnload(AppHost host, WebView page, String html) throws Exception {
        Matcher m = Pattern.compile("data-onload=\"([^\"]*)\"").matcher(html);
        assertTrue("no data-onload in the page", m.find());
        JSONArray calls = new JSONArray(unescape(m.group(1)));
        JSONArray answers = new JSONArray();
        for (int i = 0; i < calls.length(); i++) {
            answers.put(call(host, page, calls.getJSONArray(i).getString(0), calls.getJSONArray(i).getJSONObject(1)));
        }
        return answers;
    }

    /** The params of the page's button with that label (its data-func must be the method called). */
    private static JSONObject button(String html, String label) throws JSONException {
        Matcher m = Pattern.compile("<button data-func=\"([^\"]*)\" data-params=\"([^\"]*)\">" + Pattern.quote(label) + "</button>").matcher(html);
        assertTrue("no button " + label, m.find());
        return new JSONObject(unescape(m.group(2)));
    }

    /** Calls a bridge method as the page's script does and returns the answer's params. */
    private JSONObject call(AppHost host, WebView page, String func, JSONObject params) throws Exception {
        String id = send(page, func, params);
        host.settle(300);
        return answer(page, id);
    }

    /** ToutiaoJSBridge.call: hands {"func", "params", "__callback_id"} to JS2NativeBridge._invokeMethod. */
    private String send(WebView page, String func, JSONObject params) throws Exception {
        Object bridge = shadowOf(page).getJavascriptInterface("JS2NativeBridge");
        assertNotNull("no JS interface JS2NativeBridge", bridge);
        String id = "cb_" + (++seq);
        JSONObject message = new JSONObject().put("func", func).put("params", params).put("__callback_id", id);
        Method invoke = bridge.getClass().getDeclaredMethod("_invokeMethod", String.class);
        assertNotNull(invoke.getAnnotation(android.webkit.JavascriptInterface.class));
        invoke.setAccessible(true);
        invoke.invoke(bridge, message.toString());
        return id;
    }

    private static JSONObject answer(WebView page, String id) throws JSONException {
        JSONObject message = lastMessage(page);
        assertEquals("callback", message.getString("__msg_type"));
        assertEquals(id, message.getString("__callback_id"));
        return message.getJSONObject("__params");
    }

    /** The message of the last script the app evaluated: ToutiaoJSBridge._handleMessageFromToutiao(message). */
    private static JSONObject lastMessage(WebView page) throws JSONException {
        String script = shadowOf(page).getLastEvaluatedJavascript();
        assertNotNull("the app sent nothing to the page", script);
        String prefix = "javascript:ToutiaoJSBridge._handleMessageFromToutiao(";
        assertTrue(script, script.startsWith(prefix) && script.endsWith(")"));
        return new JSONObject(script.substring(prefix.length(), script.length() - 1));
    }

    private static void clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            view.performClick();
            return;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) clickText(group.getChildAt(i), text);
        }
    }
}
