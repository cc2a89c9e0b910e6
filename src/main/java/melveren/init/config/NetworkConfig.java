package melveren.init.config;

/**
 * The network configuration of the main process, handed to the default client.
 */
public class NetworkConfig {
    public static final NetworkConfig INSTANCE = new NetworkConfig();

    public static NetworkConfig getInstance() {
        return INSTANCE;
    }
}
