/*
 * Declares two methods: one derives a long from a float and a long base, and one maps a long to an
 * int.
 */
package cc.frontrow.creator.components.composable.details;

public interface DetailsOffsetConverter {
    long computeOffset(float value, long base);

    int toPixels(long value);
}
