/*
 * Exposes a shared one-element array of attribute ids as a static constant.
 */
package app.attrs;

public abstract class AttributeIds {

    public static final int[] attributes = new int[] {
            16842948
    };

}
