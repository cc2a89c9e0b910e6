/*
 * init creates one OneClickManager from the held RequestConfig and the given context and registers
 * it in Registry under Task.class.
 */
package app.auth.request.util;

import android.content.Context;

import app.auth.request.model.Task;
import app.auth.request.result.Registry;
import app.auth.request.result.TypedHolder;

public class OneClickModule implements TypedHolder<Task> {

    public RequestConfig mConfig;

    public OneClickModule(RequestConfig config) {
        this.mConfig = config;
    }

    public void init(Context appContext) {
        Registry.register(Task.class, new OneClickManager(appContext, mConfig));
    }
}
