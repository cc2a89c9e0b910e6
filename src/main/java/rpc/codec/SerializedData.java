/*
 * Holds encoded request bytes with their content type and an optional name, and replaces null
 * constructor arguments with empty values.
 */
package rpc.codec;

import net.valvodex.core.util.Constants;

public class SerializedData {
    public byte[] mData;
    public String mContentType;
    public String mName;

    public SerializedData(byte[] data, String contentType) {
        this(data, contentType, null);
    }

    public SerializedData(byte[] data, String contentType, String name) {
        // A null payload becomes Constants.EMPTY_BYTES, so getContentLength reads an array length
        // instead of failing on null.
        this.mData = data == null ? Constants.EMPTY_BYTES : data;
        this.mContentType = contentType == null ? "" : contentType;
        this.mName = name != null ? name : "";
    }

    /**
     * @return data length
     */
    public int getContentLength() {
        return mData.length;
    }

    public String getContentType() {
        return mContentType;
    }

    public byte[] getData() {
        return mData;
    }

    public String getName() {
        return mName;
    }
}
