package app.util4

import android.content.res.Resources
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.os.StrictMode
import android.util.Log
import androidx.compose.foundation.layout.F0_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.p_2
import androidx.compose.foundation.layout.y0_2
import androidx.compose.material3.d1_2
import androidx.compose.material3.q3_2
import androidx.compose.material3.u_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r0_2
import androidx.compose.ui.graphics.y_2
import androidx.compose.ui.platform.k0_2
import androidx.compose.ui.q_2
import androidx.compose.ui.text.B_2
import androidx.credentials.w_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.work.t
import cardtokens.CardTokens
import cards.PlanItemCardRestart
import cc.frontrow.creator.components.composable.ComposableModifiers
import cc.frontrow.creator.components.composable.NeutralLinkRowRestartLambda
import cc.frontrow.creator.components.designsystem.button.FrontrowButtonSize
import cc.frontrow.creator.components.designsystem.button.FrontrowLinkButtonStyle
import cc.frontrow.creator.components.designsystem.button.FrontrowLinkButtons
import cc.frontrow.creator.data.type.ReportedMessageState
import cc.frontrow.creator.media.FrontrowMediaPlayer
import cc.frontrow.creator.media.MediaPlayerHost
import cc.frontrow.creator.ui.activity.components.IconButtonContent
import cc.frontrow.creator.ui.common.bottomsheet.iam.IamContentLambda
import cc.frontrow.creator.ui.player.components.comments.preview.dialogs.DialogContentLambda
import cc.frontrow.creator.ui.player.components.overlay.ads.PlayerOverlayRestart
import cc.frontrow.creator.ui.player.shorts.SharedClickLambda
import cc.frontrow.creator.ui.settings.purchases.entities.PaymentPeriod
import checks.DescriptorCheck
import com.google.android.gms.cast.framework.media.internal.ResourceProvider
import com.google.gson.JsonParseException
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import controls.PlayerControls
import formatting.PriceFormatter
import formatting.PriceFormatterLocals
import futures.CallbackFutures
import handlers.Entry
import handlers.Receiver
import kotlin.jvm.KotlinReflectionNotSupportedError
import kotlin.reflect.jvm.internal.impl.name.g
import kotlin.reflect.jvm.internal.impl.renderer.o_2
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.datetime.Instant
import kotlinx.datetime.toKotlinInstant
import lambdas.ComposableContentLambda
import lambdas.ComposableRestartLambda
import mediautil.Consumer
import mediautil.PlayerUtil
import outline.ComposeOutlines
import palette.Palette
import parcels.ParcelPayload
import player.PlaybackProgress
import playback.PlayerState
import app.membership.ActivePlan
import app.membership.MediaAccess
import app.membership.Membership
import app.membership.MembershipCardState
import sheets.SheetRestartLambda
import subtitle.CuesWithTiming
import subtitle.OutputOptions
import subtitle.Subtitle
import support.ComposeSupport
import theme.FrontrowColors
import theme.FrontrowDimensions
import theme.FrontrowShapes
import theme.FrontrowTypography
import app.ui.theme.ThemeLocals
import uistate.ControlsOverlay
import uistate.HiddenOverlay
import uistate.PlayerOverlayState
import uistate.ReportedMessageGroup
import viewmodel.CreationExtras
import viewmodel.EmptyCreationExtras
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.time.Clock
import java.util.Date
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Subclasses supply deliver and find; every helper lives in the companion and needs no instance.
 */
abstract class MembershipCard : com.apollographql.apollo3.api.a_2 {

    abstract fun deliver(message: com.google.firebase.messaging.s, receiver: Receiver)

    abstract fun find(key: String): Entry

    companion object {
        @JvmField
        var sharedHolder: SharedHolder? = null

        @JvmField
        var vectorIcon: androidx.compose.ui.graphics.vector.f? = null

        /**
         * Merges the maps from left to right into one concurrent map. For each key, a later
         * non-null value replaces an earlier one, except that two map values are merged
         * recursively, while a null or absent value keeps the earlier one. Example: [{a=1,
         * b={x=1}}, {a=2, b={y=2}, c=null}] gives {a=2, b={x=1, y=2}}; c never appears because a
         * ConcurrentHashMap cannot hold null. An empty list gives an empty map.
         */
        @JvmStatic
        fun mergeMaps(data: List<Map<String, Any?>>): ConcurrentHashMap<String, Any> {
            // Gathers keys from every map with repeats; the set below removes the repeats, so each
            // key is visited once per map.
            val keys = mutableListOf<String>()
            for (map in data) {
                keys.addAll(map.keys)
            }
            val uniqueKeys = keys.toSet()
            val output = ConcurrentHashMap<String, Any>()
            for (map in data) {
                for (key in uniqueKeys) {
                    val left = output[key]
                    val right = map[key]
                    when {
                        right != null -> {
                            // Nested maps combine instead of the later one replacing the earlier;
                            // the recursive call builds a new map, so neither input map is
                            // changed.
                            if (left is Map<*, *> && right is Map<*, *>) {
                                @Suppress("UNCHECKED_CAST")
                                output[key] = mergeMaps(listOf(left as Map<String, Any?>, right as Map<String, Any?>))
                            } else {
                                output[key] = right
                            }
                        }
                        // Rewrites the value already held, so a null right side never clears an
                        // earlier value.
                        left != null -> output[key] = left
                    }
                }
            }
            return output
        }

        /**
         * Emits the cues active at event index as one CuesWithTiming lasting until the next event;
         * for event times 0, 1000, 2500 and index 1 that is start 1000, duration 1500. An event
         * with no cues emits nothing, and a non-empty cue list on the last event throws
         * IllegalStateException because no later time bounds it.
         */
        @JvmStatic
        fun outputSubtitleEvent(subtitle: Subtitle, index: Int, consumer: Consumer<CuesWithTiming>) {
            val eventTime = subtitle.getEventTime(index)
            val cues = subtitle.getCues(eventTime)
            if (!cues.isEmpty()) {
                if (index == subtitle.getEventTimeCount() - 1) {
                    throw IllegalStateException()
                }
                val duration = subtitle.getEventTime(index + 1) - subtitle.getEventTime(index)
                // A zero gap arises when two events share a time; such a span is dropped rather
                // than emitted with no length.
                if (duration > 0L) {
                    consumer.accept(CuesWithTiming(cues, eventTime, duration))
                }
            }
        }

        /**
         * Puts the float's raw bits in the low 32 bits and ORs unitBits over them; the 0xFFFFFFFF
         * mask stops the sign of a negative float from filling the high half. Example: 1.0f has
         * bits 0x3F800000, so with unitBits 1 shl 32 the result is 0x13F800000.
         */
        @JvmStatic
        fun packFloatIntoLong(base: Float, unitBits: Long): Long {
            return java.lang.Float.floatToIntBits(base).toLong() and 0xFFFFFFFFL or unitBits
        }

        /**
         * Maps a string token to the enum constant of exactly that name, case-sensitive; an
         * unknown name becomes a JsonParseException naming the value and the enum class, and a
         * non-string token already fails inside readString.
         */
        @JvmStatic
        fun <T : Enum<T>> readEnum(enumClass: Class<T>, reader: JsonReader): T {
            val value = readString(reader)
            try {
                return java.lang.Enum.valueOf(enumClass, value)
            } catch (e: IllegalArgumentException) {
                throw JsonParseException("unsupported value \"$value\" for $enumClass")
            }
        }

        /**
         * Accepts only a STRING token; a null, number or other token throws JsonParseException,
         * and since peek does not consume, the reader stays on that token.
         */
        @JvmStatic
        fun readString(reader: JsonReader): String {
            return when (reader.peek()) {
                JsonToken.STRING -> reader.nextString()
                else -> throw JsonParseException("expected string value")
            }
        }

        /**
         * Same as readString, but a JSON null is consumed and returned as null.
         */
        @JvmStatic
        fun readNullableString(reader: JsonReader): String? {
            return when (reader.peek()) {
                JsonToken.STRING -> reader.nextString()
                JsonToken.NULL -> {
                    reader.nextNull()
                    null
                }
                else -> throw JsonParseException("expected string value or null")
            }
        }

        /**
         * Returns the name text, wrapped in backticks when it is contained in o_2.a, holds any
         * character other than letters, digits and underscores, is empty, or starts with a
         * character that cannot begin a Java identifier. Examples: foo_bar stays as it is, while
         * 1abc and my-name become `1abc` and `my-name`.
         */
        @JvmStatic
        fun escapeIdentifier(name: g): String {
            val text = name.b()
            if (o_2.a.contains(text))
                return "`${name.b()}`"
            for (character in text) {
                if (!character.isLetterOrDigit() && character != '_') {
                    return "`${name.b()}`"
                }
            }
            return if (text.isNotEmpty() && Character.isJavaIdentifierStart(text.codePointAt(0))) name.b() else "`${name.b()}`"
        }

        /**
         * Escapes each segment on its own and joins them with dots, so segments a, 1b, c render as
         * a.`1b`.c; an empty list gives an empty string.
         */
        @JvmStatic
        fun renderFqName(pathSegments: List<g>): String {
            val builder = StringBuilder()
            for (segment in pathSegments) {
                if (builder.length > 0) {
                    builder.append(".")
                }
                builder.append(escapeIdentifier(segment))
            }
            return builder.toString()
        }

        /**
         * Folds a lower and an upper rendering that differ only in their prefixes into one string.
         * Both must start with their own prefix; the lower remainder is then put after
         * foldedPrefix. Equal remainders return that string, remainders equal up to nullability
         * get a trailing "!", and anything else returns null. Example: lower MutableList<Int> with
         * prefix Mutable, upper List<Int>? with an empty prefix, and foldedPrefix (Mutable) give
         * (Mutable)List<Int>!.
         */
        @JvmStatic
        fun foldFlexibleRendering(
            lowerRendered: String, lowerPrefix: String, upperRendered: String, upperPrefix: String,
            foldedPrefix: String
        ): String? {
            if (lowerRendered.startsWith(lowerPrefix) && upperRendered.startsWith(upperPrefix)) {
                val lowerRest = lowerRendered.substring(lowerPrefix.length)
                val upperRest = upperRendered.substring(upperPrefix.length)
                val folded = foldedPrefix + lowerRest
                if (lowerRest == upperRest) {
                    return folded
                }
                if (matchesIgnoringNullability(lowerRest, upperRest)) {
                    return "$folded!"
                }
            }
            return null
        }

        /**
         * Picks the largest unit the elapsed time reaches, from years down to minutes, and formats
         * the truncated count through a plural resource, with a year counted as 365 days and a
         * month as 31. Example: 400 days gives 1 on the years resource, and 45 days gives 1 on the
         * months resource. Under a minute, or when the receiver is in the future and elapsed is
         * negative, the fixed string at the end is returned.
         */
        @JvmStatic
        fun Instant.timeAgo(resources: Resources): String {
            // Reads the current instant on every call, so the same receiver renders differently as
            // time passes.
            val elapsed = Clock.systemUTC().instant().toKotlinInstant() - this
            val days = DurationUnit.DAYS
            if (elapsed >= 365.toDuration(days)) {
                // Integer division, so 729 days still counts as 1 year.
                val years = (elapsed.toLong(days) / 365).toInt()
                // The count is passed twice: first to choose the plural form, then as the format
                // argument.
                return resources.getQuantityString(2131820558, years, years)
            }
            if (elapsed >= 31.toDuration(days)) {
                val months = (elapsed.toLong(days) / 31).toInt()
                return resources.getQuantityString(2131820551, months, months)
            }
            if (elapsed >= 7.toDuration(days)) {
                val weeks = (elapsed.toLong(days) / 7).toInt()
                return resources.getQuantityString(2131820557, weeks, weeks)
            }
            if (elapsed >= 1.toDuration(days)) {
                val dayCount = elapsed.toLong(days).toInt()
                return resources.getQuantityString(2131820544, dayCount, dayCount)
            }
            val hours = DurationUnit.HOURS
            if (elapsed >= 1.toDuration(hours)) {
                val hourCount = elapsed.toLong(hours).toInt()
                return resources.getQuantityString(2131820548, hourCount, hourCount)
            }
            val minutes = DurationUnit.MINUTES
            if (elapsed >= 1.toDuration(minutes)) {
                val minuteCount = elapsed.toLong(minutes).toInt()
                return resources.getQuantityString(2131820550, minuteCount, minuteCount)
            }
            return resources.getString(2131952138)
        }

        /**
         * Emits timed cue spans from options.startTimeUs onward and, when outputAllCues is set,
         * then wraps around to the spans before that start. getNextEventTimeIndex is treated as
         * the first event strictly after the start, or -1 if there is none. Example with events 0,
         * 1000, 2000, 3000 and start 1500: firstIndex is 2, the cues at 1500 go out as 1500..2000,
         * and then the events from index 2 follow. With outputAllCues, event 0 comes next and
         * finally the cues at 1500 as 1000..1500, so event 1 is split around the start.
         */
        @JvmStatic
        fun outputSubtitle(subtitle: Subtitle, options: OutputOptions, consumer: Consumer<CuesWithTiming>) {
            // -9223372036854775807L marks an unset start time
            val startTimeUs = options.startTimeUs
            var firstIndex: Int
            if (startTimeUs == -9223372036854775807L) {
                firstIndex = 0
            } else {
                firstIndex = subtitle.getNextEventTimeIndex(startTimeUs)
                if (firstIndex == -1) {
                    // With no later event, the main loop emits nothing, and only the partial span
                    // or the wrap-around can produce output.
                    firstIndex = subtitle.getEventTimeCount()
                }
                // A start landing exactly on an event steps back onto it, so that event is emitted
                // whole; with events 1000, 2000 and start 2000, firstIndex ends on the 2000 event.
                if (firstIndex > 0 && subtitle.getEventTime(firstIndex - 1) == startTimeUs) {
                    firstIndex--
                }
            }
            var outputPartial = false
            // A start inside an event's span emits the rest of that span up to the next event,
            // because the loop below starts at that next event; at an exact event time, start <
            // eventTime fails and nothing partial is emitted.
            if (startTimeUs != -9223372036854775807L && firstIndex < subtitle.getEventTimeCount()) {
                // Cues are sampled at the start time itself, not at the event time.
                val cues = subtitle.getCues(startTimeUs)
                val eventTime = subtitle.getEventTime(firstIndex)
                if (!cues.isEmpty()) {
                    val start = options.startTimeUs
                    if (start < eventTime) {
                        consumer.accept(CuesWithTiming(cues, start, eventTime - start))
                        outputPartial = true
                    }
                }
            }
            var index = firstIndex
            while (index < subtitle.getEventTimeCount()) {
                outputSubtitleEvent(subtitle, index, consumer)
                index++
            }
            if (options.outputAllCues) {
                if (outputPartial) {
                    // The split event sits just before firstIndex; stepping back keeps it out of
                    // the earlier-events loop so that its head can be emitted on its own below.
                    firstIndex--
                }
                for (earlier in 0 until firstIndex) {
                    outputSubtitleEvent(subtitle, earlier, consumer)
                }
                if (outputPartial) {
                    // Emits the head of the split event, from its own time up to startTimeUs,
                    // using the cues sampled at startTimeUs.
                    consumer.accept(
                        CuesWithTiming(
                            subtitle.getCues(startTimeUs), subtitle.getEventTime(firstIndex),
                            startTimeUs - subtitle.getEventTime(firstIndex)
                        )
                    )
                }
            }
        }

        /**
         * Renders m:ss, or h:mm:ss once the duration reaches an hour; minutes are zero-padded only
         * when hours are shown. Examples: 65 s gives 1:05, 3725 s gives 1:02:05, and 90 min gives
         * 1:30:00. Hours do not wrap at 24, so 25 h gives 25:00:00.
         */
        @JvmStatic
        fun formatDuration(duration: Duration): String {
            val hoursPart = if (duration.toLong(DurationUnit.HOURS) > 0L) "${duration.toLong(DurationUnit.HOURS)}:" else ""
            val minutes = duration.toLong(DurationUnit.MINUTES) % 60
            val minutesPart = if (duration.toLong(DurationUnit.HOURS) > 0L && minutes < 10L) "0$minutes:" else "$minutes:"
            val seconds = duration.toLong(DurationUnit.SECONDS) % 60
            return hoursPart + minutesPart + (if (seconds < 10L) "0$seconds" else seconds.toString())
        }

        /**
         * True when upper equals lower after every "?" is deleted from upper, when upper is lower
         * plus one trailing "?", or when upper is (lower)?. Examples: Map<K, V> matches Map<K?,
         * V>?, and () -> Unit matches (() -> Unit)? only through the third case.
         */
        @JvmStatic
        fun matchesIgnoringNullability(lower: String, upper: String): Boolean {
            return lower == upper.replace("?", "")
                    || upper.endsWith("?") && "$lower?" == upper
                    || "($lower)?" == upper
        }

        /**
         * Returns the fixed empty-state string only when showEmptyText is set and there are no
         * messages. Otherwise it takes the text of the first NEW message: alone when that is the
         * only message, or formatted with the count of all other messages, so "hi" among 3
         * messages fills the template with ("hi", 2). If no NEW message has non-blank text, the
         * result is the empty string, even when other messages exist.
         */
        @JvmStatic
        fun ReportedMessageGroup.reportedMessagesSummary(resources: Resources, showEmptyText: Boolean): String {
            if (showEmptyText && messages.isEmpty()) {
                return resources.getString(2131951862)
            }
            val text = messages.firstOrNull { it.state == ReportedMessageState.NEW }?.text
            if (text != null && !text.isBlank()) {
                if (messages.size == 1) {
                    return text
                }
                val template = resources.getString(2131952568)
                // messages.size - 1 counts every other message, whatever its state.
                return String.format(template, *arrayOf(text, messages.size - 1))
            }
            return ""
        }

        /**
         * Calls a static findResourceByName on ResourceProvider by reflection and returns its
         * result. It returns 0 when that method is absent, inaccessible, throws, or returns null;
         * a result of another type surfaces as ClassCastException.
         */
        @JvmStatic
        fun findResourceId(name: String): Int {
            try {
                // invoke gets null as its target, so the looked-up method has to be static.
                val id = ResourceProvider::class.java.getMethod("findResourceByName", String::class.java)
                    .invoke(null, name) as Int?
                if (id != null) {
                    return id
                }
            } catch (e: ClassNotFoundException) {
                // lookup failures fall back to 0
            } catch (e: NoSuchMethodException) {
            } catch (e: IllegalAccessException) {
            } catch (e: InvocationTargetException) {
            }
            return 0
        }

        /**
         * Runs the callable under StrictMode's LAX thread policy and restores the previous policy
         * in finally, so the restore also happens when the callable throws; its exception
         * propagates unchanged. Thread policy is per thread, so only the calling thread is
         * relaxed.
         */
        @JvmStatic
        @Throws(Exception::class)
        fun <T> callWithLaxPolicy(callable: Callable<T>): T {
            val threadPolicy = StrictMode.getThreadPolicy()
            try {
                StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX)
                return callable.call()
            } finally {
                StrictMode.setThreadPolicy(threadPolicy)
            }
        }

        /**
         * Maps repeat-mode codes 0 to 3 to names, and null or any other code to null;
         * repeatModeFromName at the end is its inverse, so the two tables must change together.
         */
        @JvmStatic
        fun repeatModeName(mode: Int?): String? {
            return when (mode) {
                0 -> "REPEAT_OFF"
                1 -> "REPEAT_ALL"
                2 -> "REPEAT_SINGLE"
                3 -> "REPEAT_ALL_AND_SHUFFLE"
                else -> null
            }
        }

        /**
         * Substitutes arguments only for successive %s markers; surplus arguments are appended in
         * square brackets, and markers beyond the arguments stay as they are. Examples: "x=%s"
         * with 1, 2, 3 gives x=1 [2, 3], and "a %s b %s" with 1 gives a 1 b %s.
         */
        @JvmStatic
        fun lenientFormat(template: String, vararg args: Any?): String {
            // the caller's array is overwritten with the string forms
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            for (i in values.indices) {
                val value = values[i]
                val text: String
                if (value == null) {
                    text = "null"
                } else {
                    // A toString that throws does not stop formatting: the value shows as
                    // class@identity-hash plus the exception class, and a warning with the
                    // exception is logged.
                    text = try {
                        value.toString()
                    } catch (e: Exception) {
                        val objectId = value.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(value))
                        Logger.getLogger("com.google.common.base.Strings")
                            .logp(
                                Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                                "Exception during lenientFormat for $objectId", e
                            )
                        "<" + objectId + " threw " + e.javaClass.name + ">"
                    }
                }
                values[i] = text
            }
            // Sizes the buffer at 16 characters per argument; this is only a capacity hint, and
            // longer values still fit.
            val builder = StringBuilder(template.length + values.size * 16)
            var templateStart = 0
            var argIndex = 0
            while (argIndex < values.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                // Copies the template text between the previous marker and this one, then the
                // argument; templateStart then skips the two marker characters.
                builder.append(template, templateStart, placeholderStart)
                builder.append(values[argIndex])
                argIndex++
                templateStart = placeholderStart + 2
            }
            // Appends the tail after the last used marker, including any unused %s.
            builder.append(template, templateStart, template.length)
            if (argIndex < values.size) {
                builder.append(" [")
                builder.append(values[argIndex])
                for (rest in argIndex + 1 until values.size) {
                    builder.append(", ")
                    builder.append(values[rest])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        /**
         * Draws a surface holding a row with an icon and one line of text; access.hasAccess
         * selects between two icon and label resources and between the accent and neutral icon
         * tints.
         */
        @JvmStatic
        fun AccessIconRow(modifier: q_2, access: MediaAccess, composer: j_2, changed: Int) {
            val composerImpl = composer as n_2
            composerImpl.a0(-1682556053)
            // The 0x13 mask tests bits 0, 1 and 4, where the f checks add 2 or 4 for modifier and
            // 16 or 32 for access; the S() path is taken only when bits 1 and 4 are set, bit 0 is
            // clear and composerImpl.C() is true.
            if ((((if (composerImpl.f(modifier)) 4 else 2) or changed or (if (composerImpl.f(access)) 32 else 16)) and 0x13) == 18 &&
                composerImpl.C()
            ) {
                composerImpl.S()
            } else {
                val iconColors = t.y(composerImpl).icon
                composerImpl.Y(-2082343890)
                val iconRes: Int
                val labelRes: Int
                val tint: Long
                if (!access.hasAccess) {
                    tint = t.y(composerImpl).icon.neutral
                    iconRes = 2131231569
                    labelRes = 2131952351
                } else {
                    tint = iconColors.accent
                    iconRes = 2131231339
                    labelRes = 2131952350
                }
                composerImpl.q(false)
                val surfaceColors = t.y(composerImpl).surface.primary
                val shape = t.A(composerImpl).card
                val boxModifier = androidx.compose.foundation.layout.b_2.x(
                    androidx.compose.foundation.f.f(modifier, surfaceColors.subtle, shape),
                    t.C(composerImpl).medium, t.C(composerImpl).small
                )
                val boxPolicy = p_2.e(androidx.compose.ui.b_2.a, false)
                val boxKeyHash = composerImpl.P
                val boxLocals = composerImpl.m()
                val boxMaterialized = androidx.compose.ui.a_2.c(composerImpl, boxModifier)
                val createNode = androidx.compose.ui.node.g.b
                // Nodes here and in the composables below follow one sequence: c0, then
                // l(createNode) when composerImpl.O is true or l0 otherwise, then measure policy,
                // locals, key hash and modifier, in that order.
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.l(createNode)
                } else {
                    composerImpl.l0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.g.g
                androidx.compose.runtime.c_2.f0(composerImpl, boxPolicy, setMeasurePolicy)
                val setLocals = androidx.compose.ui.node.g.f
                androidx.compose.runtime.c_2.f0(composerImpl, boxLocals, setLocals)
                val setKeyHash = androidx.compose.ui.node.g.j
                // The key hash is written only when O is set or the stored value differs from
                // boxKeyHash.
                if (composerImpl.O || composerImpl.O() != boxKeyHash) {
                    ComposeOutlines.setCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                val setModifier = androidx.compose.ui.node.g.d
                androidx.compose.runtime.c_2.f0(composerImpl, boxMaterialized, setModifier)
                val boxScope = androidx.compose.foundation.layout.s.a
                val baseModifier = androidx.compose.ui.n_2.a
                val rowModifier = boxScope.b(F0_2.f(baseModifier, 1.0f), androidx.compose.ui.b_2.f)
                val centerVertically = androidx.compose.ui.b_2.w
                val rowPolicy = y0_2.b(
                    androidx.compose.foundation.layout.l_2.g(t.C(composerImpl).small), centerVertically, composerImpl, 48
                )
                val rowKeyHash = composerImpl.P
                val rowLocals = composerImpl.m()
                val rowMaterialized = androidx.compose.ui.a_2.c(composerImpl, rowModifier)
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.l(createNode)
                } else {
                    composerImpl.l0()
                }
                androidx.compose.runtime.c_2.f0(composerImpl, rowPolicy, setMeasurePolicy)
                androidx.compose.runtime.c_2.f0(composerImpl, rowLocals, setLocals)
                if (composerImpl.O || composerImpl.O() != rowKeyHash) {
                    ComposeOutlines.setCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                androidx.compose.runtime.c_2.f0(composerImpl, rowMaterialized, setModifier)
                d1_2.a(
                    w_2.E(iconRes, composerImpl, 0), "access to content icon",
                    F0_2.q(baseModifier, t.C(composerImpl).iconSize), tint, composerImpl, 48, 0
                )
                composerImpl.Y(-403292014)
                // label followed by the bold title
                val textBuilder = androidx.compose.ui.text.d_2()
                // The text reads as the label, a space, and then access.title inside the span
                // opened with the B_2 style.
                textBuilder.c(com.google.firebase.b_2.X(composerImpl, labelRes))
                textBuilder.c(" ")
                val styleIndex = textBuilder.g(
                    B_2(
                        0L, 0L, null, null, null, com.google.firebase.b_2.J(), null, 0L, null, null, null, 0L,
                        null, null, 65503
                    )
                )
                try {
                    textBuilder.c(access.title)
                } finally {
                    textBuilder.e(styleIndex)
                }
                val annotatedText = textBuilder.h()
                composerImpl.q(false)
                val textStyle = t.D(composerImpl).body.small
                q3_2.c(
                    annotatedText, null, t.y(composerImpl).text.secondary, 0L, null, null, null, 0L, null, null, 0L, 2,
                    false, 1, 0, null, null, textStyle, composerImpl, 0, 3120, 120826
                )
                composerImpl.q(true)
                composerImpl.q(true)
            }
            val scope = composerImpl.u()
            if (scope != null) {
                // The restart lambda is built from the same modifier, access and changed that this
                // call received.
                scope.d = ComposableRestartLambda(modifier, access, changed, 13)
            }
        }

        /**
         * Lays out a column: a heading from a fixed string resource, the plan description when
         * present, PlanDetails, and a divider, with spacers between them. The price formatter from
         * LocalPriceFormatter and a full-width buttonHeight modifier are handed with activePlan
         * and onPlanAction to IamContentLambda, which becomes PlanDetails' content.
         */
        @JvmStatic
        fun ActivePlanSheet(
            modifier: q_2, activePlan: ActivePlan, onPlanAction: Function1<Any?, Unit>, composer: j_2,
            changed: Int
        ) {
            val composerImpl = composer as n_2
            composerImpl.a0(1556650442)
            val flags = changed or (if (composerImpl.h(activePlan)) 32 else 16) or (if (composerImpl.h(onPlanAction)) 256 else 128)
            // The 0x93 mask tests bits 0, 1, 4 and 7, and 146 needs all but bit 0 set; the h
            // checks add 16 or 32 for activePlan and 128 or 256 for onPlanAction. Nothing here
            // checks the modifier, so bit 1 can only come from changed.
            if ((flags and 0x93) == 146 && composerImpl.C()) {
                composerImpl.S()
            } else {
                val formatter = composerImpl.k(PriceFormatterLocals.LocalPriceFormatter) as PriceFormatter
                val baseModifier = androidx.compose.ui.n_2.a
                val buttonModifier = F0_2.h(F0_2.f(baseModifier, 1.0f), t.C(composerImpl).buttonHeight)
                val columnPolicy = androidx.compose.foundation.layout.v_2.a(
                    androidx.compose.foundation.layout.l_2.c, androidx.compose.ui.b_2.y, composerImpl, 0
                )
                val keyHash = composerImpl.P
                val locals = composerImpl.m()
                val materialized = androidx.compose.ui.a_2.c(composerImpl, modifier)
                val createNode = androidx.compose.ui.node.g.b
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.l(createNode)
                } else {
                    composerImpl.l0()
                }
                androidx.compose.runtime.c_2.f0(composerImpl, columnPolicy, androidx.compose.ui.node.g.g)
                androidx.compose.runtime.c_2.f0(composerImpl, locals, androidx.compose.ui.node.g.f)
                val setKeyHash = androidx.compose.ui.node.g.j
                if (composerImpl.O || composerImpl.O() != keyHash) {
                    ComposeOutlines.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.c_2.f0(composerImpl, materialized, androidx.compose.ui.node.g.d)
                val titleModifier = ComposableModifiers.styled(F0_2.f(baseModifier, 1.0f))
                val title = com.google.firebase.b_2.X(composerImpl, 2131952352)
                val titleColors = t.y(composerImpl).text
                val titleStyle = t.D(composerImpl).headings.medium
                val titleAlign = androidx.compose.ui.text.style.h_2(3)
                q3_2.b(
                    title, titleModifier, titleColors.primary, 0L, null, null, null, 0L, null, titleAlign, 0L, 0, false,
                    0, 0, null, titleStyle, composerImpl, 0, 0, 65016
                )
                androidx.compose.foundation.layout.b_2.e(composerImpl, F0_2.q(baseModifier, t.C(composerImpl).spacing))
                val description = activePlan.description
                composerImpl.Y(416286159)
                // A null description leaves out both the text and its spacer, so no gap remains.
                if (description != null) {
                    val descriptionModifier = ComposableModifiers.styled(F0_2.f(baseModifier, 1.0f))
                    val descriptionColors = t.y(composerImpl).text
                    val descriptionStyle = t.D(composerImpl).body.small
                    val descriptionAlign = androidx.compose.ui.text.style.h_2(3)
                    q3_2.b(
                        description, descriptionModifier, descriptionColors.secondary, 0L, null, null, null, 0L, null,
                        descriptionAlign, 0L, 0, false, 0, 0, null, descriptionStyle, composerImpl, 0, 0, 65016
                    )
                    androidx.compose.foundation.layout.b_2.e(composerImpl, F0_2.q(baseModifier, t.C(composerImpl).spacing))
                }
                composerImpl.q(false)
                ComposeSupport.PlanDetails(
                    ComposableModifiers.styled(F0_2.f(baseModifier, 1.0f)), activePlan,
                    androidx.compose.runtime.internal.b_2.c(
                        792292133,
                        IamContentLambda(activePlan, buttonModifier, onPlanAction, formatter, 3), composerImpl
                    ),
                    activePlan.details, composerImpl, (flags and 0x70) or 0x180, 0
                )
                androidx.compose.foundation.layout.b_2.e(composerImpl, F0_2.q(baseModifier, t.C(composerImpl).spacing))
                val dividerModifier = androidx.compose.foundation.layout.b_2.y(baseModifier, 0.0f, t.C(composerImpl).dividerPadding, 1)
                val dividerColors = t.y(composerImpl).divider
                u_2.g(dividerModifier, t.C(composerImpl).dividerThickness, dividerColors.color, composerImpl, 0, 0)
                composerImpl.q(true)
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = SheetRestartLambda(modifier, activePlan, onPlanAction, changed, 28)
            }
        }

        /**
         * Builds a row holding a title from a fixed string resource, a weighted element, a neutral
         * medium link button labelled from another fixed resource, and an icon button calling
         * onIconClick; enabled and onLinkClick are passed to the link button.
         */
        @JvmStatic
        fun NeutralLinkRow(
            modifier: q_2, onIconClick: Function0<Unit>, onLinkClick: Function0<Unit>, enabled: Boolean,
            composer: j_2, changed: Int
        ) {
            val composerImpl = composer as n_2
            composerImpl.a0(1537082006)
            // Three of the checks are on constant resource ids rather than parameters. The 0x92493
            // mask with 599186 needs bits 1, 4, 7, 10, 13, 16 and 19 set and bit 0 clear; no check
            // here sets bit 13, so it must come from changed.
            val flags = changed or (if (composerImpl.f(modifier)) 4 else 2) or (if (composerImpl.d(2131952655)) 32 else 16) or
                    (if (composerImpl.d(2131951647)) 256 else 128) or (if (composerImpl.d(2131231581)) 2048 else 1024) or
                    (if (composerImpl.h(onLinkClick)) 131072 else 65536) or (if (composerImpl.g(enabled)) 1048576 else 524288)
            if ((0x92493 and flags) == 599186 && composerImpl.C()) {
                composerImpl.S()
            } else {
                val centerVertically = androidx.compose.ui.b_2.w
                val rowPolicy = y0_2.b(androidx.compose.foundation.layout.l_2.a, centerVertically, composerImpl, 54)
                val keyHash = composerImpl.P
                val locals = composerImpl.m()
                val materialized = androidx.compose.ui.a_2.c(composerImpl, modifier)
                val createNode = androidx.compose.ui.node.g.b
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.l(createNode)
                } else {
                    composerImpl.l0()
                }
                androidx.compose.runtime.c_2.f0(composerImpl, rowPolicy, androidx.compose.ui.node.g.g)
                androidx.compose.runtime.c_2.f0(composerImpl, locals, androidx.compose.ui.node.g.f)
                val setKeyHash = androidx.compose.ui.node.g.j
                if (composerImpl.O || composerImpl.O() != keyHash) {
                    ComposeOutlines.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.c_2.f0(composerImpl, materialized, androidx.compose.ui.node.g.d)
                val title = com.google.firebase.b_2.X(composerImpl, 2131952655)
                val textColors = (composerImpl.k(ThemeLocals.LocalColors) as FrontrowColors).text
                val titleStyle = (composerImpl.k(ThemeLocals.LocalTypography) as FrontrowTypography).headings.large
                q3_2.b(
                    title, null, textColors.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composerImpl, 0, 0, 65530
                )
                val weight = 1.0f
                if (!(weight > 0.0)) {
                    throw IllegalArgumentException("invalid weight $weight; must be greater than zero".toString())
                }
                androidx.compose.foundation.layout.b_2.e(
                    composerImpl, LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
                )
                val style = FrontrowLinkButtonStyle.Neutral
                FrontrowLinkButtons.FrontrowLinkButton(
                    null, com.google.firebase.b_2.X(composerImpl, 2131951647), style, FrontrowButtonSize.Medium, null,
                    null, enabled, onLinkClick, composerImpl,
                    (flags and 0x380000) or 0xd80 or ((flags shl 6) and 0x1c00000), 49
                )
                u_2.h(
                    onIconClick, null, false, null, null,
                    androidx.compose.runtime.internal.b_2.c(913629301, IconButtonContent(), composerImpl),
                    composerImpl, 196614, 30
                )
                composerImpl.q(true)
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = NeutralLinkRowRestartLambda(modifier, onIconClick, onLinkClick, enabled, changed)
            }
        }

        /**
         * Collects the player's state and progress flows, then draws inside a box tagged "Overlay
         * Container": the controls overlay for ControlsOverlay, and nothing for HiddenOverlay or
         * any other state. The cast at the start of the body requires mediaPlayer to be a
         * FrontrowMediaPlayer; any other host throws ClassCastException.
         */
        @JvmStatic
        fun PlayerOverlay(
            modifier: q_2, title: String, expanded: Boolean, onPlayerControlAction: Function1<Any?, Unit>,
            mediaPlayer: MediaPlayerHost, playerOverlayState: PlayerOverlayState, enabled: Boolean,
            composer: j_2, changed: Int
        ) {
            val composerImpl = composer as n_2
            composerImpl.a0(-2015400011)
            // Each argument is checked only when its slot in changed is zero; a nonzero slot is
            // kept as it is and that check is skipped.
            var flags: Int
            if ((changed and 6) == 0) {
                flags = (if (composerImpl.f(modifier)) 4 else 2) or changed
            } else {
                flags = changed
            }
            if ((changed and 0x30) == 0) {
                flags = flags or (if (composerImpl.f(title)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                flags = flags or (if (composerImpl.g(expanded)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                flags = flags or (if (composerImpl.h(onPlayerControlAction)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                // Bit 0x8000 of changed chooses h instead of f for mediaPlayer, and bit 0x40000
                // does the same for playerOverlayState below.
                flags = flags or (if (if ((0x8000 and changed) == 0) composerImpl.f(mediaPlayer) else composerImpl.h(mediaPlayer)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                flags = flags or (if (if ((0x40000 and changed) == 0) composerImpl.f(playerOverlayState) else composerImpl.h(playerOverlayState)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                flags = flags or (if (composerImpl.g(enabled)) 1048576 else 524288)
            }
            if ((0x92493 and flags) == 599186 && composerImpl.C()) {
                composerImpl.S()
            } else {
                val player = mediaPlayer as FrontrowMediaPlayer
                // Both flows are collected before the state check, so they are collected even when
                // nothing is drawn.
                val playerState = androidx.lifecycle.compose.a_2.e(player.playerStateFlow, composerImpl)
                val progress = androidx.lifecycle.compose.a_2.e(player.progressFlow, composerImpl)
                val currentPlayer = (playerState.getValue() as PlayerState).player
                val boxModifier = k0_2.s(modifier, "Overlay Container")
                val boxPolicy = p_2.e(androidx.compose.ui.b_2.a, false)
                val keyHash = composerImpl.P
                val locals = composerImpl.m()
                val materialized = androidx.compose.ui.a_2.c(composerImpl, boxModifier)
                val createNode = androidx.compose.ui.node.g.b
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.l(createNode)
                } else {
                    composerImpl.l0()
                }
                androidx.compose.runtime.c_2.f0(composerImpl, boxPolicy, androidx.compose.ui.node.g.g)
                androidx.compose.runtime.c_2.f0(composerImpl, locals, androidx.compose.ui.node.g.f)
                val setKeyHash = androidx.compose.ui.node.g.j
                if (composerImpl.O || composerImpl.O() != keyHash) {
                    ComposeOutlines.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.c_2.f0(composerImpl, materialized, androidx.compose.ui.node.g.d)
                composerImpl.Y(1616951197)
                when (playerOverlayState) {
                    ControlsOverlay -> PlayerControls.PlayerControlsOverlay(
                        F0_2.d(androidx.compose.ui.n_2.a, 1.0f), title, expanded, onPlayerControlAction, enabled,
                        !PlayerUtil.shouldShowPlayButton(currentPlayer, true), progress.getValue() as PlaybackProgress,
                        composerImpl,
                        (flags and 0x70) or 6 or (flags and 0x380) or (flags and 0x1c00) or ((flags shr 6) and 0xe000)
                    )
                    HiddenOverlay -> {}
                    else -> {}
                }
                composerImpl.q(false)
                composerImpl.q(true)
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = PlayerOverlayRestart(
                    modifier, title, expanded, onPlayerControlAction, mediaPlayer, playerOverlayState, enabled, changed
                )
            }
        }

        /**
         * Draws a card for one membership whose border, container colour and content colour follow
         * state.selected; it is clickable only when a select action is present. Bit 4 of defaults
         * marks onSelect as omitted, and the action is then forced to null. The exception is when
         * bit 0 of changed is set and A() is false: the S() path runs instead and onSelect stays
         * as passed.
         */
        @JvmStatic
        fun PlanItemCard(
            modifier: q_2, item: Membership, onSelect: Function1<Any?, Unit>?, state: MembershipCardState,
            period: PaymentPeriod, composer: j_2, changed: Int, defaults: Int
        ) {
            val composerImpl = composer as n_2
            composerImpl.a0(-1776375121)
            val baseFlags = (if (composerImpl.f(modifier)) 4 else 2) or changed or (if (composerImpl.h(item)) 32 else 16)
            val selectDefaulted = defaults and 4
            val withSelect: Int
            var selectAction = onSelect
            if (selectDefaulted != 0) {
                // A defaulted onSelect adds 0x180, both of its bits, without calling h.
                withSelect = baseFlags or 0x180
            } else {
                withSelect = baseFlags or (if (composerImpl.h(onSelect)) 256 else 128)
            }
            // state is checked only when its 0xc00 slot in changed is zero, while period is always
            // checked.
            val flags = (if ((changed and 0xc00) == 0) withSelect or (if (composerImpl.f(state)) 2048 else 1024) else withSelect) or
                    (if (composerImpl.f(period)) 16384 else 8192)
            // 0x2493 masks bits 0, 1, 4, 7, 10 and 13, and 9362 needs all of them set except bit
            // 0.
            if ((flags and 0x2493) == 9362 && composerImpl.C()) {
                composerImpl.S()
            } else {
                composerImpl.U()
                if ((changed and 1) != 0 && !composerImpl.A()) {
                    composerImpl.S()
                } else if (selectDefaulted != 0) {
                    selectAction = null
                }
                composerImpl.r()
                val formatter = composerImpl.k(PriceFormatterLocals.LocalPriceFormatter) as PriceFormatter
                val dimensionsLocal = ThemeLocals.LocalDimensions
                val cardModifier = androidx.compose.foundation.layout.b_2.A(
                    modifier, 0.0f, (composerImpl.k(dimensionsLocal) as FrontrowDimensions).spacing, 0.0f, 0.0f, 13
                )
                val border: androidx.compose.foundation.n_2
                // A selected card gets the thick border in selectedBorder colour; any other card
                // gets the thin border in the plain border colour.
                if (state.selected) {
                    composerImpl.Y(-1886706979)
                    val surfaceColors = (composerImpl.k(ThemeLocals.LocalColors) as FrontrowColors).surface.primary
                    border = androidx.compose.foundation.f.a(
                        (composerImpl.k(dimensionsLocal) as FrontrowDimensions).borderThick, surfaceColors.selectedBorder
                    )
                    composerImpl.q(false)
                } else {
                    composerImpl.Y(-1886533286)
                    val surfaceColors = (composerImpl.k(ThemeLocals.LocalColors) as FrontrowColors).surface.primary
                    border = androidx.compose.foundation.f.a(
                        (composerImpl.k(dimensionsLocal) as FrontrowDimensions).borderThin, surfaceColors.border
                    )
                    composerImpl.q(false)
                }
                val shape = (composerImpl.k(ThemeLocals.LocalShapes) as FrontrowShapes).card
                composerImpl.Y(493342938)
                val containerColor: Long
                if (state.selected) {
                    containerColor = (composerImpl.k(ThemeLocals.LocalColors) as FrontrowColors).surface.primary.selectedContainer
                } else {
                    // An unselected card uses Palette.background; the content colour and its 0.38f
                    // variant are derived from whichever container colour was chosen.
                    containerColor = Palette.background
                }
                composerImpl.q(false)
                val contentColor = androidx.compose.material3.Q_2.c(containerColor, composerImpl)
                val disabledContainerColor = y_2.g
                val disabledContentColor = y_2.b(0.38f, androidx.compose.material3.Q_2.c(containerColor, composerImpl))
                val colorScheme = composerImpl.k(androidx.compose.material3.Q_2.a) as androidx.compose.material3.O_2
                // default card colours are created once and cached on the colour scheme
                var defaultColors = colorScheme.R
                if (defaultColors == null) {
                    val token = CardTokens.containerColor
                    // All four default colours come from CardTokens.containerColor resolved
                    // against this scheme; a(...) then overrides them with this card's colours.
                    defaultColors = androidx.compose.material3.B_2(
                        androidx.compose.material3.Q_2.d(colorScheme, token),
                        androidx.compose.material3.Q_2.b(colorScheme, androidx.compose.material3.Q_2.d(colorScheme, token)),
                        androidx.compose.material3.Q_2.d(colorScheme, token),
                        y_2.b(
                            0.38f,
                            androidx.compose.material3.Q_2.b(colorScheme, androidx.compose.material3.Q_2.d(colorScheme, token))
                        )
                    )
                    colorScheme.R = defaultColors
                }
                val cardColors = defaultColors.a(containerColor, contentColor, disabledContainerColor, disabledContentColor)
                val elevation = u_2.v(62, 0)
                val clickable = selectAction != null
                composerImpl.Y(493353954)
                // True only when the onSelect slot is exactly 256, which means h(onSelect)
                // returned true; a defaulted onSelect gives 0x180 & 0x380 = 384 and does not
                // count.
                val selectChanged = (flags and 0x380) == 256
                val invalid = composerImpl.h(item) or selectChanged
                var onClick = composerImpl.O()
                // The click lambda is rebuilt and stored with i0 when item or the select check
                // changed, or when O() returns the i_2.a marker; otherwise the stored lambda is
                // reused.
                if (invalid || onClick === androidx.compose.runtime.i_2.a) {
                    // The lambda is created even when selectAction is null; clickable, passed next
                    // to it, is then false.
                    onClick = SharedClickLambda(11, item, selectAction)
                    composerImpl.i0(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                val clickAction = onClick as Function0<Unit>
                composerImpl.q(false)
                u_2.k(
                    clickAction, cardModifier, clickable, shape, cardColors, elevation, border, null,
                    androidx.compose.runtime.internal.b_2.c(
                        2072334040, ComposableContentLambda(state, item, period, formatter, 7), composerImpl
                    ),
                    composerImpl, 100663296, 128
                )
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = PlanItemCardRestart(modifier, item, selectAction, state, period, changed, defaults)
            }
        }

        /**
         * Shows a dialog that is dismissed through onDismiss, with a modifier from F0_2.c at 0.5f;
         * its content, DialogContentLambda, receives both onAction and onDismiss.
         */
        @JvmStatic
        fun ConfirmDialog(onDismiss: Function0<Unit>, onAction: Function1<Any?, Unit>, composer: j_2, changed: Int) {
            val composerImpl = composer as n_2
            composerImpl.a0(-1920532570)
            val flags = (if (composerImpl.h(onDismiss)) 4 else 2) or changed or (if (composerImpl.h(onAction)) 32 else 16)
            // Same skip test as AccessIconRow: bits 1 and 4 set and bit 0 clear, here with the h
            // checks on onDismiss and onAction.
            if ((flags and 0x13) == 18 && composerImpl.C()) {
                composerImpl.S()
            } else {
                androidx.compose.material3.c_2.d(
                    onDismiss, F0_2.c(androidx.compose.ui.n_2.a, 0.5f),
                    androidx.compose.ui.window.l_2(1),
                    androidx.compose.runtime.internal.b_2.c(
                        -556677920, DialogContentLambda(onAction, onDismiss, 1), composerImpl
                    ),
                    composerImpl, (flags and 0xe) or 0xdb0, 0
                )
            }
            val scope = composerImpl.u()
            if (scope != null) {
                scope.d = ComposableRestartLambda(onDismiss, onAction, changed, 9)
            }
        }

        /**
         * Returns the method name, then the parameter type renderings from b_2.y concatenated with
         * no separator inside parentheses, then the return type rendering from c_2.b.
         */
        @JvmStatic
        fun methodSignature(method: Method): String {
            val name = method.name
            val parameterTypes = method.parameterTypes
            val parameters = parameterTypes.joinToString(
                separator = "", prefix = "(", postfix = ")", transform = kotlin.reflect.jvm.internal.b_2.y
            )
            val returnType = method.returnType
            return name + parameters + kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.c_2.b(returnType)
        }

        @JvmStatic
        fun kotlinx.coroutines.H_2.asListenableFuture(): androidx.concurrent.futures.k_2 {
            // Wraps the receiver in a_2 and returns the future that CallbackFutures.getFuture
            // builds from it.
            return CallbackFutures.getFuture(androidx.privacysandbox.ads.adservices.java.internal.a_2(this))
        }

        /**
         * The message comes first and the condition second; the message is used as the exception
         * text verbatim.
         */
        @JvmStatic
        fun checkArgument(message: String, condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun requireNonNullArgument(value: Any?) {
            // Uses one fixed message, so the exception does not say which argument was null.
            requireNonNull(value, "Argument must not be null")
        }

        @JvmStatic
        fun requireNonNull(value: Any?, message: String) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        /**
         * Reads a composition local from the layout node's local map. The node must be attached,
         * which is checked through a_3.y; otherwise j_2.S is called with the attach message and a
         * NullPointerException is thrown.
         */
        @JvmStatic
        fun currentValueOf(node: androidx.compose.ui.node.i_2, local: r0_2): Any? {
            if (!(node as androidx.compose.ui.p_2).a_3.y) {
                org.joda.convert.j_2.S("Cannot read CompositionLocal because the Modifier node is not currently attached.")
                throw NullPointerException()
            }
            val localMap = ComposeSupport.requireLayoutNode(node).R as androidx.compose.runtime.internal.f
            return androidx.compose.runtime.c_2.Z(localMap, local)
        }

        /**
         * Formats only when the tag is loggable at DEBUG (level 3), so neither String.format nor
         * arg's toString runs when debug logging is off; a format with more than one specifier
         * throws MissingFormatArgumentException.
         */
        @JvmStatic
        fun logDebug(tag: String, format: String, arg: Any?) {
            val fullTag = logTag(tag)
            if (Log.isLoggable(fullTag, 3)) {
                Log.d(fullTag, String.format(format, arg))
            }
        }

        @JvmStatic
        fun defaultCreationExtras(viewModelStoreOwner: ViewModelStoreOwner, composer: j_2): CreationExtras {
            val composerImpl = composer as n_2
            composerImpl.Z(19932612)
            // Owners that do not implement HasDefaultViewModelProviderFactory get
            // EmptyCreationExtras.
            val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory)
                viewModelStoreOwner.defaultViewModelCreationExtras else EmptyCreationExtras
            composerImpl.q(false)
            return extras
        }

        /**
         * Rebuilds an object from marshalled Parcel bytes: they are unmarshalled into a fresh
         * Parcel, read back through creator, and the Parcel is recycled. The created object must
         * be a ParcelPayload, or the cast throws.
         */
        @JvmStatic
        fun fromBytes(bytes: ByteArray, creator: Parcelable.Creator<*>): ParcelPayload {
            com.google.android.gms.common.internal.H_2.h(creator)
            val parcel = Parcel.obtain()
            parcel.unmarshall(bytes, 0, bytes.size)
            // unmarshall leaves the position at the end of the data, so it must be reset to 0
            // before creator reads anything.
            parcel.setDataPosition(0)
            val payload = creator.createFromParcel(parcel) as ParcelPayload
            parcel.recycle()
            return payload
        }

        /**
         * Same tag handling as logDebug, at ERROR (level 6), logging the message together with the
         * exception's stack trace.
         */
        @JvmStatic
        fun logError(tag: String, message: String, exception: Exception) {
            val fullTag = logTag(tag)
            if (Log.isLoggable(fullTag, 6)) {
                Log.e(fullTag, message, exception)
            }
        }

        @JvmStatic
        fun Instant.formatDateTime(displayFormat: String = "MM/dd/yyyy, hh:mm a"): String? {
            // Uses the default locale and SimpleDateFormat's default time zone, so the same
            // Instant renders differently on devices set up differently; the default pattern gives
            // two-digit month and day, a four-digit year, and a 12-hour clock with an AM/PM
            // marker.
            val simpleDateFormat = SimpleDateFormat(displayFormat, Locale.getDefault())
            val date = Date(this.toEpochMilliseconds())
            return try {
                simpleDateFormat.format(date)
            } catch (e: Exception) {
                null
            }
        }

        @JvmStatic
        fun String.toIsoDate(fromFormat: String): String? {
            // Parses the receiver with fromFormat and rewrites it as yyyy-MM-dd; an invalid
            // pattern or text that does not parse gives null. SimpleDateFormat parses leniently by
            // default, so out-of-range fields roll over instead of failing, and text after a
            // matching prefix is ignored.
            try {
                val parser = SimpleDateFormat(fromFormat, Locale.getDefault())
                val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val date = parser.parse(this)
                if (date != null) {
                    return formatter.format(date)
                }
            } catch (e: Exception) {
                // unparseable input yields null
            }
            return null
        }

        /**
         * A null providerClass gives an empty array. Otherwise the class must have exactly one
         * public no-argument constructor, or IllegalArgumentException is thrown; a
         * KotlinReflectionNotSupportedError during the lookup becomes an IllegalStateException
         * asking for kotlin-reflect.
         */
        @JvmStatic
        fun previewParameterValues(index: Int, providerClass: Class<*>?): Array<Any?> {
            if (providerClass != null) {
                try {
                    // only a single no-argument constructor is accepted
                    val constructor = providerClass.constructors.singleOrNull { it.parameterTypes.isEmpty() }
                    if (constructor != null) {
                        constructor.isAccessible = true
                        constructor.newInstance()
                            ?: throw NullPointerException(
                                "null cannot be cast to non-null type androidx.compose.ui.tooling.preview.PreviewParameterProvider<*>"
                            )
                        // any non-null instance fails the provider cast
                        throw ClassCastException()
                    }
                    throw IllegalArgumentException("PreviewParameterProvider constructor can not have parameters")
                } catch (e: KotlinReflectionNotSupportedError) {
                    throw IllegalStateException("Deploying Compose Previews with PreviewParameterProvider arguments requires adding a dependency to the kotlin-reflect library.\nConsider adding 'debugImplementation \"org.jetbrains.kotlin:kotlin-reflect:\$kotlin_version\"' to the module's build.gradle.")
                }
            }
            return emptyArray()
        }

        @JvmStatic
        fun doubleToPackedLong(d: Double): Long {
            // Narrows to float first, so precision beyond float is lost; 2 shl 31 equals 1 shl 32,
            // the same high bits that intToPackedLong uses.
            return packFloatIntoLong(d.toFloat(), (2).toLong() shl 31)
        }

        @JvmStatic
        fun intToPackedLong(value: Int): Long {
            // 4294967296 is 1 shl 32, so 5 packs as 0x140A00000, with 0x40A00000 being 5.0f; ints
            // above 2^24 lose precision in the float conversion.
            return packFloatIntoLong(value.toFloat(), 4294967296L)
        }

        @JvmStatic
        fun logTag(str: String): String {
            // The "TRuntime." prefix is 9 characters, so below API 26 only the first 14 characters
            // of str survive the 23-character limit Log enforces there; from API 26 the whole tag
            // is used.
            if (Build.VERSION.SDK_INT < 26) {
                val tag = "TRuntime.".plus(str)
                return if (tag.length > 23) tag.substring(0, 23) else tag
            }
            return "TRuntime.".plus(str)
        }

        @JvmStatic
        fun checkDescription(
            check: DescriptorCheck,
            functionDescriptor: kotlin.reflect.jvm.internal.impl.load.java.descriptors.e_2
        ): String? {
            // Returns the check's description when the check fails on the descriptor, and null
            // when it passes.
            if (!check.check(functionDescriptor)) {
                return check.description
            }
            return null
        }

        @JvmStatic
        fun hasNoUnitType(packed: Long): Boolean {
            // True only when bits 32 to 39 are all zero; values from intToPackedLong and
            // doubleToPackedLong have bit 32 set and give false, while packFloatIntoLong with
            // unitBits 0 gives true.
            return (packed and 0xff00000000L) == 0L
        }

        @JvmStatic
        fun repeatModeFromName(name: String?): Int? {
            // Inverse of repeatModeName, matching names exactly and case-sensitively; null or any
            // other name gives null.
            return when (name) {
                "REPEAT_OFF" -> 0
                "REPEAT_ALL" -> 1
                "REPEAT_SINGLE" -> 2
                "REPEAT_ALL_AND_SHUFFLE" -> 3
                else -> null
            }
        }
    }
}
