package extractor.ebml;

/**
 * Fields of an EBML element header.
 */
public final class ElementHeader {

  /**
   * The integer value of the element's identifier.
   */
  public final int id;

  /**
   * Set directly from the constructor's headerSize argument, with no range check.
   */
  public final long size;

  /**
   * @param id      See {@link #id}.
   * @param headerSize See {@link #size}.
   */
  public ElementHeader(int id, long headerSize) {
    this.id = id;
    this.size = headerSize;
  }

}
