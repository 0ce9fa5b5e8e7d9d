/*
 * Holds one shared cache lifetime of 24 hours, computed once when the class loads.
 */
package cc.frontrow.creator.data.repository.impl;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public abstract class CacheConstants {
    /**
     * Holds a kotlin Duration in its raw long form, so read it through Duration APIs.
     */
    public static final long cacheDuration;

    static {
        Duration.Companion companion = Duration.Companion;
        cacheDuration = DurationKt.toDuration(24, DurationUnit.HOURS);
    }
}
