/*
 * Holds one pending message: its channel type and payload, with id, timestamp and retry fields
 * left at zero by both constructors.
 */
package push.queue;

public class QueuedMessage {

    public String type;
    public byte[] value;
    public long id;
    public long timestamp;
    public int retryCount;
    public long retryTime;

    public QueuedMessage() {

    }

    public QueuedMessage(String type, byte[] value) {
        this.type = type;
        this.value = value;
    }
}
