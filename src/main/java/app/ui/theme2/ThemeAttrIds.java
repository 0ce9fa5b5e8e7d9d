/*
 * Holds two static arrays of attribute ids; `final` fixes the references but not the array
 * contents.
 */
package app.ui.theme2;

public abstract class ThemeAttrIds {
    public static final int[] themeColorAttrs = {2130969530, 2130970028};

    public static final int[] themeStyleAttrs = {16842931, 2130969543, 2130969544, 2130969545, 2130969594, 2130969604,
            2130969605};
}
