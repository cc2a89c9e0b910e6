package lib.guard;

import android.app.Application;

import com.bytedance.platform.godzilla.common.Logger;
import com.bytedance.platform.godzilla.plugin.StartType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The crash guard: holds the modules given to its Builder, starts them (start()), and starts the
 * modules that wait for a start-up moment when register() names it.
 */
public final class CrashGuard {

    private static final String TAG = "CrashGuard";
    private static volatile CrashGuard sInstance;

    private final Config mConfig;

    private CrashGuard(Config config) {
        mConfig = config;
    }

    public static CrashGuard create(Config config) {
        synchronized (CrashGuard.class) {
            if (sInstance == null) {
                sInstance = new CrashGuard(config);
            }
            return sInstance;
        }
    }

    /** The guard made by create(); null before. */
    public static CrashGuard getInstance() {
        return sInstance;
    }

    public void start() {
        for (GuardModule module : mConfig.modules) {
            module.init(mConfig.application);
        }
        for (GuardModule module : mConfig.modules) {
            if (module.getStartType() == null) {
                Logger.i(TAG, "start " + module.getName());
                module.startOnce();
            }
        }
    }

    public void register(StartType type) {
        for (GuardModule module : mConfig.modules) {
            if (module.getStartType() == type) {
                Logger.i(TAG, "start " + module.getName() + " at " + type);
                module.startOnce();
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends GuardModule> T getModule(Class<T> clazz) {
        for (GuardModule module : mConfig.modules) {
            if (clazz.isInstance(module)) {
                return (T) module;
            }
        }
        return null;
    }

    public static final class Config {
        final Application application;
        final List<GuardModule> modules;

        Config(Application application, List<GuardModule> modules) {
            this.application = application;
            this.modules = Collections.unmodifiableList(new ArrayList<>(modules));
        }
    }

    public static final class Builder {
        private final Application mApplication;
        private final List<GuardModule> mModules = new ArrayList<>();

        public Builder(Application application) {
            mApplication = application;
        }

        public Builder addModule(GuardModule module) {
            if (module != null) {
                mModules.add(module);
            }
            return this;
        }

        public Config build() {
            return new Config(mApplication, mModules);
        }
    }
}
