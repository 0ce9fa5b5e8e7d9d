/*
 * Keeps one mutable list whose element type depends on the constructor that built it, and runs
 * every role's operations over that same list: animation frames, a duplicate-skipping int
 * max-heap, transcoder class matching, a start-ordered cue timeline, stack-frame capture and a
 * control-category bundle. Each method casts elements to the type its role expects, so calling
 * another role's method fails with a cast or null error. The cue queries depend on addCue keeping
 * entries sorted by start time.
 */
package app.timeline

import android.os.Bundle
import androidx.compose.animation.core.A_2
import androidx.compose.animation.core.C_2
import androidx.compose.animation.core.m_2
import androidx.compose.animation.core.n_2
import androidx.compose.runtime.c_2
import app.cues.TimedCues
import app.frame.AnimationFrame
import app.keyframe.FrameSequenceAnimation
import app.keyframe.StaticValueAnimation
import app.keyframe.ValueAnimation
import app.logging.ErrorLogger
import app.routing.ControlCategorySelector
import app.subtitle.TimedCueStore
import app.transcode.TranscoderEntry
import app.util.Checks
import com.google.common.collect.ImmutableList
import com.google.common.collect.Z1_2
import com.rudderstack.android.ruddermetricsreporterandroid.internal.error.h_2

// One list-backed type serving several roles; kind tells which one an instance plays.
class TimelineCueList : KeyframeValue, n_2, TimedCueStore {
    /**
     * Set once by the constructor: 0 for frames, 1 for C_2 items, 4 for stack frames, otherwise
     * the passed value; within this class only toString reads it.
     */
    val kind: Int
    /**
     * Null only after the kind 5 constructor, where every method using items!! throws.
     */
    var items: ArrayList<Any?>? = null

    /**
     * Keeps the caller's list itself, so later changes on either side are seen by both.
     */
    constructor(items: ArrayList<Any?>) {
        kind = 0
        this.items = items
    }

    /**
     * True only for exactly one frame that reports itself static.
     */
    override fun isSingleItemSet(): Boolean {
        val list = items!!
        return list.size == 1 && (list[0] as AnimationFrame).isStatic()
    }
    /**
     * Decides by the first frame alone, so an empty list throws at list[0].
     */
    override fun createIterator(): ValueAnimation {
        val list = items!!
        return if ((list[0] as AnimationFrame).isStatic()) StaticValueAnimation(list, 1)
        else FrameSequenceAnimation(list)
    }
    override fun clear() {
        items!!.clear()
    }
    // Adds to a max-heap of ints, skipping a value already at the top or the end.
    fun offer(value: Int) {
        val list = items!!
        // Only the root and last slot are compared, so with [7,3,5] offering 7 or 5 is skipped but
        // 3 is still added.
        if (list.isNotEmpty() && ((list[0] as Number).toInt() == value || (list[list.size - 1] as Number).toInt() == value)) return
        var k = list.size
        list.add(value)
        // Hole-based sift-up with parent (k - 1) / 2; offering 7 to [5,3] moves 5 into slot 2 and
        // yields [7,3,5].
        while (k > 0) {
            val p = ((k + 1) ushr 1) - 1
            val e = (list[p] as Number).toInt()
            if (value > e) {
                list[k] = e
                k = p
            } else break
        }
        list[k] = value
    }
    // Removes the top of the heap together with all its duplicates and returns it.
    fun pollHeapMin(): Int {
        val list = items!!
        if (list.size <= 0) {
            c_2.B("Set is empty")
        }
        val top = (list[0] as Number).toInt()
        // Repeats while the root still equals top, so every copy leaves: [7,7,3] returns 7 and
        // leaves [3].
        while (list.isNotEmpty() && (list[0] as Number).toInt() == top) {
            list[0] = list.last()
            list.removeAt(list.size - 1)
            val n = list.size
            val m = list.size ushr 1
            var k = 0
            while (k < m) {
                val e = (list[k] as Number).toInt()
                val j = (k + 1) * 2
                val l = j - 1
                val l1 = (list[l] as Number).toInt()
                // The larger child is the one compared against e, so a smaller right child falls
                // through to the left-child check.
                if (j < n) {
                    val r1 = (list[j] as Number).toInt()
                    if (r1 > l1) {
                        if (r1 > e) {
                            list[k] = r1
                            list[j] = e
                            k = j
                            continue
                        }
                        break
                    }
                }
                if (l1 <= e) break
                list[k] = l1
                list[l] = e
                k = l
            }
        }
        return top
    }
    /**
     * Kind 1: builds one C_2 per index of values from the two floats and values.a(i); get()
     * returns them by index.
     */
    constructor(firstValue: Float, secondValue: Float, values: m_2) {
        kind = 1
        val list = ArrayList<Any?>()
        for (i in 0 until values.b()) {
            list.add(C_2(firstValue, secondValue, values.a(i)))
        }
        items = list
    }
    /**
     * Returns [targetClass] when sourceClass already fits, otherwise targetClass once per
     * TranscoderEntry linking source to target, so two matches give it twice and none an empty
     * list.
     */
    @Synchronized
    fun findAssignableTypes(sourceClass: Class<*>, targetClass: Class<*>): ArrayList<Class<*>> {
        val list = ArrayList<Class<*>>()
        if (targetClass.isAssignableFrom(sourceClass)) {
            list.add(targetClass)
        } else {
            for (item in items!!) {
                val entry = item as TranscoderEntry
                if (entry.fromClass.isAssignableFrom(sourceClass) &&
                    targetClass.isAssignableFrom(entry.toClass)
                ) {
                    list.add(targetClass)
                }
            }
        }
        return list
    }
    /**
     * Hands out the live list, or null for kind 5, so callers change the store directly.
     */
    override fun getEntries(): List<*>? {
        return items
    }
    override fun get(index: Int): A_2 {
        return items!![index] as C_2
    }
    constructor(kind: Int) {
        this.kind = kind
        // Kind 5 starts without a list.
        if (kind != 5) {
            items = ArrayList()
        }
    }
    // -9223372036854775807L marks an unset time below.
    override fun getNextTimeUs(timeUs: Long): Long {
        val list = items!!
        // No cues means no next change, signalled with Long.MIN_VALUE rather than the unset
        // marker.
        if (list.isEmpty()) {
            return Long.MIN_VALUE
        }
        if (timeUs < (list[0] as TimedCues).startTimeUs) {
            return (list[0] as TimedCues).startTimeUs
        }
        for (i in 1 until list.size) {
            val cue = list[i] as TimedCues
            if (timeUs < cue.startTimeUs) {
                val previousCueEndTimeUs = (list[i - 1] as TimedCues).endTimeUs
                // A previous cue ending between timeUs and the next start is the earlier change;
                // with cues [0,100) and [200,300), timeUs 50 gives 100 and 150 gives 200.
                if (previousCueEndTimeUs != -9223372036854775807L && previousCueEndTimeUs > timeUs && previousCueEndTimeUs < cue.startTimeUs) {
                    return previousCueEndTimeUs
                }
                return cue.startTimeUs
            }
        }
        val lastCueEndTimeUs = (Z1_2.D(list) as TimedCues).endTimeUs
        if (lastCueEndTimeUs != -9223372036854775807L && timeUs < lastCueEndTimeUs) {
            return lastCueEndTimeUs
        }
        return Long.MIN_VALUE
    }
    /**
     * Linear scan for the first cue starting strictly after timeUs; with starts [0,200], timeUs
     * 200 gives 2, and size is returned when none starts later.
     */
    fun findIndexAfter(timeUs: Long): Int {
        val list = items!!
        for (i in list.indices) {
            val cue = list[i] as TimedCues
            if (timeUs < cue.startTimeUs) {
                return i
            }
        }
        return list.size
    }
    override fun addCue(timedCues: TimedCues, timeUs: Long): Boolean {
        val list = items!!
        val startTimeUs = timedCues.startTimeUs
        Checks.checkArgument(startTimeUs != -9223372036854775807L)

        // True when the new cue covers timeUs, end exclusive; cleared if a later-starting cue
        // already began by timeUs, since getCuesAtTime would pick that cue instead.
        var isInsertInScope = startTimeUs <= timeUs && (timedCues.endTimeUs == -9223372036854775807L || timeUs < timedCues.endTimeUs)
        for (i in list.size - 1 downTo 0) {
            // Equal starts keep arrival order. Example: starts [0,100], new start 50, timeUs 150:
            // 100 ≤ 150 clears the flag, the cue lands at index 1, false is returned.
            if (startTimeUs >= (list[i] as TimedCues).startTimeUs) {
                list.add(i + 1, timedCues)
                return isInsertInScope
            }
            if ((list[i] as TimedCues).startTimeUs <= timeUs) {
                isInsertInScope = false
            }
        }

        list.add(0, timedCues)
        return isInsertInScope
    }

    override fun removeCuesBefore(timeUs: Long) {
        val firstAfterIdx = findIndexAfter(timeUs)
        if (firstAfterIdx == 0) {
            return
        }
        val list = items!!
        val lastAtOrBeforeIdx = firstAfterIdx - 1
        val lastEndTimestampUs = (list[lastAtOrBeforeIdx] as TimedCues).endTimeUs
        // Keeps the last started cue while its end is unset or not passed: starts [0,100,200] with
        // ends [50,150,300], timeUs 120 removes one cue, 160 removes two.
        val removeToIndex =
            if (lastEndTimestampUs == -9223372036854775807L || lastEndTimestampUs >= timeUs) lastAtOrBeforeIdx else firstAfterIdx
        list.subList(0, removeToIndex).clear()
    }
    override fun getCuesAtTime(timeUs: Long): ImmutableList<*> {
        // Only the latest cue starting at or before timeUs is consulted; earlier overlapping cues
        // are never merged in.
        val firstAfterIdx = findIndexAfter(timeUs)
        if (firstAfterIdx == 0) {
            return ImmutableList.of<Any>()
        }
        val cue = items!![firstAfterIdx - 1] as TimedCues
        return if (cue.endTimeUs == -9223372036854775807L || timeUs < cue.endTimeUs) {
            cue.cues
        } else {
            ImmutableList.of<Any>()
        }
    }
    override fun getPreviousTimeUs(timeUs: Long): Long {
        val list = items!!
        // Before the first start, or with no cues, the unset marker is returned.
        if (list.isEmpty() || timeUs < (list[0] as TimedCues).startTimeUs) {
            return -9223372036854775807L
        }
        for (i in 1 until list.size) {
            val cue = list[i] as TimedCues
            // An exact start wins, else the previous end if passed, else its start: with [0,100)
            // and [200,300), timeUs 200 gives 200, 150 gives 100, 50 gives 0.
            if (timeUs == cue.startTimeUs) {
                return cue.startTimeUs
            } else if (timeUs < cue.startTimeUs) {
                val previousCue = list[i - 1] as TimedCues
                val endTimeUs = previousCue.endTimeUs
                if (endTimeUs != -9223372036854775807L && endTimeUs <= timeUs) {
                    return endTimeUs
                }
                return previousCue.startTimeUs
            }
        }
        val lastCue = Z1_2.D(list) as TimedCues
        val lastCueEndTimeUs = lastCue.endTimeUs
        if (lastCueEndTimeUs != -9223372036854775807L && timeUs >= lastCueEndTimeUs) {
            return lastCueEndTimeUs
        }
        return lastCue.startTimeUs
    }
    /**
     * Kind 4: converts at most the first 200 frames into h_2 records, logging and skipping any
     * frame whose conversion throws.
     */
    constructor(
        stacktrace: Array<java.lang.StackTraceElement>, projectPackages: Collection<String>,
        logger: ErrorLogger
    ) {
        kind = 4
        val fixedElements =
            if (stacktrace.size >= 200) stacktrace.sliceArray(0 until 200) else stacktrace
        val list = ArrayList<Any?>()
        fixedElements.forEach { element ->
            val errorStruct = try {
                val location = element.className.let { name ->
                    if (name.length > 0) "$name.${element.methodName}" else element.methodName
                }

                val file = element.fileName ?: "Unknown"
                val lineNumber = element.lineNumber

                // The project flag is true or null, never false.
                val inProject = if (projectPackages.any { element.className.startsWith(it) }) true else null

                h_2().apply {
                    a = location
                    b = file
                    c = lineNumber
                    d = inProject
                }
            } catch (e: Exception) {
                logger.logError("Failed to serialize stacktrace", e)
                null
            }

            errorStruct?.let {
                list.add(it)
            }
        }
        items = list
    }
    /**
     * Kind 5 yields the shared EMPTY selector; otherwise the list, expected to hold strings, goes
     * under "controlCategories" and the same list object is passed to the selector.
     */
    fun toBundle(): ControlCategorySelector {
        val categories = items
        if (categories == null) {
            return ControlCategorySelector.EMPTY
        }
        val bundle = Bundle()
        bundle.putStringArrayList("controlCategories", categories as ArrayList<String>)
        return ControlCategorySelector(bundle, categories)
    }
    override fun toString(): String {
        // Only kind 4 has its own text; other kinds use super.toString().
        return when (kind) {
            4 -> "Stacktrace{trace=$items}"
            else -> super.toString()
        }
    }
}
