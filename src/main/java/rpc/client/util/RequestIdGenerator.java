package rpc.client.util;

/**
 * Hands out ids from min to max, then starts again at min.
 */
public class RequestIdGenerator {
    public final int min;
    public final int max;
    public int next;

    public RequestIdGenerator(int min, int max) {
        this.min = min;
        this.max = max;
        this.next = min;
    }

    public synchronized int nextId() {
        int id = next;
        next = id >= max ? min : id + 1;
        return id;
    }
}
