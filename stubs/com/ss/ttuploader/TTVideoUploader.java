// Stand-in for the upload SDK's (com.ss.ttuploader) TTVideoUploader. It posts the file as the body
// of an HTTP POST to the upload URL it is given, with the authorization as a header, reporting
// progress through the listener; the server's answer is read as JSON and its "video_id" (or
// "vid", "id") becomes the uploaded file's id. Listener calls come on the main thread.
package com.ss.ttuploader;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class TTVideoUploader {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public TTVideoUploaderListener listener;
    public String pathName;
    public String uploadUrl;
    public String authorization;
    public String fileType = "video";
    public volatile boolean stopped;
    public Thread worker;

    public void setListener(TTVideoUploaderListener listener) {
        this.listener = listener;
    }

    public void setPathName(String pathName) {
        this.pathName = pathName;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void start() {
        stopped = false;
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                upload();
            }
        }, "TTVideoUploader");
        worker.start();
    }

    public void stop() {
        stopped = true;
        if (worker != null) {
            worker.interrupt();
        }
    }

    public void close() {
        stop();
        listener = null;
    }

    private void upload() {
        final TTVideoInfo info = new TTVideoInfo();
        HttpURLConnection connection = null;
        try {
            File file = new File(pathName);
            if (uploadUrl == null || !file.isFile()) {
                throw new IllegalStateException("nothing to upload: " + pathName + " -> " + uploadUrl);
            }
            connection = (HttpURLConnection) new URL(uploadUrl).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(60000);
            connection.setFixedLengthStreamingMode(file.length());
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            connection.setRequestProperty("X-File-Type", fileType);
            if (authorization != null) {
                connection.setRequestProperty("Authorization", authorization);
            }
            long total = Math.max(1, file.length());
            long sent = 0;
            int lastPercent = -1;
            try (InputStream in = new FileInputStream(file); OutputStream out = connection.getOutputStream()) {
                byte[] buffer = new byte[16 * 1024];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    if (stopped) {
                        return;
                    }
                    out.write(buffer, 0, n);
                    sent += n;
                    int percent = (int) (sent * 100 / total);
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        TTVideoInfo progress = new TTVideoInfo();
                        progress.mProgress = percent;
                        notify(1, progress);
                    }
                }
            }
            int code = connection.getResponseCode();
            if (code >= 400) {
                throw new IllegalStateException("HTTP " + code);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    body.write(buffer, 0, n);
                }
            }
            JSONObject answer = new JSONObject(body.toString("UTF-8"));
            JSONObject data = answer.optJSONObject("data") != null ? answer.optJSONObject("data") : answer;
            info.mVideoId = data.optString("video_id", data.optString("vid", data.optString("id", "")));
            info.mProgress = 100;
            if (!stopped) {
                notify(0, info);
            }
        } catch (Exception e) {
            if (!stopped) {
                try {
                    UploadEventManager.instance.addEvent(new JSONObject().put("path", pathName).put("error", String.valueOf(e.getMessage())));
                } catch (Exception ignored) {
                }
                notify(2, info);
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void notify(final int type, final TTVideoInfo info) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                TTVideoUploaderListener current = listener;
                if (current != null && !stopped) {
                    current.onNotify(type, 0, info);
                }
            }
        });
    }
}
