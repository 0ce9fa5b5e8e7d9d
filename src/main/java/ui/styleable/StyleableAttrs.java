/*
 * Static table of int arrays, each set once in the static initializer and not derived from
 * anything else. In every array the values are strictly ascending, and the values below seventeen
 * million come before those above two billion. Many values recur across arrays, but each field
 * holds its own separate array object.
 */
package ui.styleable;

/**
 * Abstract, so it cannot be created with new; it serves only as a holder of static fields.
 */
public abstract class StyleableAttrs {
    /**
     * final fixes only the reference to each array; the element values are filled in once, in the
     * static block below.
     */
    public static final int[] ActionBarAttrs;
    public static final int[] ActionModeAttrs;
    public static final int[] ActivityChooserViewAttrs;
    public static final int[] AppBarLayoutAttrs;
    public static final int[] AppCompatTextViewAttrs;
    public static final int[] BottomAppBarAttrs;
    public static final int[] ButtonBarAttrs;
    public static final int[] CardViewAttrs;
    public static final int[] CheckBoxAttrs;
    public static final int[] ChipGroupAttrs;
    public static final int[] ColorStateListAttrs;
    public static final int[] CompoundButtonAttrs;
    public static final int[] CoordinatorLayoutAttrs;
    public static final int[] DrawerArrowAttrs;
    public static final int[] FloatingActionButtonAttrs;
    public static final int[] FontFamilyAttrs;
    public static final int[] ImageViewAttrs;
    public static final int[] LinearLayoutCompatAttrs;
    public static final int[] MenuItemAttrs;
    public static final int[] NavigationViewAttrs;
    public static final int[] PopupWindowAttrs;
    public static final int[] ProgressBarAttrs;
    public static final int[] RecyclerViewAttrs;
    public static final int[] SearchViewAttrs;
    public static final int[] SnackbarAttrs;
    public static final int[] SpinnerAttrs;
    public static final int[] StateListAttrs;
    public static final int[] SwitchCompatAttrs;
    public static final int[] TabLayoutAttrs;
    public static final int[] TextInputLayoutAttrs;
    public static final int[] ThemeEnforcementAttrs;
    public static final int[] TimePickerAttrs;
    public static final int[] ToolbarAttrs;
    public static final int[] ViewAttrs;
    public static final int[] ViewPagerAttrs;
    public static final int[] ViewStubAttrs;

    static {
        // Position matters: inserting or removing a value shifts the index of every element after
        // it, and additions should keep the ascending order every array here follows.
        ActionBarAttrs = new int[]{16842964, 16843919, 16844096, 2130969293, 2130969342, 2130969612, 2130969613,
                2130969614, 2130970029};
        ActionModeAttrs = new int[]{2130969608, 2130969609, 2130969610};
        ActivityChooserViewAttrs = new int[]{16843065, 2130969445, 2130969483, 2130969742, 2130969961, 2130969963,
                2130970219, 2130970222, 2130970227};
        AppBarLayoutAttrs = new int[]{16843039, 16843040, 16843840, 2130968893, 2130968920, 2130968921, 2130968922,
                2130968923, 2130968924, 2130968926, 2130968927, 2130968928, 2130968929, 2130969433, 2130969657,
                2130969658, 2130969659, 2130969827, 2130969829, 2130969830, 2130969834, 2130969947, 2130969955,
                2130969960};
        // Only upper-range values here: eleven consecutive numbers, so indexes 0 to 10 run from
        // 2130968979 through 2130968989 in order.
        AppCompatTextViewAttrs = new int[]{2130968979, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984,
                2130968985, 2130968986, 2130968987, 2130968988, 2130968989};
        // 42 values, the second longest array here after CoordinatorLayoutAttrs.
        BottomAppBarAttrs = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237,
                2130969044, 2130969045, 2130969049, 2130969050, 2130969053, 2130969054, 2130969055, 2130969057,
                2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969068, 2130969069,
                2130969070, 2130969072, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092,
                2130969093, 2130969326, 2130969446, 2130969462, 2130969467, 2130969918, 2130969947, 2130969955,
                2130969965, 2130970142, 2130970157};
        ButtonBarAttrs = new int[]{2130969484, 2130969486, 2130969487};
        CardViewAttrs = new int[]{2130969083, 2130969086};
        CheckBoxAttrs = new int[]{2130969084, 2130969688, 2130969945};
        ChipGroupAttrs = new int[]{2130968918, 2130968919};
        // Its single value is also the first element of ChipGroupAttrs, though the two fields hold
        // separate arrays.
        ColorStateListAttrs = new int[]{2130968918};
        CompoundButtonAttrs = new int[]{16843017, 16843264, 2130969427};
        DrawerArrowAttrs = new int[]{2130969481, 2130969485};
        FloatingActionButtonAttrs = new int[]{2130968886, 2130968887, 2130968888, 2130968889, 2130968893};
        FontFamilyAttrs = new int[]{16843296, 16843916, 2130969283, 2130969985, 2130969986, 2130969987, 2130969988};
        ImageViewAttrs = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968893,
                2130968894, 2130969203, 2130969293, 2130969461, 2130969463, 2130969464, 2130969465, 2130969468,
                2130969469, 2130969918, 2130969947, 2130969955, 2130970031, 2130970032, 2130970204};
        LinearLayoutCompatAttrs = new int[]{16842766, 2130969042, 2130969944, 2130969992};
        MenuItemAttrs = new int[]{16843277, 2130968893, 2130969233, 2130969234, 2130969235, 2130969236, 2130969809,
                2130969896, 2130970279, 2130970280, 2130970281};
        NavigationViewAttrs = new int[]{16843191, 16843192, 16843193, 16843194, 2130969498, 2130969510, 2130969511,
                2130969518, 2130969519, 2130969524};
        PopupWindowAttrs = new int[]{16843015, 2130968959, 2130968961, 2130968963, 2130968964, 2130968969,
                2130969035, 2130969051, 2130969330, 2130969337, 2130970246};
        // Both values also occur in PopupWindowAttrs, at its index 5 and its last index.
        RecyclerViewAttrs = new int[]{2130968969, 2130970246};
        // This pair also recurs, in the same order, inside many other arrays here, such as
        // ToolbarAttrs and ViewPagerAttrs.
        SearchViewAttrs = new int[]{2130969947, 2130969955};
        SnackbarAttrs = new int[]{16843958, 16844159, 2130969616};
        SpinnerAttrs = new int[]{16842804, 16844159, 2130969616};
        SwitchCompatAttrs = new int[]{2130969635, 2130969637, 2130969802, 2130970040, 2130970190};
        TabLayoutAttrs = new int[]{2130969688};
        TextInputLayoutAttrs = new int[]{2130968925};
        // Ten values from 2130969198 to 2130969208 with 2130969203 skipped, so index 4 holds
        // 2130969202 and index 5 holds 2130969204.
        ThemeEnforcementAttrs = new int[]{2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969204,
                2130969205, 2130969206, 2130969207, 2130969208};
        ToolbarAttrs = new int[]{16843039, 16843040, 16843840, 2130968893, 2130968920, 2130969197, 2130969947,
                2130969955};
        ViewAttrs = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969437, 2130969438, 2130969532,
                2130969533, 2130969744, 2130970164, 2130970165, 2130970170, 2130970171, 2130970172, 2130970176,
                2130970177, 2130970178, 2130970182, 2130970183, 2130970184, 2130970219, 2130970220, 2130970221,
                2130970226};
        ViewPagerAttrs = new int[]{16843039, 2130968613, 2130968636, 2130968890, 2130968893, 2130968894,
                2130969293, 2130969708, 2130969947, 2130969955};
        ViewStubAttrs = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
                16843107, 16843108, 16843692, 16844165, 2130969413, 2130969423, 2130970097, 2130970152};
        // Assigned after ViewStubAttrs rather than in declaration order; this has no effect, since
        // no initializer here reads another field.
        StateListAttrs = new int[]{2130970147};
        // The longest array in the class at 74 values, indexes 0 to 73, with the seven lower-range
        // values first.
        CoordinatorLayoutAttrs = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098,
                2130968941, 2130968942, 2130968943, 2130968944, 2130968945, 2130968946, 2130968947, 2130968948,
                2130968949, 2130968950, 2130968951, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213,
                2130969214, 2130969218, 2130969219, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320,
                2130969321, 2130969322, 2130969323, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335,
                2130969336, 2130969338, 2130969339, 2130969343, 2130969441, 2130969442, 2130969443, 2130969444,
                2130969452, 2130969453, 2130969454, 2130969455, 2130969838, 2130969839, 2130969840, 2130969841,
                2130969842, 2130969853, 2130969854, 2130969855, 2130969881, 2130969882, 2130969883, 2130969947,
                2130969955, 2130970012, 2130970013, 2130970014, 2130970015, 2130970016, 2130970017, 2130970018,
                2130970046, 2130970047, 2130970048};
        ProgressBarAttrs = new int[]{16842804, 2130969324, 2130969325};
        // Seven lower-range values followed by a single upper-range one, so its last index is 7.
        TimePickerAttrs = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087,
                2130968893};
    }
}
