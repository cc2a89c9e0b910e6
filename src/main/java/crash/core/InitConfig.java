package crash.core;

import java.util.List;
import java.util.Map;

/**
 * What the app tells the crash reporter about itself: the init args (aid, versions, channel ...),
 * custom content for reports, and the current device, session and user.
 */
public interface InitConfig {

    Map<String, Object> getInitConfigArgs();

    Map<String, Integer> getIntCustomContent();

    List<String> getStringCustomContent();

    String getDeviceId();

    String getSessionId();

    long getUserId();
}
