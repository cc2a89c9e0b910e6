package net.valvodex.core.wire;

import com.squareup.wire.ProtoAdapter;

import okio.Buffer;

/**
 * Wire adapters of message classes, and a per-thread buffer the protobuf converters may use.
 */
public final class WireAdapters {

    private static final ThreadLocal<Buffer> BUFFER = new ThreadLocal<Buffer>() {
        @Override
        protected Buffer initialValue() {
            return new Buffer();
        }
    };

    private WireAdapters() {
    }

    /**
     * The adapter Wire generated for the class (its ADAPTER field).
     */
    @SuppressWarnings("unchecked")
    public static <T> ProtoAdapter<T> getAdapter(Class<T> type) {
        return ProtoAdapter.get(type);
    }

    public static Buffer buffer() {
        return BUFFER.get();
    }
}
