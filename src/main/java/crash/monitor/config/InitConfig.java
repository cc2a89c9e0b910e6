package crash.monitor.config;

/**
 * How the performance monitor measures: the longest page load it counts, how long a lock may be
 * held before it is reported, how often it reports, whether the Horae trace is on, and how long
 * it waits for a launch to end.
 */
public class InitConfig {

    public final int pageMaxDuration;
    public final int lockReleaseTime;
    public final long reportInterval;
    public final boolean horaeEnable;
    public final long endCheckTimeout;

    private InitConfig(Builder builder) {
        pageMaxDuration = builder.pageMaxDuration;
        lockReleaseTime = builder.lockReleaseTime;
        reportInterval = builder.reportInterval;
        horaeEnable = builder.horaeEnable;
        endCheckTimeout = builder.endCheckTimeout;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private int pageMaxDuration = 1000;
        private int lockReleaseTime = 1;
        private long reportInterval = 30000L;
        private boolean horaeEnable;
        private long endCheckTimeout = 1000L;

        public Builder setPageMaxDuration(int pageMaxDuration) {
            this.pageMaxDuration = pageMaxDuration;
            return this;
        }

        public Builder setLockReleaseTime(int lockReleaseTime) {
            this.lockReleaseTime = lockReleaseTime;
            return this;
        }

        public Builder setReportInterval(long reportInterval) {
            this.reportInterval = reportInterval;
            return this;
        }

        public Builder setHoraeEnable(boolean horaeEnable) {
            this.horaeEnable = horaeEnable;
            return this;
        }

        public Builder setEndCheckTimeout(long endCheckTimeout) {
            this.endCheckTimeout = endCheckTimeout;
            return this;
        }

        public InitConfig build() {
            return new InitConfig(this);
        }
    }
}
