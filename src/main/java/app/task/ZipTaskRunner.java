package app.task;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.task.model.Task;
import app.task.model.ZipTask;
import cloud.message.CloudMessageManager;

/**
 * Runs cloud command tasks on one background thread: a plain task is acknowledged; a zip task
 * packs its source's files into cache/cloud_message/<request id>.zip and reports the zip's path.
 */
public final class ZipTaskRunner {

    private static final ExecutorService sExecutor = Executors.newSingleThreadExecutor();

    private ZipTaskRunner() {
    }

    public static void submit(final Task task) {
        sExecutor.execute(new Runnable() {
            @Override
            public void run() {
                CloudMessageManager.getInstance().reportResult(task.requestId, true, "accepted", null);
            }
        });
    }

    public static void process(final ZipTask task) {
        sExecutor.execute(new Runnable() {
            @Override
            public void run() {
                runZip(task);
            }
        });
    }

    private static void runZip(ZipTask task) {
        Context context = CloudMessageManager.getInstance().getContext();
        List<String> paths = task.source != null ? task.source.getFilePaths() : null;
        if (context == null || paths == null || paths.isEmpty()) {
            CloudMessageManager.getInstance().reportResult(task.requestId, false, "no file", null);
            return;
        }
        File dir = new File(context.getCacheDir(), "cloud_message");
        dir.mkdirs();
        File zip = new File(dir, task.requestId + ".zip");
        byte[] buffer = new byte[8192];
        try {
            ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip));
            try {
                for (String path : paths) {
                    File file = new File(path);
                    if (!file.isFile()) {
                        continue;
                    }
                    out.putNextEntry(new ZipEntry(file.getName()));
                    FileInputStream in = new FileInputStream(file);
                    try {
                        int n;
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                        }
                    } finally {
                        in.close();
                    }
                    out.closeEntry();
                }
            } finally {
                out.close();
            }
            HashMap<String, String> extras = new HashMap<>();
            extras.put("file_type", task.fileType);
            extras.put("path", zip.getAbsolutePath());
            CloudMessageManager.getInstance().reportResult(task.requestId, true, "success", extras);
        } catch (Exception e) {
            CloudMessageManager.getInstance().reportResult(task.requestId, false, String.valueOf(e), null);
        }
    }
}
