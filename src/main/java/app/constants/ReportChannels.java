package app.constants;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The upload addresses reports are sent to, tried in order.
 */
public final class ReportChannels {

    public static final List<String> DEFAULT_CHANNELS = Collections.unmodifiableList(Arrays.asList(
            "https://mon.service.example/monitor/collect/",
            "https://log.service.example/monitor/collect/"));

    private ReportChannels() {
    }
}
