// Stand-in for China Telecom's one-key login SDK listener (cn.com.chinatelecom.account.api, not
// served by any registry): receives the SDK's answer as a JSON string.
package cn.com.chinatelecom.account.api;

public interface ResultListener {
    void onResult(String result);
}
