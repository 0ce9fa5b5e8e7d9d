/*
 * Runs once at class load and fills one static array mapping each `HomeScreenTab` ordinal to a
 * case number. `HOME` is 1, `DONATION` 2, `ACTIVITY` 3, `SEARCH` 4 and `CREATE_SHORT` 5.
 */
package cc.frontrow.creator.ui.main;

import cc.frontrow.creator.ui.main.entities.HomeScreenTab;

// Ordinal-to-case table for switches over HomeScreenTab.
public abstract class HomeScreenTabSwitchMaps {
    public static final int[] $SwitchMap$cc$frontrow$creator$ui$main$entities$HomeScreenTab;

    static {
        // The array is sized from `values()`. Any ordinal not assigned below, or whose constant
        // raises `NoSuchFieldError`, keeps 0, which matches none of the cases 1 to 5.
        int[] tabMap = new int[HomeScreenTab.values().length];
        try {
            tabMap[HomeScreenTab.HOME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            tabMap[HomeScreenTab.DONATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            tabMap[HomeScreenTab.ACTIVITY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            tabMap[HomeScreenTab.SEARCH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            tabMap[HomeScreenTab.CREATE_SHORT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cc$frontrow$creator$ui$main$entities$HomeScreenTab = tabMap;
    }
}
