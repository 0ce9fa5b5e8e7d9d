/*
 * Builds two lookup tables, one for Filter and one for CommentReports.State, that map enum
 * ordinals to small case numbers so switches can index by ordinal(). Each table starts as all
 * zeros, so a constant without an entry maps to 0. A constant missing at run time is skipped
 * through the caught NoSuchFieldError.
 */
package cc.frontrow.creator.ui.common.comments;

import app.player.model.CommentReports;

public abstract class CommentsSwitchMappings {
    /**
     * Indexed by Filter ordinal: FLAGGED gives 1, POPULAR gives 2, and any other constant gives 0.
     */
    public static final int[] $SwitchMap$cc$frontrow$creator$ui$common$comments$Filter;

    /**
     * Indexed by CommentReports.State ordinal: NOT_REPORTED gives 1, REPORT_APPROVED 2,
     * REPORTED_BY_ME 3 and REPORTED_BY_OTHERS 4.
     */
    public static final int[] $SwitchMap$cc$frontrow$creator$ui$player$entities$CommentReports$State;

    static {
        int[] iArr = new int[Filter.values().length];
        try {
            iArr[Filter.FLAGGED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[Filter.POPULAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cc$frontrow$creator$ui$common$comments$Filter = iArr;
        int[] iArr2 = new int[CommentReports.State.values().length];
        try {
            iArr2[CommentReports.State.NOT_REPORTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[CommentReports.State.REPORT_APPROVED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[CommentReports.State.REPORTED_BY_ME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr2[CommentReports.State.REPORTED_BY_OTHERS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cc$frontrow$creator$ui$player$entities$CommentReports$State = iArr2;
    }
}
