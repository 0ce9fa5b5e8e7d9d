/*
 * Builds two ordinal-indexed tables for switching on ContentType and on MembershipMapperType. Each
 * listed constant gets a case number counting up from 1 in the order written, unlisted constants
 * keep 0, and a constant missing at run time is skipped through the caught NoSuchFieldError.
 */
package cc.frontrow.creator.di;

import cc.frontrow.creator.data.model.page.ContentType;

public abstract class ContentAndMembershipSwitchMap {
    public static final int[] $SwitchMap$cc$frontrow$creator$data$model$page$ContentType;
    public static final int[] $SwitchMap$cc$frontrow$creator$di$MembershipMapperType;

    static {
        // The order differs from ContentTypeSwitchMap: here VIDEO is 1, LIVESTREAM 2 and SHORT 3,
        // so the two tables are not interchangeable.
        int[] iArr = new int[ContentType.values().length];
        try {
            iArr[ContentType.VIDEO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ContentType.LIVESTREAM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ContentType.SHORT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$cc$frontrow$creator$data$model$page$ContentType = iArr;
        // SETTINGS maps to 1 and OPTIONS to 2.
        int[] iArr2 = new int[MembershipMapperType.values().length];
        try {
            iArr2[MembershipMapperType.SETTINGS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[MembershipMapperType.OPTIONS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$cc$frontrow$creator$di$MembershipMapperType = iArr2;
    }
}
