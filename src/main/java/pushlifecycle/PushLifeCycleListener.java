package pushlifecycle;

import android.content.Context;
import android.content.Intent;

/**
 * Told of the push SDK's lifecycle steps: an intent it handles, the context it starts in, and its
 * events.
 */
public interface PushLifeCycleListener {

    void handleIntent(Intent intent);

    void handleContext(Context context);

    void handleEvent();
}
