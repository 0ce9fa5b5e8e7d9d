/*
 * Holds a shared 20-second timeout as a kotlin.time Duration in its packed long form, computed
 * once at class load.
 */
package cc.frontrow.creator.media;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public abstract class MediaDefaultsKt {
    public static final long timeout = DurationKt.toDuration(20, DurationUnit.SECONDS);

    public static final long getTimeout() {
        return timeout;
    }
}
