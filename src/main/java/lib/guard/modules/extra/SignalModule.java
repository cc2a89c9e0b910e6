package lib.guard.modules.extra;

import android.util.Log;

import lib.guard.GuardModule;

/**
 * Native signal capture. This build carries no native guard library, so the module only reports
 * that native signals are not guarded.
 */
public class SignalModule extends GuardModule {

    @Override
    public String getName() {
        return "SignalModule";
    }

    @Override
    protected void start() {
        Log.i("SignalModule", "no native signal guard in this build");
    }
}
