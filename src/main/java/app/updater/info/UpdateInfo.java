package app.updater.info;

/**
 * One update as the check response describes it: the APK address, the offered version, the
 * dialog texts, and whether the update is forced (1).
 */
public class UpdateInfo {
    public String downloadUrl;
    public int tipVersionCode;
    public String tipVersionName;
    public String title;
    public String whatsNew;
    public int forceUpdate;
}
