/*
 * Collects the parts of an outgoing request through chainable add methods: headers, query params,
 * body data chunks, form fields and files. build() wraps them in a BuiltRequest that shares the
 * builder's maps and list rather than copying them, so later changes to the builder show through.
 * BuiltRequest picks the body encoding from the counts of fields, files and data. mergeFrom folds
 * one built request back into a builder.
 */
package rpc.client;

import rpc.client.util.HeaderUtils;
import rpc.codec.SerializedData;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RequestBuilder {
  public Map<String,String> mHeaders = new HashMap<String, String>(4);

  public Map<String,String> queries = new HashMap<String, String>(4);

  public List<SerializedData> mData = new ArrayList<SerializedData>(2);

  public Map<String,String> fields = new HashMap<String, String>(4);

  public Map<String,File> files = new HashMap<String, File>(4);

  public Map<String, String> getQueries() {
    return queries;
  }

  public static class BuiltRequest {
    public Map<String, String> mHeaders;

    public Map<String,String> queries;

    public List<SerializedData> mData;

    public Map<String,String> fields;

    public Map<String,File> files;

    public BuiltRequest(RequestBuilder parent) {
      mHeaders = parent.mHeaders;
      queries  = parent.queries;
      mData    = parent.mData;
      fields   = parent.fields;
      files    = parent.files;
    }

    public Map<String, String> getQueries() {
      return queries;
    }

    public boolean isUrlEncoded() {
      // Form URL encoding applies when there are fields, no files, and either no data or a single
      // empty chunk; e.g. two fields plus one zero-length chunk qualify.
      return fields.size() > 0 && files.isEmpty() && (mData.isEmpty() || (mData.size() == 1 && mData.get(0).getContentLength() <= 0));
    }

    public boolean isMultipart() {
      // Multipart applies for any file, more than one data chunk, or more than one field alongside
      // one non-empty chunk. One field with one non-empty chunk passes neither this check nor
      // isUrlEncoded.
      return files.size() > 0 || mData.size() > 1 || (fields.size() > 1 && mData.size() == 1 && mData.get(0).getContentLength() > 0);
    }

    public List<SerializedData> getData() {
      return mData;
    }

    public Map<String, String> getFields() {
      return fields;
    }

    public Map<String, File> getFiles() {
      return files;
    }

    public Map<String, String> getHeaders() {
      return mHeaders;
    }

    @Override
    public String toString() {
      return "SerializerData{" +
              "mHeaders=" + mHeaders +
              ", mQueries=" + queries +
              ", mData=" + mData +
              ", mFields=" + fields +
              ", mFiles=" + files +
              '}';
    }
  }

  public RequestBuilder addHeader(String key, String value) {
    HeaderUtils.put(mHeaders, key, value);
    return this;
  }

  public RequestBuilder addHeaders(Map<String,String> value) {
    HeaderUtils.putAll(mHeaders, value);
    return this;
  }

  public BuiltRequest build() {
    return new BuiltRequest(this);
  }

  public RequestBuilder mergeFrom(BuiltRequest request) {
    addHeaders(request.getHeaders());
    addQueries(request.getQueries());
    addFiles(request.getFiles());
    addFields(request.getFields());

    // Data is copied only when it carries content: a single empty chunk is dropped, but two or
    // more chunks are kept whatever their length.
    if (request.getData().size() > 1 || (request.getData().size() == 1 && request.getData().get(0).getContentLength() > 0)) {
      mData.addAll(request.getData());
    }

    return this;
  }

  public Map<String, String> getFields() {
    return fields;
  }

  public Map<String, String> getHeaders() {
    return mHeaders;
  }

  public RequestBuilder addFields(Map<String,String> value) {
    HeaderUtils.putAll(fields, value);
    return this;
  }

  public RequestBuilder addFiles(Map<String,File> value) {
    // Null or empty maps are ignored; otherwise a file under a name already present replaces the
    // old one.
    if (value != null && value.size() > 0) {
      files.putAll(value);
    }
    return this;
  }

  public RequestBuilder addQueries(Map<String,String> value) {
    HeaderUtils.putAll(queries, value);
    return this;
  }

  public RequestBuilder addData(byte[] data, String mimeType, String encoding) {
    mData.add(new SerializedData(data, mimeType, encoding));
    return this;
  }

  /**
   * Discards all existing chunks and keeps only this one, with a null encoding.
   */
  public RequestBuilder replaceData(byte[] data, String mimeType) {
    mData.clear();
    return addData(data, mimeType, null);
  }

  public RequestBuilder setData(SerializedData data) {
    mData.clear();

    // A null argument leaves the data list empty.
    if (data != null) {
      mData.add(data);
    }
    return this;
  }
}
