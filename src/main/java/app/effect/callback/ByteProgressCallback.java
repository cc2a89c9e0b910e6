/*
 * Reports progress as an int downloaded length against a long total.
 */
package app.effect.callback;

/**
 * 字节进度回调
 */
public interface ByteProgressCallback {
  void onProgress(int downloadLength, long totalLength);
}
