// Stand-in API server (stubs/apiserver): sign-in for the account layer. The app names no paths for
// it (the account SDK is a stand-in that answers "not available"), so these are the server's own:
//   POST /account/v1/password_login  mobile, password
//   POST /account/v1/send_code       mobile            (the code is printed to the server log)
//   POST /account/v1/sms_login       mobile, code      (an unknown number makes a new user)
//   POST /account/v1/logout
//   GET  /account/v1/user_info
// A sign-in sets the session cookie "sessionid"; logout clears it. Answers:
// {"message":"success","data":{user_id, user_id_str, name, mobile (masked), country_code,
// has_password, user_verified, new_user, session_key}} (the fields UserParser reads) or
// {"message":"error","data":{"error_code","description"}}.
package apiserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;

final class AccountApi {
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
        String old = q.cookies.get("sessionid");
        if (old != null) store.sessions.remove(old);
        String sid = store.token();
        store.sessions.put(sid, user.id);
        q.setCookie("sessionid", sid, false);
        return J.o("message", "success", "data", store.accountUser(user, sid));
    }

    Object passwordLogin(Req q) {
        String mobile = q.str("mobile");
        String password = q.str("password");
        if (mobile == null || password == null) return error(1001, "mobile and password are required");
        Store.UserRec user = store.userByMobile(mobile);
        if (user == null || user.password == null || !user.password.equals(password)) {
            return error(1009, "wrong mobile number or password");
        }
        return signIn(q, user);
    }

    Object sendCode(Req q) {
        String mobile = q.str("mobile");
        if (mobile == null || mobile.replaceAll("[^0-9]", "").length() < 11) return error(1001, "a mobile number is required");
        String digits = mobile.replaceAll("[^0-9]", "");
        String code = String.valueOf(1000 + random.nextInt(9000));
        store.smsCodes.put(digits.substring(digits.length() - 11), code);
        System.out.println("[apiserver] SMS code for " + digits + ": " + code);
        return J.o("message", "success", "data", J.o("mobile", digits, "retry_time", 60));
    }

    Object smsLogin(Req q) {
        String mobile = q.str("mobile");
        String code = q.str("code");
        if (mobile == null || code == null) return error(1001, "mobile and code are required");
        String digits = mobile.replaceAll("[^0-9]", "");
        if (digits.length() < 11) return error(1001, "a mobile number is required");
        String key = digits.substring(digits.length() - 11);
        String expected = store.smsCodes.get(key);
        if (expected == null || !expected.equals(code.trim())) return error(1202, "wrong or expired code");
        store.smsCodes.remove(key);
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
