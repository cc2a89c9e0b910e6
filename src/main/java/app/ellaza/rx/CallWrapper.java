/*
 * Holds a network Call so it can be handed out as a CallHandle.
 */
package app.ellaza.rx;

import net.torsara.Call;
import melveren.init.request.CallHandle;

public final class CallWrapper implements CallHandle {

    public final Call response;

    public CallWrapper(Call response) {
        this.response = response;
    }
}
