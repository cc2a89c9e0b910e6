package lib.guard.modules;

import com.bytedance.platform.godzilla.plugin.StartType;

import crash.handler.ConsumeExceptionHandler;
import crash.handler.ExceptionConsumer;
import lib.guard.GuardModule;

/**
 * Puts the ConsumeExceptionHandler in front of the uncaught-exception handler installed before
 * it: crashes a consumer can handle are consumed, all others go on to that handler. Installed at
 * REGISTER_EXCEPTION, after the crash reporter has put its own handler in place.
 */
public class JavaCrashModule extends GuardModule {

    private final ConsumeExceptionHandler mHandler = new ConsumeExceptionHandler();

    @Override
    public String getName() {
        return "JavaCrashModule";
    }

    @Override
    public StartType getStartType() {
        return StartType.REGISTER_EXCEPTION;
    }

    @Override
    protected void start() {
        mHandler.register();
    }

    public boolean addConsumer(ExceptionConsumer consumer) {
        return mHandler.addConsumer(consumer);
    }
}
