// Stand-in for the thread library's TTPriority (com.bytedance.frameworks.core.thread, not served by
// any registry): a task's priority; a higher value runs first.
package com.bytedance.frameworks.core.thread;

public interface TTPriority {
    enum Priority {
        LOW(1),
        NORMAL(5),
        HIGH(8),
        IMMEDIATE(10);

        private final int mValue;

        Priority(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }
    }

    Priority getPriority();
}
