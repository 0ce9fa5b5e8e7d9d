package attrs;

/**
 * Abstract, so it only carries the static id table and cannot be instantiated.
 */
public abstract class ThemeAttrs {
    // Attribute resource ids, read together as one styleable set.
    public static final int[] attrIds = {16843071, 16843072, 2130969359, 2130969360, 2130969721};
}
