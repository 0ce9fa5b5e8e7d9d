/*
 * A byte buffer whose string form drops one trailing carriage return and decodes the remaining
 * bytes with the owner's charset. For example, the bytes of "abc\r" read back as "abc".
 */
package app.cache.disk;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class LineTrimmingByteStream extends ByteArrayOutputStream {
  public final DiskCacheWriter owner;

  public LineTrimmingByteStream(DiskCacheWriter owner, int bufferSize) {
    super(bufferSize);
    this.owner = owner;
  }

  @Override
  public final String toString() {
    int length = super.count;
    // Drop a trailing carriage return
    if (length > 0 && super.buf[length - 1] == 13)
      length--; 
    try {
      return new String(super.buf, 0, length, this.owner.charset.name());
    } catch (UnsupportedEncodingException unsupportedEncodingException) {
      // Decoding looks the charset up by its name, so an unsupported encoding is treated as
      // impossible and rethrown as an AssertionError.
      throw new AssertionError(unsupportedEncodingException);
    } 
  }
}
