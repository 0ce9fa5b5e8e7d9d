package extractor.ebml;

import extractor.ExtractorInput;

/**
 * Reads numeric Variable-Length Integers (varints) following the EBML specs.
 */
public final class VarintReader {

  /**
   * Entry i is the marker bit for a varint of i + 1 bytes. The highest set bit of the first byte
   * gives the total length.
   */
  public static final long[] VARINT_LENGTH_MASKS = new long[]{
      0x80L, 0x40L, 0x20L, 0x10L, 0x8L, 0x4L, 0x2L, 0x1L
  };

  /** Returned when the input ended before the first byte could be read. */
  private static final long EOF_READ_RESULT = -1L;

  /** Returned when the varint is longer than the allowed maximum length. */
  private static final long INVALID_READ_RESULT = -2L;

  public int varintLength;
  public final byte[] scratch = new byte[8];
  public int readState;

  public static long parseVarintBytes(byte[] src, int length, boolean removeLengthMask) {
    long varint = src[0] & 0xFF;
    if (removeLengthMask) {
      // Example: first byte 0x41 with length 2 drops marker 0x40, leaving 0x01. Appending the next
      // byte 0x23 then gives 0x0123, which is 291.
      varint &= ~VARINT_LENGTH_MASKS[length - 1];
    }
    for (int i = 1; i < length; i++) {
      varint <<= 8;
      varint |= src[i] & 0xFF;
    }
    return varint;
  }

  /**
   * Returns the varint length given by the first set bit of the first byte, or -1 if no bit is
   * set.
   */
  public static int lengthFromMask(int b) {
    for (int i = 0; i < 8; i++) {
      if ((b & VARINT_LENGTH_MASKS[i]) != 0) {
        return i + 1;
      }
    }
    // A zero first byte has no marker bit, and readVarint treats that as an error.
    return -1; // No mask found.
  }

  /**
   * readState 1 means the first byte and length are already known. If the second readFully throws,
   * the next call skips the first read and reads only the remaining bytes.
   */
  public final long readVarint(
      ExtractorInput input, boolean allowEndOfInput, boolean excludeLengthMask, int maximumLength) {
    if (readState == 0) {
      if (!input.readFully(scratch, /* target= */ 0, /* length= */ 1, allowEndOfInput)) {
        // Nothing has been consumed at this point, and readState stays 0.
        return EOF_READ_RESULT;
      }
      varintLength = lengthFromMask(scratch[0] & 0xFF);
      if (varintLength == -1) {
        throw new IllegalStateException("No valid varint length mask found");
      }
      readState = 1;
    }
    // Resetting to 0 makes the next call read a new first byte. The remaining bytes of the
    // rejected varint are not consumed here.
    if (varintLength > maximumLength) {
      readState = 0;
      return INVALID_READ_RESULT;
    }
    if (varintLength != 1) {
      input.readFully(scratch, /* target= */ 1, /* length= */ varintLength - 1, /* allowEndOfInput= */ false);
    }
    readState = 0;
    return parseVarintBytes(scratch, varintLength, excludeLengthMask);
  }

}
