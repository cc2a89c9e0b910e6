/*
 * Records through bit flags which parts of a RequestConfig were changed, then copies just those
 * parts onto another config. mergeFrom applies each flagged part and then resets the flags, so a
 * second call with no new changes does nothing. Header, query and form params are stored as two
 * maps keyed 0 and 1 and replayed onto the target with updateParam.
 */
package rpc.client;

import java.util.Map;

public class RequestOptions extends RequestConfig {
  /**
   * Bitmask of the MODIFIED_* values; e.g. after setBaseUrl then setPath it holds 0x20 | 0x40 =
   * 0x60.
   */
  public int modifiedFlags = MODIFIED_NONE;

  static final int MODIFIED_NONE     = 0x0;
  static final int MODIFIED_QUERY    = 0x01;
  static final int MODIFIED_HEADER   = 0x02;
  static final int MODIFIED_FORM     = 0x04;
  static final int MODIFIED_COMMON   = 0x08;
  static final int MODIFIED_ENABLED  = 0x10;
  static final int MODIFIED_BASE_URL = 0x20;
  static final int MODIFIED_URL      = 0x40;
  static final int MODIFIED_TIMEOUT  = 0x80;
  static final int MODIFIED_TYPE     = 0x100;

  public RequestOptions() {
    super(null);
  }

  @Override
  public void setPath(String path) {
    super.setPath(path);
    modifiedFlags |= MODIFIED_URL;
  }

  public void mergeFrom(RequestConfig dst) {
    if (modifiedFlags != MODIFIED_NONE) {
      // A param map is merged only when its flag is set and the source map is non-empty.
      if ((modifiedFlags & MODIFIED_HEADER) == MODIFIED_HEADER && !headers.isEmpty()) {
        mergeParams2(this.headers, dst.headers);
      }
      if ((modifiedFlags & MODIFIED_QUERY) == MODIFIED_QUERY && !queryParams.isEmpty()) {
        mergeParams2(this.queryParams, dst.queryParams);
      }
      if ((modifiedFlags & MODIFIED_FORM) == MODIFIED_FORM && !bodyParams.isEmpty()) {
        mergeParams2(this.bodyParams, dst.bodyParams);
      }
      if ((modifiedFlags & MODIFIED_COMMON) == MODIFIED_COMMON) {
        dst.commonParams = commonParams;
      }
      if ((modifiedFlags & MODIFIED_ENABLED) == MODIFIED_ENABLED) {
        dst.enabled = enabled;
      }
      if ((modifiedFlags & MODIFIED_BASE_URL) == MODIFIED_BASE_URL) {
        // Index 0 of mUrls is passed on as the base URL and index 1 as the path.
        dst.setBaseUrl(mUrls[0]);
      }
      if ((modifiedFlags & MODIFIED_URL) == MODIFIED_URL) {
        dst.setPath(mUrls[1]);
      }
      if ((modifiedFlags & MODIFIED_TIMEOUT) == MODIFIED_TIMEOUT) {
        dst.connectTimeout = connectTimeout;
        dst.readTimeout = readTimeout;
        dst.totalTimeout = totalTimeout;
      }
      // A null serialize type is not copied, even when flagged.
      if ((modifiedFlags & MODIFIED_TYPE) == MODIFIED_TYPE && serializeType != null) {
        dst.serializeType = serializeType;
      }
    }

    // Flags are cleared even when nothing was copied.
    modifiedFlags = MODIFIED_NONE;
  }

  // keys of map 0 are applied with a null value, entries of map 1 with their values
  public final void mergeParams2(Map<Integer, Map<String, String>> mSource, Map<Integer, Map<String, String>> dst) {
    Map<String, String> default_ = getOrCreateMap(0, mSource);
    for (String key : default_.keySet()) {
      updateParam(dst, key, null);
    }

    // Map 0 keys are applied first, so for a key present in both maps the map 1 value is the last
    // one passed to updateParam.
    Map<String, String> appends = getOrCreateMap(1, mSource);
    for (Map.Entry<String, String> e : appends.entrySet()) {
      updateParam(dst, e.getKey(), e.getValue());
    }
  }

  public boolean hasChanges() {
    return modifiedFlags != MODIFIED_NONE;
  }

  @Override
  public void setBaseUrl(String baseUrl) {
    super.setBaseUrl(baseUrl);
    modifiedFlags |= MODIFIED_BASE_URL;
  }
}
