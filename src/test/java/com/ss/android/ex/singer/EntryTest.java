package com.ss.android.ex.singer;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.ss.android.ex.album.detail.AlbumDetailActivity;
import com.ss.android.ex.album.light.SettlementActivity;
import com.ss.android.ex.homepage.MainActivity;
import com.ss.android.ex.push.DeepLinkActivity;
import com.ss.android.ex.push.MessageHandler;
import com.ss.android.ex.settings.SettingsActivity;
import com.ss.android.ex.singer.wxapi.WXPayEntryActivity;
import com.ss.android.pushmanager.client.MessageAppManager;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.wechat.WxCallbackHolder;
import pay.channel.impl.WxPayChannel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's entries from outside: deep links, push messages and WeChat (pay response, share). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EntryTest {

    @Rule
    public final TestRule closeApp = AppHost.closeAtEnd();

    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @AfterClass
    public static void stop() {
        AppHost.stopServer();
    }

    private static Intent view(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    @Test
    public void deepLinksOpenTheScreenTheyName() {
        AppHost host = new AppHost(null);
        host.start(view("snssdk2280://singer/albumdetail?rid=2002"));
        Activity album = host.follow();
        assertEquals(AlbumDetailActivity.class, album.getClass());
        assertTrue(AppHost.texts(album).toString(), AppHost.texts(album).contains("农场动物"));

        host.start(view("snssdk2280://settings/settings"));
        assertEquals(SettingsActivity.class, host.follow().getClass());
    }

    @Test
    public void deepLinksWithoutTheirIdGoHomeAndUnknownRoutesOpenNothing() {
        AppHost host = new AppHost(null);
        host.start(view("snssdk2280://singer/albumdetail"));
        assertEquals(MainActivity.class, host.follow().getClass());
        // An id that is no number is no id either.
        host.start(view("snssdk2280://singer/audioplayer?rid=abc"));
        assertEquals(MainActivity.class, host.follow().getClass());

        Activity launcher = host.start(view("snssdk2280://nowhere/page"));
        assertTrue(launcher.isFinishing());
        assertNull(shadowOf(host.app()).getNextStartedActivity());
    }

    @Test
    public void pushMessageShowsItsNotificationAndATapOpensItsRoute() {
        AppHost host = new AppHost(null);
        host.launch();
        assertTrue(MessageAppManager.inst().deliverMessage("{\"id\":7001,\"title\":\"New album\","
                + "\"text\":\"Bedtime songs\",\"open_url\":\"snssdk2280://album/albumDetail?album_resource_id=2001\"}"));
        runStartedService(host.app(), MessageHandler.class);

        NotificationManager manager = (NotificationManager) host.app().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(7001);
        assertNotNull(notification);
        assertEquals("New album", shadowOf(notification).getContentTitle());
        assertEquals("Bedtime songs", shadowOf(notification).getContentText());

        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(DeepLinkActivity.class.getName(), tap.getComponent().getClassName());
        host.start(tap);
        Activity album = host.follow();
        assertEquals(AlbumDetailActivity.class, album.getClass());
        assertTrue(AppHost.texts(album).toString(), AppHost.texts(album).contains("晚安儿歌"));
    }

    @Test
    public void weChatPayResponseReachesThePayCallbackUnpaid() {
        AppHost host = new AppHost(null);
        Activity home = host.launch();
        final List<Integer> results = new ArrayList<>();
        // What WxPayChannel.startWxPay registers before it sends the request to WeChat.
        new WxPayChannel(home).setCallback(code -> {
            results.add(code);
            return kotlin.Unit.INSTANCE;
        });

        // WeChat answers through the SDK's channel: an intent to the app's pay entry.
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        resp.prepayId = "wx-prepay-1";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = host.app().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = bundle;
        Context weChat = new ContextWrapper(host.app()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
        assertTrue(MMessageActV2.send(weChat, args));
        host.follow();

        Activity entry = host.started.get(host.started.size() - 1).get();
        assertEquals(WXPayEntryActivity.class, entry.getClass());
        assertTrue(entry.isFinishing());
        assertEquals("[-2]", results.toString());
        assertNull(WxCallbackHolder.INSTANCE.getCallback());
    }

    @Test
    public void withoutWeChatPayAndShareTellTheUser() {
        AppHost host = new AppHost(null);
        host.launch();
        Activity settlement = host.open("//album/settlement?light_course_good_id=6002");
        assertTrue(AppHost.texts(settlement).toString(), AppHost.texts(settlement).contains("19.90"));
        settlement.findViewById(com.ss.android.ex.album.R.id.ivWeChatCheck).performClick();
        settlement.findViewById(com.ss.android.ex.album.R.id.tvPayNow).performClick();
        host.settle();
        assertEquals("WeChat is not installed", toastText());

        ShadowToast.reset();
        Activity album = host.open("//album/albumDetail?album_resource_id=2001");
        album.findViewById(com.ss.android.ex.album.R.id.ivShareDark).performClick();
        host.settle(500);
        Dialog share = ShadowDialog.getLatestDialog();
        clickable(find(share.getWindow().getDecorView(), "WeChat")).performClick();
        host.settle(500);
        assertEquals("WeChat is not installed", toastText());
    }

    /** Runs the service the app was asked to start (as Android would), skipping other services. */
    private static void runStartedService(Application app, Class<? extends android.app.Service> cls) {
        Intent intent;
        do {
            intent = shadowOf(app).getNextStartedService();
        } while (intent != null && !cls.getName().equals(intent.getComponent().getClassName()));
        assertNotNull("service not started: " + cls.getName(), intent);
        Robolectric.buildService(cls, intent).create().startCommand(0, 1);
    }

    /** The latest toast's text (the app's toasts are custom views that wrap the text into rows). */
    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() == null) return ShadowToast.getTextOfLatestToast();
        TextView text = toast.getView().findViewById(com.ss.android.ex.ui.R.id.text);
        return text.getText().toString().replace("\n", "");
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View clickable(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        return view;
    }
}
