package app.prefs;

import android.content.Context;

import java.io.File;

import app.autodispose.ExAppContext;

/**
 * The app's directories. rootDir is the app's external files dir (internal files dir when there
 * is no external storage); the others live under it, except cacheDirPath, the app's cache dir.
 * init() (run at start-up, after ExAppContext.init) makes them; they are made on first use of the
 * class too when the application is already known.
 */
public final class AppPaths {

    public static String rootDir;
    public static String workDir;
    public static String saveDirPath;
    public static String cacheDirPath;
    public static String MEDIA;
    public static String LOG;
    public static String CRASH;

    static {
        if (ExAppContext.getApplication() != null) {
            init();
        }
    }

    private AppPaths() {
    }

    public static synchronized void init() {
        Context context = ExAppContext.getContext();
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        rootDir = dir(root);
        workDir = dir(new File(root, "work"));
        saveDirPath = dir(new File(root, "save"));
        MEDIA = dir(new File(root, "media"));
        LOG = dir(new File(root, "log"));
        CRASH = dir(new File(root, "crash"));
        cacheDirPath = dir(context.getCacheDir());
    }

    private static String dir(File file) {
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }
}
