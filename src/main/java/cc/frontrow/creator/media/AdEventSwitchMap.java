/*
 * Builds an ordinal-indexed table for switching on AdEvent.AdEventType from the IMA SDK: COMPLETED
 * is 1, SKIPPED 2, ALL_ADS_COMPLETED 3, STARTED 4 and TAPPED 5, and every other event type stays
 * 0, matching none of those cases.
 */
package cc.frontrow.creator.media;

import com.google.ads.interactivemedia.v3.api.AdEvent;

public abstract class AdEventSwitchMap {
    public static final int[] $SwitchMap$com$google$ads$interactivemedia$v3$api$AdEvent$AdEventType;

    static {
        // Built from values() at class load, so the table follows the enum present at run time,
        // and each caught NoSuchFieldError skips a constant absent there.
        int[] iArr = new int[AdEvent.AdEventType.values().length];
        try {
            iArr[AdEvent.AdEventType.COMPLETED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AdEvent.AdEventType.SKIPPED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AdEvent.AdEventType.ALL_ADS_COMPLETED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AdEvent.AdEventType.STARTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[AdEvent.AdEventType.TAPPED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$google$ads$interactivemedia$v3$api$AdEvent$AdEventType = iArr;
    }
}
