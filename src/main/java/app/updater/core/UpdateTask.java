package app.updater.core;

import java.io.IOException;

import app.ellaza.rx.ExApi;
import app.ellaza.rx.ExNetwork;
import app.updater.info.AppInfo;
import net.torsara.Response;

/**
 * The update check: a GET to the app info's URL with its parameters, answering the body text.
 */
public class UpdateTask extends app.updater.task.UpdateTask {

    @Override
    protected String fetchResponse(AppInfo info) throws RuntimeException {
        try {
            Response<String> response = ExApi.getNetwork().executeSync(info.url, false, info.params,
                    ExNetwork.METHOD_GET);
            return response != null && response.body() != null ? response.body() : "";
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
