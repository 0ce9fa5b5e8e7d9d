package extractor.ebml;

import extractor.ExtractorInput;

import app.signin.TypedDispatcher;

import java.util.ArrayDeque;

/**
 * Reads EBML data following the structure given by matroska spec.
 */
public final class EbmlReader {

  /**
   * Size of the data required to store an integer of any EBML element type.
   */
  private static final int MAX_INTEGER_ELEMENT_SIZE_BYTES = 8;

  /**
   * Eight bytes, enough for any integer element, so readBytesAsLong accepts a byteLength of at
   * most 8.
   */
  public final byte[] scratch = new byte[MAX_INTEGER_ELEMENT_SIZE_BYTES];
  public final ArrayDeque masterElementsStack = new ArrayDeque<>();
  public final VarintReader varintReader = new VarintReader();

  public TypedDispatcher output;

  public int elementState;
  public int elementId;
  public long elementContentSize;

  /**
   * Reads an int of {@code byteLength} bytes using {@code input}.
   */
  public final long readBytesAsLong(ExtractorInput input, int byteLength) {
    input.readFully(scratch/* bytes */, 0/* offset */, byteLength, false/* allowEndOfInput */);

    long value = 0;
    for (int i = 0; i < byteLength; i++) {
      // Big-endian accumulation. Masking with 0xFF stops sign extension, so bytes {0x01, 0x02}
      // give 258 rather than a negative value.
      value = (value << 8) | (scratch[i] & 0xFF);
    }
    return value;
  }

}
