// Stand-in for the network library's request contract (com.bytedance.frameworks.baselib.network,
// not served by any registry): a queued request has a priority (a later constant outranks an
// earlier one) and a sequence number that orders requests of equal priority.
package com.bytedance.frameworks.baselib.network.dispatcher;

public interface IRequest {
    enum Priority {
        LOW,
        NORMAL,
        HIGH,
        IMMEDIATE
    }

    Priority getPriority();

    int getSequence();
}
