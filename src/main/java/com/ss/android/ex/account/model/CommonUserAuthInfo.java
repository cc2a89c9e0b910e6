/*
 * Holds a user's auth type, auth info and an optional nested OtherAuth, and converts them to and
 * from org.json. extractFromJson reads the snake_case keys and accepts other_auth either as a
 * nested object or as a string holding one. toJson writes other_auth as a string, so its output
 * can be read back by extractFromJson. equals and hashCode compare all three fields null-safely,
 * with OtherAuth compared by its own equals.
 */
package com.ss.android.ex.account.model;

import java.io.Serializable;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonUserAuthInfo implements Serializable {
    public static final long serialVersionUID = -837089002988607167L;

    public String authType;
    public String authInfo;
    public OtherAuth otherAuth;

    public static class OtherAuth implements Serializable {
        public static final long serialVersionUID = -8518408644312279442L;

        public String pgc;

        /**
         * Returns null only for null input; a missing pgc key becomes an empty string, because
         * optString returns "" for absent keys.
         */
        public static OtherAuth extractFromJson(JSONObject data) {
            if (data == null) {
                return null;
            }

            OtherAuth result = new OtherAuth();

            result.pgc = data.optString("pgc");

            return result;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || OtherAuth.class != o.getClass()) {
                return false;
            }

            OtherAuth otherAuth = (OtherAuth) o;

            return Objects.equals(pgc, otherAuth.pgc);
        }

        @Override
        public int hashCode() {
            return pgc != null ? pgc.hashCode() : 0;
        }

        /**
         * Returns an empty string if serialization fails; a null pgc leaves the key out, since
         * JSONObject.put with a null value removes the key.
         */
        public String toJson() {
            JSONObject jsonObject = new JSONObject();
            String result = "";

            try {
                jsonObject.put("pgc", this.pgc);

                result = jsonObject.toString();

            } catch (JSONException e) {
                e.printStackTrace();
            }

            return result;
        }
    }

    /**
     * Missing auth_type or auth_info become empty strings rather than null.
     */
    public static CommonUserAuthInfo extractFromJson(JSONObject data) {
        if (data == null) {
            return null;
        }
        CommonUserAuthInfo result = new CommonUserAuthInfo();

        result.authType = data.optString("auth_type");
        result.authInfo = data.optString("auth_info");
        // other_auth must be a JSON object or a string holding one. Any other value throws, which
        // is logged and leaves otherAuth null.
        if (data.has("other_auth")) {
            try {
                Object otherAuthValue = data.get("other_auth");
                result.otherAuth = OtherAuth.extractFromJson(otherAuthValue instanceof String
                        ? new JSONObject((String) otherAuthValue) : data.getJSONObject("other_auth"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || CommonUserAuthInfo.class != o.getClass()) {
            return false;
        }

        CommonUserAuthInfo that = (CommonUserAuthInfo) o;

        if (!Objects.equals(authInfo, that.authInfo)) {
            return false;
        }
        if (!Objects.equals(authType, that.authType)) {
            return false;
        }
        return Objects.equals(otherAuth, that.otherAuth);
    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals compares, so equal objects hash alike.
        int result = authInfo != null ? authInfo.hashCode() : 0;
        result = 31 * result + (authType != null ? authType.hashCode() : 0);
        result = 31 * result + (otherAuth != null ? otherAuth.hashCode() : 0);
        return result;
    }

    public String toJson() {
        JSONObject jsonObject = new JSONObject();
        String result = "";

        try {
            jsonObject.put("auth_type", this.authType);
            jsonObject.put("auth_info", this.authInfo);
            // otherAuth is nested as its JSON text, not as an object; when otherAuth is null, put
            // with null drops the key, and extractFromJson then leaves otherAuth null.
            jsonObject.put("other_auth", this.otherAuth != null ? this.otherAuth.toJson() : null);

            result = jsonObject.toString();

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }
}
