/*
 * Keeps one process-wide IEnsure handler in a static field and forwards ensureNotReachHere reports
 * to it. Until setEnsure supplies a handler, or after it is set to null, every report is dropped
 * without effect.
 */
package apm.ensure;

import com.bytedance.services.apm.api.IEnsure;

public class EnsureRegistry {

    public static IEnsure ensureHandler;

    public static void setEnsure(IEnsure IEnsure) {
        ensureHandler = IEnsure;
    }

    public static IEnsure getEnsure() {
        return ensureHandler;
    }

    public static void ensureNotReachHere(String msg){
        // The field is read once into a local, so a concurrent setEnsure(null) between the null
        // check and the call cannot cause a null dereference.
        IEnsure ensure = ensureHandler;
        if(ensure == null){
            return;
        }
        ensure.ensureNotReachHere(msg);
    }

    public static void ensureNotReachHere(Throwable throwable){
        IEnsure ensure = ensureHandler;
        if(ensure == null){
            return;
        }
        ensure.ensureNotReachHere(throwable);
    }

    public static void ensureNotReachHere(Throwable throwable, String msg){
        IEnsure ensure = ensureHandler;
        if(ensure == null){
            return;
        }
        ensure.ensureNotReachHere(throwable,msg);
    }
}
