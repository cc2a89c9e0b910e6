/*
 * Fallback table consulted by ServiceManager.getService after registered factories: it maps a
 * service interface to its built-in implementation, and returns null for any class it does not
 * know, which sends the lookup on to generated proxy classes.
 */
package service.locator;

import com.bytedance.apm.impl.ApmAgentServiceImpl;
import com.bytedance.apm.impl.LaunchTraceImpl;
import com.bytedance.apm.impl.MonitorLogManagerImpl;
import com.bytedance.services.apm.api.IApmAgent;
import com.bytedance.services.apm.api.ILaunchTrace;
import com.bytedance.services.apm.api.IMonitorLogManager;
import com.service.middleware.applog.ApplogService;
import com.ss.android.common.applog.ApplogServiceImpl;
import com.ss.android.ex.audioplayer.AudioPlayerImpl;
import com.ss.android.ex.audioplayer.api.AudioPlayerApi;
import com.ss.android.ex.homepage.HomePageImpl;
import com.ss.android.ex.homepage.api.HomePageApi;
import com.ss.android.ex.login.LoginImpl;
import com.ss.android.ex.login.api.LoginApi;
import com.ss.android.ex.mine.MineImpl;
import com.ss.android.ex.mine.api.MineApi;
import com.ss.android.ex.videoplayer.VideoPlayerImpl;
import com.ss.android.ex.videoplayer.api.VideoPlayerApi;
import com.ss.android.ex.videorecorder.VideoRecorderImpl;
import com.ss.android.ex.videorecorder.api.VideoRecorderApi;

@SuppressWarnings("unchecked")
public class BuiltinServiceProvider {
    /**
     * Matches by Class identity, so only the exact interface object listed here hits; a subtype or
     * supertype returns null. Types backed by getInst return whatever those methods supply, while
     * the others get a new object per call, which ServiceManager then caches.
     */
    public static <T> T createBuiltin(Class<T> serviceCls) {
        //AudioPlayer
        if (serviceCls == AudioPlayerApi.class) {
            return (T) AudioPlayerImpl.getInst();
        }
        if (serviceCls == ILaunchTrace.class) {
            return (T) new LaunchTraceImpl();
        }
        if (serviceCls == MineApi.class) {
            return (T) MineImpl.getInst();
        }
        if (serviceCls == IApmAgent.class) {
            return (T) new ApmAgentServiceImpl();
        }
        if (serviceCls == LoginApi.class) {
            return (T) LoginImpl.getInst();
        }
        if (serviceCls == VideoPlayerApi.class) {
            return (T) VideoPlayerImpl.getInst();
        }
        if (serviceCls == ApplogService.class) {
            return (T) new ApplogServiceImpl();
        }

        if (serviceCls == HomePageApi.class) {
            return (T) HomePageImpl.getInst();
        }
        if (serviceCls == IMonitorLogManager.class) {
            return (T) new MonitorLogManagerImpl();
        }
        if (serviceCls == VideoRecorderApi.class) {
            return (T) VideoRecorderImpl.getInst();
        }
        // Null for an unmatched class, including a null argument, since every comparison fails.
        return null;
    }
}
