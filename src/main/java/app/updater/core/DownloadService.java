package app.updater.core;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.updater.info.UpdateInfo;
import app.updater.task.DownloadThread;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the update APK from the update's download URL into the updater's destination file,
 * reporting progress in percent. An interrupt stops the copy.
 */
public class DownloadService extends DownloadThread {

    @Override
    protected File downloadFile(UpdateInfo info) throws RuntimeException, InterruptedException {
        File target = new File(updater.getUrl());
        Request request = new Request.Builder().url(info.downloadUrl).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new RuntimeException("update download failed: " + response.code());
            }
            long total = body.contentLength();
            long done = 0;
            int lastProgress = -1;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (cancelled || isInterrupted()) {
                        throw new InterruptedException();
                    }
                    out.write(buffer, 0, read);
                    done += read;
                    if (total > 0) {
                        int progress = (int) (done * 100 / total);
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            notifyDownloadProgress(progress, info);
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return target;
    }
}
