package cc.frontrow.creator.data.util.codec;

/**
 * Empty holder class with no members.
 */
public final class CodecHelper {
}
