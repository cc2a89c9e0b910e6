/*
 * Result of a config request: the non-empty call, info and event names, each list starting empty
 * and filled in place.
 */
package bridge.config;

import bridge.auth.BridgeItem;

import java.util.ArrayList;
import java.util.List;

public class ConfigResult extends BridgeItem {

    public final List<String> calls = new ArrayList();

    public final List<String> infos = new ArrayList();
    public final List<String> events = new ArrayList();
}
