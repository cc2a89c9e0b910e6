/*
 * GZIP stream whose finish() and close() do nothing, so wrapping writers can close it without
 * ending the compressed data.
 */
package app.crash;

import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

/**
 * finish/close 不做任何操作，需通过 finishSuper/closeSuper 真正结束和关闭流
 */
public class NoCloseGzipStream extends GZIPOutputStream {

  public NoCloseGzipStream(OutputStream out) throws IOException {
    super(out);
  }

  /**
   * super.close() calls the overridden no-op finish(), so call finishSuper() first or the GZIP
   * trailer is never written.
   */
  public void closeSuper() throws IOException {
    super.close();
  }

  public void finishSuper() throws IOException {
    super.finish();
  }

  @Override
  public void finish() throws IOException {
  }

  @Override
  public void close() throws IOException {
  }
}
