package com.ss.android.ex.singer;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ss.android.ex.homepage.MainActivity;
import com.ss.android.ex.login.R;
import com.ss.android.ex.login.view.NormalLoginActivity;
import com.ss.android.ex.login.view.OnekeyLoginActivity;
import com.ss.android.ex.login.view.SetPasswordActivity;
import com.ss.android.ex.login.view.VerifyIdentityActivity;
import com.ss.android.ex.mine.works.MineWorksActivity;
import com.tt.ellaza.V1UserInfoBrow;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import app.account.AccountFacade;
import app.account.captcha.CaptchaDialog;
import app.ellaza.rx.ExApi;
import app.util.SchemeRouter;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login, account and session: the app's login screens against the stand-in server's account calls. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoginTest {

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

    @After
    public void forget() {
        AppHost.forgetLogin();
    }

    @Test
    public void codeLoginWithTheSeedUserStartsASessionThatLaterCallsCarry() {
        AppHost host = new AppHost(null);
        host.launch();
        assertFalse(AccountFacade.INSTANCE.isLogin());
        assertEquals(105, userInfo().errNo);

        Activity login = host.open("//login/verificationLogin");
        type(login, R.id.etMobileNo, AppHost.SEED_MOBILE);
        login.findViewById(R.id.tvSendAuthCode).performClick();
        host.settle();
        TextView send = login.findViewById(R.id.tvSendAuthCode);
        assertFalse(send.isEnabled());
        assertTrue(send.getText().toString(), send.getText().toString().matches("5[0-9]秒"));

        // A valid number and four digits log in without a tap.
        type(login, R.id.etAuthCode, ApiServer.smsCode(AppHost.SEED_MOBILE));
        host.settle();
        assertTrue(login.isFinishing());
        assertTrue(AccountFacade.INSTANCE.isLogin());
        assertEquals("10001", AccountFacade.INSTANCE.getUserIdStr());
        assertEquals("138****8000", AccountFacade.INSTANCE.getMobileMaskNo());
        V1UserInfoBrow.UserInfoBrowResponse info = userInfo();
        assertEquals(0, info.errNo);
        assertEquals(10001, info.data.userId);
    }

    @Test
    public void invalidNumberAndWrongCodeShowTheirErrors() {
        AppHost host = new AppHost(null);
        host.launch();
        Activity login = host.open("//login/verificationLogin");
        type(login, R.id.etMobileNo, "2380013800");
        login.findViewById(R.id.tvSendAuthCode).performClick();
        host.settle();
        assertEquals(login.getString(R.string.mobile_number_format_error), toast());
        assertNull(ApiServer.smsCode("2380013800"));

        type(login, R.id.etMobileNo, "13900139000");
        login.findViewById(R.id.tvSendAuthCode).performClick();
        host.settle();
        String code = ApiServer.smsCode("13900139000");
        type(login, R.id.etAuthCode, code.equals("1111") ? "2222" : "1111");
        host.settle();
        assertEquals("wrong or expired code", toast());
        assertFalse(login.isFinishing());
        assertFalse(AccountFacade.INSTANCE.isLogin());
    }

    @Test
    public void passwordLoginAsksForThePictureCodeTheServerAsksFor() {
        AppHost host = new AppHost(null);
        host.launch();
        Activity login = host.open("//login/passwordLogin");
        for (int i = 0; i < 3; i++) {
            passwordLogin(login, AppHost.SEED_MOBILE, "wrong" + i + "pass");
            host.settle();
            assertEquals("wrong mobile number or password", toast());
        }
        // From the third failure on, the server asks for the picture code.
        passwordLogin(login, AppHost.SEED_MOBILE, AppHost.SEED_PASSWORD);
        host.settle();
        assertFalse(AccountFacade.INSTANCE.isLogin());
        CaptchaDialog dialog = (CaptchaDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.captchaInput.setText(ApiServer.captcha());
        dialog.ok.performClick();
        host.settle();
        assertTrue(AccountFacade.INSTANCE.isLogin());
        assertTrue(login.isFinishing());
    }

    @Test
    public void setPasswordChecksItsRulesAndFindAndModifySetIt() {
        AppHost host = new AppHost(null);
        host.launch();
        // Find password (logged out) from the password-login screen: the code goes to the typed number.
        Activity login = host.open("//login/passwordLogin");
        type(login, R.id.etMobileNo, "13700137000");
        login.findViewById(R.id.tvFindPassword).performClick();
        Activity set = host.follow();
        assertEquals(SetPasswordActivity.class, set.getClass());
        assertEquals(set.getString(R.string.mobile_not_exist), toast());
        set.findViewById(R.id.tvClose).performClick();

        type(login, R.id.etMobileNo, AppHost.SEED_MOBILE);
        login.findViewById(R.id.tvFindPassword).performClick();
        set = host.follow();
        String code = ApiServer.smsCode(AppHost.SEED_MOBILE);
        type(set, R.id.etAuthCode, code);
        for (String bad : new String[]{"abc12", "abc_12345", "abcdefghij1234567890x"}) {
            type(set, R.id.etPassword, bad);
            set.findViewById(R.id.tvConfirm).performClick();
            host.settle(200);
            assertEquals(bad, set.getString(R.string.password_illegal_tip), toast());
        }
        assertEquals(code, ApiServer.smsCode(AppHost.SEED_MOBILE));
        type(set, R.id.etPassword, "newpass1");
        set.findViewById(R.id.tvConfirm).performClick();
        host.settle();
        assertTrue(set.isFinishing());
        assertTrue(AccountFacade.INSTANCE.isLogin());

        AppHost.forgetLogin();
        login = host.open("//login/passwordLogin");
        passwordLogin(login, AppHost.SEED_MOBILE, "newpass1");
        host.settle();
        assertTrue(AccountFacade.INSTANCE.isLogin());

        // Modify password (logged in) from account settings: the code goes to the user's own number.
        Activity account = host.open("//settings/account");
        account.findViewById(com.ss.android.ex.settings.R.id.settingCreateOrModifyPassword).performClick();
        Activity modify = host.follow();
        type(modify, R.id.etAuthCode, ApiServer.smsCode(AppHost.SEED_MOBILE));
        type(modify, R.id.etPassword, AppHost.SEED_PASSWORD);
        modify.findViewById(R.id.tvConfirm).performClick();
        host.settle();
        assertEquals(modify.getString(R.string.modify_password_success), toast());
        assertTrue(modify.isFinishing());
        AppHost.forgetLogin();
        AppHost.loginAsSeedUser(host);
    }

    @Test
    public void verifyIdentityChecksTheCodeSentToTheUsersNumber() {
        AppHost host = new AppHost(null);
        host.launch();
        AppHost.loginAsSeedUser(host);
        Activity verify = host.open("//login/verifyIdentity");
        assertEquals(VerifyIdentityActivity.class, verify.getClass());
        String code = ApiServer.smsCode(AppHost.SEED_MOBILE);
        type(verify, R.id.etAuthCode, code.equals("1111") ? "2222" : "1111");
        verify.findViewById(R.id.tvConfirm).performClick();
        host.settle();
        assertEquals("wrong or expired code", toast());
        assertFalse(verify.isFinishing());

        type(verify, R.id.etAuthCode, code);
        verify.findViewById(R.id.tvConfirm).performClick();
        host.settle();
        assertEquals("验证成功", toast());
        assertTrue(verify.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(verify).getResultCode());
    }

    @Test
    public void onekeyLoginFallsBackWhenTheCarrierIsNotAvailable() {
        TelephonyManager phone = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(phone).setSimOperator("46000");
        AppHost host = new AppHost(null);
        Activity home = host.launch();
        AppHost.loginAsSeedUser(host);
        AppHost.forgetLogin();
        // Once a number has logged in, login first asks the carrier for the masked number.
        SchemeRouter.INSTANCE.navigate(home, "//mine/works", false);
        host.settle();
        assertEquals(NormalLoginActivity.class, host.follow().getClass());

        Activity onekey = host.open("//login/onekeyLogin?provider=mobile&mobile_mask_no=138****8000");
        onekey.findViewById(R.id.tvLogin).performClick();
        host.settle();
        assertEquals("china mobile one-key login is not available", toast());
        assertFalse(AccountFacade.INSTANCE.isLogin());
        onekey.findViewById(R.id.tvMethodSwitch).performClick();
        assertTrue(onekey.isFinishing());
        assertEquals(NormalLoginActivity.class, host.follow().getClass());
    }

    @Test
    public void sessionSurvivesARestart() {
        AppHost host = new AppHost(null);
        host.launch();
        AppHost.loginAsSeedUser(host);

        // The process ends: screens and the account manager's memory go; prefs and cookies stay.
        for (org.robolectric.android.controller.ActivityController<? extends Activity> c : host.started) {
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
        AccountFacade.INSTANCE.getImpl().loaded = false;
        AccountFacade.INSTANCE.setup(host.app());
        host = new AppHost(null);
        host.launch();

        assertTrue(AccountFacade.INSTANCE.isLogin());
        assertEquals("10001", AccountFacade.INSTANCE.getUserIdStr());
        assertEquals("138****8000", AccountFacade.INSTANCE.getMobileMaskNo());
        assertEquals(0, userInfo().errNo);
    }

    @Test
    public void logoutFromSettingsEndsTheSession() {
        AppHost host = new AppHost(null);
        host.launch();
        AppHost.loginAsSeedUser(host);
        Activity settings = host.open("//settings/settings");
        settings.findViewById(com.ss.android.ex.settings.R.id.btnLogout).performClick();
        host.settle();
        assertTrue(settings.isFinishing());
        assertFalse(AccountFacade.INSTANCE.isLogin());
        assertEquals("", AccountFacade.INSTANCE.getUserIdStr());
        assertEquals(105, userInfo().errNo);
    }

    @Test
    public void loginRequiredRouteGoesToLoginAndBackAfterLogin() {
        AppHost host = new AppHost(null);
        Activity home = host.launch();
        SchemeRouter.INSTANCE.navigate(home, "//mine/works", false);
        Activity login = host.follow();
        assertEquals(NormalLoginActivity.class, login.getClass());
        type(login, R.id.etMobileNo, AppHost.SEED_MOBILE);
        login.findViewById(R.id.tvSendAuthCode).performClick();
        host.settle();
        type(login, R.id.etAuthCode, ApiServer.smsCode(AppHost.SEED_MOBILE));
        host.settle();
        assertTrue(login.isFinishing());
        assertEquals(MainActivity.class, host.follow().getClass());

        SchemeRouter.INSTANCE.navigate(home, "//mine/works", false);
        assertEquals(MineWorksActivity.class, host.follow().getClass());
    }

    private static void passwordLogin(Activity login, String mobile, String password) {
        type(login, R.id.etMobileNo, mobile);
        type(login, R.id.etAuthCode, password);
        login.findViewById(R.id.tvLogin).performClick();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The text of the latest toast (the app's toasts wrap their text every 8 characters). */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        TextView text = toast.getView().findViewById(com.ss.android.ex.ui.R.id.text);
        return text.getText().toString().replace("\n", "");
    }

    /** The signed-in user's info through the app's API client (a call that needs the session). */
    private static V1UserInfoBrow.UserInfoBrowResponse userInfo() {
        return ExApi.getService().userInfoBrowRxJava(new V1UserInfoBrow.UserInfoBrowRequest())
                .subscribeOn(Schedulers.io()).blockingFirst();
    }
}
