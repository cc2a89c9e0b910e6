/*
 * Holds a multipart network Call so it can be handed out as a CallHandle.
 */
package app.ellaza.rx;

import net.torsara.Call;
import melveren.init.request.CallHandle;

public final class MultiPartCallWrapper implements CallHandle {

    public final Call response;

    public MultiPartCallWrapper(Call response) {
        this.response = response;
    }
}
