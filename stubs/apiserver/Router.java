// Stand-in API server (stubs/apiserver): routes a request by its path (every host the app names
// lands here, so the host is not looked at; a trailing slash does not matter). API handlers run
// one at a time on the store; media and images are served outside that lock.
package apiserver;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

final class Router {
    private static final Pattern HTTP_DNS = Pattern.compile("^/[0-9]+/d$");

    private final Store store;
    private final Map<String, ApiServer.Handler> routes = new HashMap<String, ApiServer.Handler>();
    private final Web web;
    private final MiscApi misc;

    Router(Store store) {
        this.store = store;
        new ContentApi(store).register(this);
        new CourseApi(store).register(this);
        new UserApi(store).register(this);
        new TradeApi(store).register(this);
        new AccountApi(store).register(this);
        new EffectApi(store).register(this);
        misc = new MiscApi(store);
        misc.register(this);
        web = new Web(store);
    }

    void api(String path, ApiServer.Handler handler) {
        routes.put(path, handler);
    }

    Object route(Req req) throws Exception {
        String path = req.path;
        if (path.startsWith("/media/")) return Media.serveMedia(store, req);
        if (path.startsWith("/img/")) return Media.serveImage(store, req);
        ApiServer.Handler handler = routes.get(path);
        synchronized (store) {
            if (handler != null) return handler.handle(req);
            if (HTTP_DNS.matcher(path).matches()) return misc.httpDns(req);
            return web.serve(req);
        }
    }
}
