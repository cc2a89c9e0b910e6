package effect.core.fetch.impl.request;

import app.client.base.effect.core.net.NetRequestParams;
import app.effect.request.Task;
import app.effect.result.EffectRequester;
import app.effect.result.EffectResult;
import app.effect.model.EffectDownloadResult;
import app.media.sdk.effects.platform.common.base.EffectException;
import com.ss.android.ugc.effectmanager.effect.model.Effect;
import effect.core.common.service.NetworkMonitor;
import effect.core.net.HttpClient;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Downloads an effect's zip from the first of its URLs that answers and unpacks it into the
 * effect's unzip folder.
 */
public class DefaultEffectRequester implements EffectRequester {
    public final HttpClient httpClient;
    public final NetworkMonitor networkMonitor;
    public final String appId;
    public final String accessKey;

    public DefaultEffectRequester(HttpClient httpClient, NetworkMonitor networkMonitor, String appId, String accessKey) {
        this.httpClient = httpClient;
        this.networkMonitor = networkMonitor;
        this.appId = appId;
        this.accessKey = accessKey;
    }

    @Override
    public Task<EffectDownloadResult> request(final EffectResult effectResult) {
        return new Task<EffectDownloadResult>() {
            @Override
            public void execute() {
                onStart(this);
                Effect effect = effectResult.getEffect();
                if (effectResult.getUrls() == null || effectResult.getUrls().isEmpty()) {
                    onFailure(this, new EffectException(4, "no download url for " + effect.getEffectId()));
                    return;
                }
                EffectException error = null;
                for (String url : effectResult.getUrls()) {
                    if (isCanceled()) {
                        onCancel(this);
                        return;
                    }
                    try {
                        download(this, url, new File(effect.getZipPath()));
                        unzip(new File(effect.getZipPath()), new File(effect.getUnzipPath()));
                        new File(effect.getZipPath()).delete();
                        report(url, true, null);
                        onSuccess(this, new EffectDownloadResult(effect, null));
                        return;
                    } catch (Exception e) {
                        report(url, false, e.getMessage());
                        error = new EffectException(e);
                    }
                }
                onFailure(this, error);
            }
        };
    }

    public void report(String url, boolean success, String message) {
        if (networkMonitor != null) {
            networkMonitor.onRequestResult(url, success, message);
        }
    }

    public void download(Task<EffectDownloadResult> task, String url, File target) throws Exception {
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = httpClient.execute(new NetRequestParams("GET", url));
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8 * 1024];
            long total = 0;
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
                total += n;
                task.onProgress(task, (int) Math.min(Integer.MAX_VALUE, total), -1L);
            }
        }
    }

    /**
     * Unpacks into a temporary folder first, so a broken zip leaves no half-filled unzip folder.
     */
    public static void unzip(File zip, File targetDir) throws IOException {
        File tmp = new File(targetDir.getPath() + ".unzipping");
        deleteAll(tmp);
        tmp.mkdirs();
        String base = tmp.getCanonicalPath() + File.separator;
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(new java.io.FileInputStream(zip)))) {
            ZipEntry entry;
            byte[] buffer = new byte[8 * 1024];
            while ((entry = in.getNextEntry()) != null) {
                File out = new File(tmp, entry.getName());
                if (!out.getCanonicalPath().startsWith(base)) {
                    throw new IOException("zip entry outside of target: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out)) {
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        os.write(buffer, 0, n);
                    }
                }
            }
        }
        deleteAll(targetDir);
        if (!tmp.renameTo(targetDir)) {
            throw new IOException("cannot move " + tmp + " to " + targetDir);
        }
    }

    public static void deleteAll(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteAll(child);
            }
        }
        file.delete();
    }
}
