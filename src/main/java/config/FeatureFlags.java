package config;

public class FeatureFlags {
    /**
     * Starts null, so readers must handle null; defaultFlag starts false.
     */
    public static  Boolean cachedFlag = null ;
    public static  Boolean defaultFlag = false ;
}
