/*
 * Base for items such as ConfigResult, each carrying a long timestamp.
 */
package bridge.auth;

public abstract class BridgeItem {
    public long timestamp;
}
