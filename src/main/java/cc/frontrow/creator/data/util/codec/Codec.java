package cc.frontrow.creator.data.util.codec;

/**
 * Marker interface with no methods.
 */
public interface Codec {
}
