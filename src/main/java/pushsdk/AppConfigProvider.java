package pushsdk;

import android.content.Context;

/**
 * The app's identity as the push SDK asks for it at initOnApplication.
 */
public interface AppConfigProvider {

    String getChannel();

    String getAppName();

    Context getContext();

    String getVersion();

    int getVersionCode();

    int getAid();

    int getUpdateVersionCode();
}
