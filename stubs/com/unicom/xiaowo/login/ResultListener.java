// Stand-in for China Unicom's one-key login SDK listener (com.unicom.xiaowo.login, not served by
// any registry): receives the SDK's answer as a JSON string.
package com.unicom.xiaowo.login;

public interface ResultListener {
    void onResult(String result);
}
