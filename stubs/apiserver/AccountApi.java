// Stand-in API server (stubs/apiserver): sign-in for the account layer. The app names no paths for
// it (the account SDK stand-in, bdaccount.impl.BDAccountDelegate, sends these), so they are the
// server's own; all take a form body:
//   POST /account/v1/send_code        mobile (none: the signed-in user's), type  (the code is printed
//                                     to the server log; type 6 = find password: the number must exist)
//   POST /account/v1/sms_login        mobile, code      (an unknown number makes a new user)
//   POST /account/v1/password_login   mobile, password
//   POST /account/v1/code_login       mobile, code, password  (sets a new password and signs in)
//   POST /account/v1/reset_password   code, password    (login: the signed-in user's code)
//   POST /account/v1/check_code       code, type        (login: checks the signed-in user's code)
//   POST /account/v1/refresh_captcha  scenario          (a new picture captcha)
//   POST /account/v1/logout
//   GET  /account/v1/user_info
// A sign-in sets the session cookie "sessionid"; logout clears it. After 3 failed sign-ins of a number
// the sign-ins of that number need the picture captcha (param "captcha"): error 1101 (none given) or
// 1102 (wrong) with a new captcha image (Base64 PNG, data.captcha; its text is printed to the server
// log). Answers: {"message":"success","data":{user_id, user_id_str, name, mobile (masked),
// country_code, has_password, user_verified, new_user, session_key}} (the fields UserParser reads) or
// {"message":"error","data":{"error_code","description"}}.
package apiserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;

final class AccountApi {
    private static final int CAPTCHA_AFTER_FAILURES = 3;

    private final Store store;
    private final SecureRandom random = new SecureRandom();

    AccountApi(Store store) {
        this.store = store;
    }

    void register(Router r) {
        r.api("/account/v1/password_login", new ApiServer.Handler() {
            public Object handle(Req q) { return passwordLogin(q); }
        });
        r.api("/account/v1/send_code", new ApiServer.Handler() {
            public Object handle(Req q) { return sendCode(q); }
        });
        r.api("/account/v1/sms_login", new ApiServer.Handler() {
            public Object handle(Req q) { return smsLogin(q); }
        });
        r.api("/account/v1/code_login", new ApiServer.Handler() {
            public Object handle(Req q) { return codeLogin(q); }
        });
        r.api("/account/v1/reset_password", new ApiServer.Handler() {
            public Object handle(Req q) { return resetPassword(q); }
        });
        r.api("/account/v1/check_code", new ApiServer.Handler() {
            public Object handle(Req q) { return checkCode(q); }
        });
        r.api("/account/v1/refresh_captcha", new ApiServer.Handler() {
            public Object handle(Req q) { return refreshCaptcha(); }
        });
        r.api("/account/v1/logout", new ApiServer.Handler() {
            public Object handle(Req q) { return logout(q); }
        });
        r.api("/account/v1/user_info", new ApiServer.Handler() {
            public Object handle(Req q) { return userInfo(q); }
        });
    }

    static JsonObject error(int code, String description) {
        return J.o("message", "error", "data", J.o("error_code", code, "description", description));
    }

    private JsonObject signIn(Req q, Store.UserRec user) {
        store.loginFailures.remove(user.mobile);
        String old = q.cookies.get("sessionid");
        if (old != null) store.sessions.remove(old);
        String sid = store.token();
        store.sessions.put(sid, user.id);
        q.setCookie("sessionid", sid, false);
        return J.o("message", "success", "data", store.accountUser(user, sid));
    }

    /** The last 11 digits of a mobile number, or null when it has fewer. */
    private static String mobileKey(String mobile) {
        if (mobile == null) return null;
        String digits = mobile.replaceAll("[^0-9]", "");
        return digits.length() < 11 ? null : digits.substring(digits.length() - 11);
    }

    /** The captcha error a sign-in of this number gets, or null when it may go on. */
    private JsonObject captchaCheck(Req q, String key) {
        Integer failures = store.loginFailures.get(key);
        if (failures == null || failures < CAPTCHA_AFTER_FAILURES) return null;
        String given = q.str("captcha");
        if (given != null && given.length() > 0 && store.captcha != null && store.captcha.equalsIgnoreCase(given.trim())) {
            store.captcha = null;
            return null;
        }
        boolean none = given == null || given.length() == 0;
        JsonObject answer = error(none ? 1101 : 1102, none ? "please enter the picture code" : "wrong picture code");
        answer.getAsJsonObject("data").addProperty("captcha", newCaptcha());
        return answer;
    }

    private JsonObject failed(String key, int code, String description) {
        Integer failures = store.loginFailures.get(key);
        store.loginFailures.put(key, failures == null ? 1 : failures + 1);
        return error(code, description);
    }

    /** Issues a new captcha (replacing the last one) and returns its image as Base64 PNG. */
    private String newCaptcha() {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 4; i++) text.append(letters.charAt(random.nextInt(letters.length())));
        store.captcha = text.toString();
        System.out.println("[apiserver] picture captcha: " + store.captcha);
        return java.util.Base64.getEncoder().withoutPadding().encodeToString(Media.png(120, 40, store.captcha.hashCode()));
    }

    /** The code sent to this number, consumed when it matches. */
    private boolean takeCode(String key, String code) {
        String expected = store.smsCodes.get(key);
        if (expected == null || code == null || !expected.equals(code.trim())) return false;
        store.smsCodes.remove(key);
        return true;
    }

    Object passwordLogin(Req q) {
        String mobile = q.str("mobile");
        String password = q.str("password");
        if (mobile == null || password == null) return error(1001, "mobile and password are required");
        String key = mobileKey(mobile);
        if (key == null) return error(1001, "a mobile number is required");
        JsonObject captcha = captchaCheck(q, key);
        if (captcha != null) return captcha;
        Store.UserRec user = store.userByMobile(key);
        if (user == null || user.password == null || !user.password.equals(password)) {
            return failed(key, 1009, "wrong mobile number or password");
        }
        return signIn(q, user);
    }

    Object sendCode(Req q) {
        String key;
        if (q.str("mobile") == null) {
            Store.UserRec user = store.sessionUser(q);
            if (user == null) return error(J.NOT_LOGGED_IN, "not logged in");
            key = user.mobile;
        } else {
            key = mobileKey(q.str("mobile"));
            if (key == null) return error(1001, "a mobile number is required");
            if (q.integer("type") == 6 && store.userByMobile(key) == null) return error(1006, "mobile number not registered");
        }
        String code = String.valueOf(1000 + random.nextInt(9000));
        store.smsCodes.put(key, code);
        System.out.println("[apiserver] SMS code for " + key + ": " + code);
        return J.o("message", "success", "data", J.o("mobile", key, "retry_time", 60));
    }

    Object smsLogin(Req q) {
        String mobile = q.str("mobile");
        String code = q.str("code");
        if (mobile == null || code == null) return error(1001, "mobile and code are required");
        String key = mobileKey(mobile);
        if (key == null) return error(1001, "a mobile number is required");
        JsonObject captcha = captchaCheck(q, key);
        if (captcha != null) return captcha;
        if (!takeCode(key, code)) return failed(key, 1202, "wrong or expired code");
        Store.UserRec user = store.userByMobile(key);
        if (user == null) {
            user = new Store.UserRec();
            user.id = store.nextUserId++;
            user.mobile = key;
            user.countryCode = 86;
            user.name = "user" + user.id;
            user.enName = "";
            user.isNew = true;
            store.users.put(user.id, user);
        }
        return signIn(q, user);
    }

    Object codeLogin(Req q) {
        String code = q.str("code");
        String password = q.str("password");
        String key = mobileKey(q.str("mobile"));
        if (key == null || code == null || password == null || password.length() == 0) {
            return error(1001, "mobile, code and password are required");
        }
        JsonObject captcha = captchaCheck(q, key);
        if (captcha != null) return captcha;
        Store.UserRec user = store.userByMobile(key);
        if (user == null) return error(1006, "mobile number not registered");
        if (!takeCode(key, code)) return failed(key, 1202, "wrong or expired code");
        user.password = password;
        return signIn(q, user);
    }

    Object resetPassword(Req q) {
        Store.UserRec user = store.sessionUser(q);
        if (user == null) return error(J.NOT_LOGGED_IN, "not logged in");
        String password = q.str("password");
        if (password == null || password.length() == 0) return error(1001, "password is required");
        if (!takeCode(user.mobile, q.str("code"))) return error(1202, "wrong or expired code");
        user.password = password;
        return J.o("message", "success", "data", new JsonObject());
    }

    Object checkCode(Req q) {
        Store.UserRec user = store.sessionUser(q);
        if (user == null) return error(J.NOT_LOGGED_IN, "not logged in");
        if (!takeCode(user.mobile, q.str("code"))) return error(1202, "wrong or expired code");
        return J.o("message", "success", "data", new JsonObject());
    }

    Object refreshCaptcha() {
        return J.o("message", "success", "data", J.o("captcha", newCaptcha()));
    }

    Object logout(Req q) {
        String sid = q.cookies.get("sessionid");
        if (sid == null || store.sessions.remove(sid) == null) return error(J.NOT_LOGGED_IN, "not logged in");
        q.setCookie("sessionid", "", true);
        return J.o("message", "success", "data", new JsonObject());
    }

    Object userInfo(Req q) {
        Store.UserRec user = store.sessionUser(q);
        if (user == null) return error(J.NOT_LOGGED_IN, "not logged in");
        return J.o("message", "success", "data", store.accountUser(user, q.cookies.get("sessionid")));
    }
}
