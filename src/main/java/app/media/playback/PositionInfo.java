/*
 * Holds an immutable pair of playback positions, old and new, each made of window index, period,
 * position, content position and media period id. `equals` compares all ten fields: the numbers
 * with `==` and the objects with Guava's null-safe `Objects.equal`, so two null periods count as
 * equal. `hashCode` hashes the same ten fields, which keeps equal instances with equal hashes.
 */
package app.media.playback;

import androidx.media3.common.U_2;

import com.google.common.base.Objects;

import java.util.Arrays;

import source.MediaPeriodId;

public final class PositionInfo {
    public final int oldWindowIndex;
    public final U_2 oldPeriod;
    public final long oldPositionMs;
    public final long oldContentPositionMs;
    public final MediaPeriodId oldMediaPeriodId;

    public final int newWindowIndex;
    public final U_2 newPeriod;
    public final long newPositionMs;
    public final long newContentPositionMs;
    public final MediaPeriodId newMediaPeriodId;

    /**
     * The argument order differs between the two halves: the old half starts with position then
     * period, while the new half starts with period and ends with the two positions. Callers must
     * follow this exact order, because mixing up two longs or two periods still compiles.
     */
    public PositionInfo(long oldPositionMs, U_2 oldPeriod, int oldWindowIndex, MediaPeriodId oldMediaPeriodId, long oldContentPositionMs,
                        U_2 newPeriod, int newWindowIndex, MediaPeriodId newMediaPeriodId, long newPositionMs, long newContentPositionMs) {
        this.oldPositionMs = oldPositionMs;
        this.oldPeriod = oldPeriod;
        this.oldWindowIndex = oldWindowIndex;
        this.oldMediaPeriodId = oldMediaPeriodId;
        this.oldContentPositionMs = oldContentPositionMs;

        this.newPeriod = newPeriod;
        this.newWindowIndex = newWindowIndex;
        this.newMediaPeriodId = newMediaPeriodId;
        this.newPositionMs = newPositionMs;
        this.newContentPositionMs = newContentPositionMs;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Checking `getClass` is the same as `instanceof` here because the class is final and
        // cannot have subclasses.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PositionInfo that = (PositionInfo) o;
        return oldPositionMs == that.oldPositionMs
                && oldWindowIndex == that.oldWindowIndex
                && oldContentPositionMs == that.oldContentPositionMs
                && newWindowIndex == that.newWindowIndex
                && newPositionMs == that.newPositionMs
                && newContentPositionMs == that.newContentPositionMs
                && Objects.equal(oldPeriod, that.oldPeriod)
                && Objects.equal(oldMediaPeriodId, that.oldMediaPeriodId)
                && Objects.equal(newPeriod, that.newPeriod)
                && Objects.equal(newMediaPeriodId, that.newMediaPeriodId);
    }

    @Override
    public int hashCode() {
        // The primitives are boxed into the array; null periods or ids count as 0, and any field
        // added to `equals` must be added here too.
        return Arrays.hashCode(
                new Object[]{oldPositionMs, oldPeriod, oldWindowIndex, oldMediaPeriodId, oldContentPositionMs,
                                newPeriod, newWindowIndex, newMediaPeriodId, newPositionMs, newContentPositionMs}
        );
    }
}
