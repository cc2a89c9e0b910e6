package core.settings;

/**
 * The switch for the screen-off activity that ScreenReceiverManager shows. The push channel that
 * turned it on is not set up in this app, so it stays off.
 */
public class SwitchManager {

    private static final SwitchManager INSTANCE = new SwitchManager();

    private volatile boolean enabled;

    public static SwitchManager getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
