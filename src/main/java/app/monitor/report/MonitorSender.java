/*
 * Delivers a payload through the Sender registered for its appId and turns the response into
 * backoff state on the shared RetryPolicy. A null result or a status of zero or less sets
 * lastSendFailed. A 200 with is_crash equal to 1 sets a 30 minute crash backoff. Only a 200 whose
 * message is "success" resets the state and returns true.
 */
package app.monitor.report;

import android.content.Context;

import push.queue.PushChannel;

public class MonitorSender extends PushChannel {

    public final RetryPolicy policy;

    private final String appId;

    public MonitorSender(RetryPolicy policy, Context context, ChannelConfig config,
                         ResponseConfig responseConfig, String appId) {
        super(context, config, responseConfig);
        this.policy = policy;
        this.appId = appId;
    }



    @Override
    public boolean deliver(String type, byte[] data) {
        // With no registered sender the call returns false and leaves the policy untouched.
        if (SenderRegistry.getSender(appId) != null) {
            // The type argument fills Sender.send's url parameter.
            SendResult result = SenderRegistry.getSender(appId).send(33554432L, type, data, 1,
                    "application/json; charset=utf-8");

            if (result != null && result.statusCode > 0) {
                policy.lastSendFailed = false;
                if (result.statusCode == 200) {
                    if (result.body != null) {
                        if(result.body.optInt("is_crash", 0)==1){
                            // 30 * 60 * 1000 = 1800000 is exactly the value isCrashBackoff checks,
                            // so SenderRegistry.isAllowed rejects later sends.
                            policy.retryDelayMillis = 30*60*1000;
                            policy.retryCount = 3;
                            return false;
                        }else if("success".equals(result.body.opt("message"))){
                            policy.retryCount = 0;
                            policy.retryDelayMillis = 0;
                            return true;
                        }
                    }
                }
                //请求失败返回计数
                if(500<=result.statusCode && result.statusCode<=600){
                    if(policy.retryCount == 0){
                        policy.retryDelayMillis = 5*60*1000;
                        policy.retryCount++;
                    }else if(policy.retryCount ==  1){
                        policy.retryDelayMillis = 15*60*1000;
                        policy.retryCount++;
                    }else if(policy.retryCount == 2){
                        policy.retryDelayMillis = 30*60*1000;
                        policy.retryCount++;
                    }else{
                        policy.retryDelayMillis = 30*60*1000;
                        policy.retryCount++;
                    }
                }
            } else {
                policy.lastSendFailed = true;
            }
        }
        return false;
    }

}
