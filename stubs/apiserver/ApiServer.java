// Stand-in API server (stubs/apiserver): a small local replacement for the app's backend, which
// cannot be had. It answers every HTTP call the app makes (API calls of Pb_Service / LessonService,
// account, uploads, settings, update check, bridge config, HTTP DNS, web pages, media and images)
// from a seed data set (seed.json) and the state it keeps while it runs. All hosts collapse onto
// this one server (the app is re-pointed with -Dex.host=http://127.0.0.1:<port>), so calls are
// routed by path. Start: ApiServer.start(port) / stop(), or main() (see /work/tools/server-readme.md).
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ApiServer {
    /** System property naming the seed file; default <project root>/stubs/apiserver/seed.json. */
    public static final String SEED_PROPERTY = "apiserver.seed";
    /** System property naming the folder the generated media files go to; default a temp folder of the process. */
    public static final String MEDIA_PROPERTY = "apiserver.media";

    private static HttpServer server;
    private static ExecutorService pool;
    private static Store store;
    /** Test hook: fixed answers (status, JSON text) for paths, set by answer(); cleared by start(). */
    private static final Map<String, Raw> fixed = new java.util.concurrent.ConcurrentHashMap<String, Raw>();

    private ApiServer() {
    }

    /** Handles one routed call; answers a JsonElement (sent as JSON) or a Raw response. */
    interface Handler {
        Object handle(Req req) throws Exception;
    }

    /**
     * Starts the server on 127.0.0.1:port (0 = any free port) with a fresh state from the seed and
     * returns the port it listens on. A running server is stopped first.
     */
    public static synchronized int start(int port) throws IOException {
        stop();
        fixed.clear();
        File seedFile = seedFile();
        File mediaDir = mediaDir();
        store = new Store(Seed.load(seedFile), mediaDir);
        final Router router = new Router(store);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(router, exchange);
            }
        });
        pool = Executors.newFixedThreadPool(8);
        server.setExecutor(pool);
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        if (pool != null) {
            pool.shutdownNow();
            pool = null;
        }
        store = null;
    }

    /** The SMS code the running server keeps for a mobile number (printed when sent), or null. */
    public static synchronized String smsCode(String mobile) {
        if (store == null) return null;
        synchronized (store) {
            return store.smsCodes.get(mobile);
        }
    }

    /** The text of the picture captcha the running server last issued (printed too), or null. */
    public static synchronized String captcha() {
        if (store == null) return null;
        synchronized (store) {
            return store.captcha;
        }
    }

    /**
     * Test hook: from now on the API path (e.g. "/api/main/clazz/v2/home_page_recom") is answered
     * with this HTTP status and JSON text instead of its handler; a null json ends that.
     */
    public static void answer(String path, int status, String json) {
        if (json == null) fixed.remove(path);
        else fixed.put(path, Raw.text(status, "application/json; charset=utf-8", json));
    }

    /** Test hook: the feedback posts the running server has taken, oldest first (the form fields as sent). */
    public static synchronized java.util.List<Map<String, String>> feedback() {
        java.util.List<Map<String, String>> out = new java.util.ArrayList<Map<String, String>>();
        if (store == null) return out;
        synchronized (store) {
            for (Map<String, String> entry : store.feedback) out.add(new LinkedHashMap<String, String>(entry));
        }
        return out;
    }

    /** Test hook: {width, height} of the image the running server stored under an upload uri, or null. */
    public static synchronized int[] uploadedImageSize(String uri) {
        if (store == null) return null;
        synchronized (store) {
            Store.ImageUpload up = store.images.get(uri);
            return up == null ? null : new int[] {up.width, up.height};
        }
    }

    /** The port of the running server, or -1. */
    public static synchronized int port() {
        return server == null ? -1 : server.getAddress().getPort();
    }

    /**
     * Makes the running server offer a newer app version: the update check answers it (with its
     * download URL) and its package is served under /media/app/update-<versionCode>.apk.
     */
    public static synchronized void offerUpdate(int versionCode, String versionName) {
        if (store == null) throw new IllegalStateException("server not started");
        synchronized (store) {
            store.seed.update.version_code = versionCode;
            store.seed.update.version_name = versionName;
            store.seed.update.title = "Version " + versionName;
        }
    }

    /**
     * java -cp <classes>:gson-2.8.9.jar apiserver.ApiServer [port] ; port defaults to 8080, 0 picks
     * a free one. Runs until the process is stopped.
     */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        int bound = start(port);
        System.out.println("stand-in API server on http://127.0.0.1:" + bound
                + "  (seed " + seedFile() + ", media " + mediaDir() + ")");
        System.out.println("run the app with -D" + "ex.host=http://127.0.0.1:" + bound);
        Object forever = new Object();
        synchronized (forever) {
            forever.wait();
        }
    }

    static File seedFile() {
        String path = System.getProperty(SEED_PROPERTY);
        if (path != null && path.trim().length() > 0) {
            return new File(path.trim());
        }
        File dir = new File(System.getProperty("user.dir")).getAbsoluteFile();
        for (File d = dir; d != null; d = d.getParentFile()) {
            File candidate = new File(d, "stubs/apiserver/seed.json");
            if (candidate.isFile()) {
                return candidate;
            }
        }
        return new File(dir, "stubs/apiserver/seed.json");
    }

    /** The default media folder of this process (see mediaDir), made on first use. */
    private static File processMediaDir;

    /**
     * The media folder: the property's, else a temp folder of this process, removed at its exit,
     * so servers of test runs side by side do not rewrite or clear each other's files.
     */
    static synchronized File mediaDir() throws IOException {
        String path = System.getProperty(MEDIA_PROPERTY);
        if (path != null && path.trim().length() > 0) {
            return new File(path.trim());
        }
        if (processMediaDir == null) {
            final File dir = java.nio.file.Files.createTempDirectory("apiserver-media").toFile();
            Runtime.getRuntime().addShutdownHook(new Thread(new Runnable() {
                public void run() {
                    deleteAll(dir);
                }
            }));
            processMediaDir = dir;
        }
        return processMediaDir;
    }

    private static void deleteAll(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) deleteAll(child);
        }
        file.delete();
    }

    private static void serve(Router router, HttpExchange exchange) throws IOException {
        Raw raw;
        Req req = null;
        try {
            req = Req.read(exchange);
            Object answer = fixed.containsKey(req.path) ? fixed.get(req.path) : router.route(req);
            if (answer instanceof Raw) {
                raw = (Raw) answer;
            } else if (answer == null) {
                raw = Raw.json(404, J.err(404, "没有这个接口", "no such path: " + req.path));
            } else {
                raw = Raw.json(200, answer);
            }
        } catch (BadRequest e) {
            raw = Raw.json(400, J.err(400, e.getMessage(), e.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
            raw = Raw.json(500, J.err(500, "服务器错误", String.valueOf(e)));
        }
        try {
            Map<String, String> headers = new LinkedHashMap<String, String>(raw.headers);
            if (req != null) {
                headers.putAll(req.responseHeaders);
            }
            for (Map.Entry<String, String> h : headers.entrySet()) {
                exchange.getResponseHeaders().add(h.getKey(), h.getValue());
            }
            if (raw.contentType != null) {
                exchange.getResponseHeaders().set("Content-Type", raw.contentType);
            }
            boolean head = "HEAD".equalsIgnoreCase(exchange.getRequestMethod());
            byte[] body = raw.body == null ? new byte[0] : raw.body;
            if (head) {
                exchange.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
                exchange.sendResponseHeaders(raw.status, -1);
            } else {
                exchange.sendResponseHeaders(raw.status, body.length == 0 ? -1 : body.length);
                if (body.length > 0) {
                    OutputStream out = exchange.getResponseBody();
                    out.write(body);
                    out.close();
                }
            }
        } finally {
            exchange.close();
        }
    }

    /** A request the server cannot read (bad number, bad JSON): answered with HTTP 400. */
    static final class BadRequest extends RuntimeException {
        BadRequest(String message) {
            super(message);
        }
    }

    /** A response given as status, content type, headers and bytes. */
    static final class Raw {
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<String, String>();

        Raw(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Raw json(int status, Object json) {
            return new Raw(status, "application/json; charset=utf-8",
                    J.GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
        }

        static Raw text(int status, String contentType, String text) {
            return new Raw(status, contentType, text.getBytes(StandardCharsets.UTF_8));
        }

        Raw header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }
}
