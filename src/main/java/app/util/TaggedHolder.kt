/*
 * Packs many unrelated roles into one holder. Each constructor fixes kind and fills the untyped
 * primary and secondary slots and the int size with what its role needs. Each method casts those
 * slots back, so a method only works on an instance built by the matching constructor and
 * otherwise fails with a ClassCastException or a null error. Roles include a copy-address cache, a
 * transport-stream timestamp scan, a sliding window of per-lane values with gap records, an
 * interval list with a cached lookup, a tagged callback map with save and restore, load-event
 * fan-out, status-line and JSON-path text, and a color/gradient XML inflater. Some roles need a
 * call order: onCreate before callbacks get posted, and decodeAddress calls in stream order so
 * both caches see the same address history.
 */
package app.util

import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.graphics.LinearGradient
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.os.Bundle
import android.os.Looper
import android.util.AttributeSet
import android.util.SparseArray
import android.util.Xml

import androidx.collection.ArrayMap
import androidx.compose.foundation.lazy.layout.f
import androidx.compose.foundation.lazy.layout.q_2
import androidx.compose.foundation.lazy.staggeredgrid.`LazyStaggeredGridLaneInfo$getGaps$$inlined$binarySearchBy$default$1`
import androidx.compose.foundation.lazy.staggeredgrid.h_2
import androidx.compose.runtime.collection.d_2
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.datastore.core.l_2

import callbacks.DispatcherEvent
import chunks.ChunkSource
import connection.FailedConnection
import connection.ResolutionHelper
import dispatch.EventRunnable
import encoding.VarIntDecoder
import events.AnalyticsEvent
import extractor.SearchResult
import extractor.SeekInput
import extractor.TimestampSearcher
import gradient.ColorStops
import handlers.LooperHandler
import loading.SourceFactory
import media.ByteReader
import media.ListenerEvent
import media.MediaUtil
import media.TimestampMapper
import policy.LoadPolicies
import res.ColorStateLists
import res.TypedArrays
import scheduling.DelayedTasks
import services.ConnectionOutcome
import services.ServiceClient
import services.ServicesVersion
import slots.SlotValue
import source.ListenerEntry
import source.LoadData
import source.LoadErrorEvent
import source.LoadEvent
import source.LoadInfo
import source.PeriodId
import styles.Styleables
import tasks.SuccessListener
import tracks.TrackInfo
import values.RemovalCallback

import com.davidehrmann.vcdiff.util.VarInt
import com.google.android.datatransport.Priority
import com.google.android.gms.common.internal.H_2
import com.google.android.gms.internal.cast.G0_2
import com.google.android.gms.internal.cast.c0_2
import com.google.android.gms.measurement.internal.O0_2
import com.google.common.base.x_2

import java.io.IOException
import java.io.Serializable
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.internal.k_2

import okhttp3.Protocol

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Implements SuccessListener for the kind built around the c0_2 source and TimestampSearcher for
 * kind 13. Only kind is fixed per instance; size, primary and secondary are reused with a
 * different meaning in each role.
 */
class TaggedHolder : SuccessListener, TimestampSearcher
{

    // selects which of the merged roles this instance plays
    val kind: Int
    // Per role this is the near-cache write cursor, the first lane held by the window, the total
    // length of all intervals, the sparse-array cursor, a created flag, a status code or the
    // deepest path index.
    var size: Int = 0
    // Untyped slot; every method that uses it casts it to the type its own constructor stored,
    // such as IntArray, SparseArray, Map or Shader.
    var primary: Any? = null
    var secondary: Any? = null


    // Sets only kind 8 and size; primary and secondary stay null, so no method that casts them
    // works on this instance.
    constructor(c1: Int)
    {
        kind = 8
        size = c1
    }

    // Builds the copy-address caches: a near cache of `near` ints and a same cache of `same`
    // blocks of 256 ints. For example, near=4 and same=3 give 4 and 768 slots, and modes 0..8.
    constructor(near: Short, same: Short)
    {
        kind = 0

        // Each count must fit in 0..254, and the checks run before any array is allocated.
        if (near > 254 || near < 0)
        {
            throw IllegalArgumentException("Near cache size $near is invalid")
        }

        if (same > 254 || same < 0)
        {
            throw IllegalArgumentException("Same cache size $same is invalid")
        }

        // Modes 0 and 1 are fixed, so near+same ≤ 254 keeps the mode count within 256 and the
        // highest mode within one unsigned byte.
        if (near + same > 254)
        {
            throw IllegalArgumentException("Using near cache size $near and same cache size $same would exceed maximum number of COPY modes (256")
        }

        primary = IntArray(near.toInt());
        secondary = IntArray(same*256);
    }

    @Throws(IOException::class)
    fun decodeAddress (here: Int, mode: Short, buffer: ByteBuffer): Int
    {
        check(!(here < 0)) { "DecodeAddress was passed a negative value for here_address: $here" }

        if (buffer.remaining() == 0)
        {
            // no bytes left
            return -2;
        }
        // All reads go through a duplicate, so a truncated read leaves the caller's buffer
        // position untouched until the final commit.
        val buf = buffer.duplicate()
        var result: Int
        // modes above the near-cache modes select a same-cache slot by the next byte,
        // every other mode is followed by a variable-length integer
        val sha = secondary as IntArray;
        val nes = primary as IntArray;
        // Same-cache modes come right after the near modes, from nes.size+2 up to maxMode. When
        // the same cache is empty, maxMode is nes.size+1 and this range is empty.
        if (mode >= (nes.size + 2).toShort() && mode <= maxMode())
        {
            // The next byte is read unsigned, 0..255, and picks the slot within the 256-entry
            // block of this mode. With 4 near slots, mode 7 and byte 10 give block 1 and index
            // 266.
            val index: Int = buf.get().toUByte().toInt()
            val m = nes.size+2;
            val s = (mode-m);
            result = sha[s * 256 + index];
        } else {
            try {
                // Every other mode carries its value as a variable-length integer; a malformed one
                // becomes an IOException.
                result = VarIntDecoder.readInt(buf);
            }
            catch (ex: VarInt.VarIntParseException)
            {
                // cannot parse integer
                throw IOException("Found invalid variable-length integer as encoded address value")
            }
            catch (ex: VarInt.VarIntEndOfBufferException)
            {
                // A varint cut off by the end of the buffer is treated like an empty buffer, so
                // the caller can retry once more bytes arrive.
                return -2
            }
            when (mode)
            {
                // Mode 0 uses the decoded value as the absolute address.
                0x00.toShort() -> {}
                // For example, here=1000 and value 40 give address 960.
                0x01.toShort() -> result = here - result // "here" mode
                else ->
                    if (mode >= 2 && mode < (nes.size + 2).toShort())
                    {
                        // Near mode m adds the value to the address cached in near slot m-2. For
                        // example, mode 3 with value 5 and nes[1]=300 gives 305.
                        result += nes[mode - 2]
                    } else {
                        throw IllegalArgumentException("Invalid mode value (" + mode + ") passed to DecodeAddress; maximum mode value = " + maxMode())
                    }
            }
        }
        // A valid address lies in [0, here); anything else is reported as corrupt input, and
        // neither cache nor buffer changes.
        if (result < 0)
        {
            throw IOException("Decoded address $result is invalid")
        } else if (result >= here)
        {
            throw IOException(String.format(
                "Decoded address (%d) is beyond location in target file (%d)",
                result,
                here
                )
            )
        }

        if (nes.isNotEmpty())
        {
            // Near slots are overwritten round-robin. With 4 slots the cursor in size runs
            // 0,1,2,3,0…
            nes[size] = result
            size = (size + 1) % nes.size
        }
        if (sha.isNotEmpty())
        {
            // The same cache is keyed by address modulo its length, which is the slot that mode
            // plus byte later reads. With 768 slots, address 1000 lands in slot 232.
            sha[result % sha.size] = result
        }
        // Commit the bytes consumed from the duplicate only after the address has passed
        // validation.
        buffer.position(buf.position())
        return result
    }

    // Highest valid mode: two fixed modes, one per near slot, and one per 256-entry same block.
    // For example, 4 near and 768 same slots give 4+2+3-1 = 8.
    fun maxMode (): Short
    {
        // near-cache modes start at 2, followed by one mode per 256 same-cache slots
        val nes = primary as IntArray;
        val sha = secondary as IntArray;
        return (nes.size + 2 + sha.size / 256 - 1).toShort()
    }



    // Scans forward from the input's current position for the packet whose adjusted timestamp is
    // nearest to l1, peeking without consuming. It returns result type -1 with a time, 0 with a
    // position, -2 with the last time and the end position, or NOT_FOUND when no packet carries a
    // timestamp. Throughout, -9223372036854775807 marks "no timestamp".
    override fun searchForTimestamp(l_: SeekInput, l1: Long): SearchResult
    {
        val fp = l_.position;
        val fromPos = fp;
        // Peek at most 112800 bytes, which is 600 packets of 188 bytes, and fewer near the end of
        // the input.
        val _remainingBytesToRead = java.lang.Long.min(112800L, l_.length - fromPos).toInt()
        // The reader kept in secondary is reset and refilled on every call, so its contents only
        // last until the next search or onSeekFinished.
        val heap = secondary as ByteReader;
        heap.reset(_remainingBytesToRead);
        val data = heap.data
        l_.peekFully(data, 0, _remainingBytesToRead, false)
        val dataLimit = heap.limit
        var startOfLastPacketPosition: Long = -1
        var endOfLastPacketPosition: Long = -1
        var lastPacketTimeUs = -9223372036854775807L
        // Only a whole 188-byte packet can be examined; a shorter tail ends the scan.
        while (heap.bytesLeft() >= 188)
        {
            // skip ahead to the next sync byte
            var tsPacketStartPosition: Int = heap.position
            while (tsPacketStartPosition < dataLimit && data[tsPacketStartPosition] != 71.toByte())
            {
                tsPacketStartPosition++
            }
            val tsPacketEndPosition: Int = tsPacketStartPosition + 188;
            if (tsPacketEndPosition > dataLimit)
            {
                break;
            }
            // The value passed in size at construction is handed along with the packet start to
            // read that packet's timestamp.
            val potentialTimestampUs: Long = androidx.credentials.w_2.J(
                heap,
                tsPacketStartPosition,
                size
            )
            if (potentialTimestampUs != -9223372036854775807L)
            {
                // Raw packet times go through the mapper kept in primary before being compared
                // with the target.
                val timestampTimeUs: Long = (primary as TimestampMapper).adjust(potentialTimestampUs);
                // When the first timestamp already lies beyond the target, type -1 with that time
                // is returned. Otherwise the result points at the start of the last packet that
                // was at or before the target.
                if (timestampTimeUs > l1)
                {
                    return if ((lastPacketTimeUs == -9223372036854775807L
                        )
                    ) {
                        SearchResult(
                            -1,
                            timestampTimeUs,
                            fromPos
                        )
                    } else {
                        SearchResult(
                            0,
                            -9223372036854775807L,
                            fromPos + startOfLastPacketPosition
                        )
                    }
                }
                lastPacketTimeUs = timestampTimeUs
                // A packet within 100000 µs before the target counts as close enough. For example,
                // target 5000000 and packet time 4950000 return that packet's position.
                if (100000L + lastPacketTimeUs > l1)
                {
                    return SearchResult(
                        0,
                        -9223372036854775807L,
                        fromPos + tsPacketStartPosition
                    )
                }
                // Offsets are relative to fromPos and are only turned into absolute positions when
                // a result is built.
                startOfLastPacketPosition = tsPacketStartPosition.toLong()
            }
            heap.setPosition(tsPacketEndPosition)
            endOfLastPacketPosition = tsPacketEndPosition.toLong()
        }
        // The window ran out before passing the target: report the last time seen and the end of
        // the last whole packet, so the search can continue from there.
        return if (lastPacketTimeUs != -9223372036854775807L
        ) {
            SearchResult(
                -2,
                lastPacketTimeUs,
                fromPos + endOfLastPacketPosition
            )
        } else {
            SearchResult.NOT_FOUND
        }
    }

    // Points the reader at the shared empty array, so the peeked window from the last search is
    // dropped.
    override fun onSeekFinished() {
        val emptyByteHeap = MediaUtil.EMPTY_BYTES
        val hep = secondary as ByteReader
        hep.resetTo(
            emptyByteHeap.size,
            emptyByteHeap
        )
    }


    // Stores a value for a lane. advanceWindow first moves or grows the window so the lane lies
    // inside it. The value is stored +1, so 0 keeps meaning "unset" and getValue returns -1 for
    // it; value 3 is stored as 4.
    fun setEntry (lane: Int, value: Int)
    {
        require(lane >= 0) { "Negative lanes are not supported" }
        advanceWindow(lane)
        val nes = primary as IntArray;
        nes[lane - size] = value + 1
    }

    // Valid indices run from 0 to size-1, where size is the total length of all intervals.
    fun checkIndex(i: Int)
    {
        if (i < 0 || i >= size)
        {
            throw IndexOutOfBoundsException("Index $i, size $size")
        }
    }

    // Appends an interval that starts at the current total length. For example, size 10 and
    // intervalSize 5 add an interval at 10 of length 5 and leave size at 15. A zero length adds
    // nothing.
    fun addInterval(intervalSize: Int, value: q_2)
    {
        require(intervalSize >= 0) { "size should be >=0, but was $intervalSize" }
        if (intervalSize == 0)
        {
            return
        }
        val interval = f(size, intervalSize, value)
        size += intervalSize
        (primary as d_2<f>).b(interval)
    }

    // Records the entry for a slot and keeps the sorted list of used slot numbers in primary. The
    // 999 filler stays after the first size live entries because the array is re-sorted after each
    // insert.
    fun putCacheEntry(slot: Int, entry: SlotValue?)
    {
        val sha = secondary as Array<SlotValue?>;
        val nes = primary as IntArray;
        // If the slot is already in use, its number is removed by shifting the later entries left
        // one place. For example, [2,5,9,999…] becomes [2,9,999…] before 5 is appended again and
        // re-sorted.
        if (sha[slot] != null)
        { // cache entry already exists with slot; remove it
            sha[slot] = null
            var i = 0
            var k = 0
            while (i < this.size)
            {
                if (slot == nes[i])
                {
                    nes[i] = 999 // invalidate value
                    ++k
                }
                if (i != k)
                {
                    nes[i] = nes[k]
                }
                ++k
                ++i
            }

            this.size = this.size - 1
        }
        sha[slot] = entry
        nes[this.size++] = slot
        Arrays.sort(nes)
    }

    // Collects every item yielded by the iterator built from the stored l_2, this holder and the
    // input into a list the caller cannot modify. An empty iteration gives an empty list.
    fun splitToList(input: CharSequence): List<String>
    {
        val delim = secondary as l_2;
        val iterator = x_2(
            delim,
            this,
            input
        )
        val result: MutableList<String> = ArrayList()
        while (iterator.hasNext())
        {
            result.add(iterator.next() as String)
        }
        return Collections.unmodifiableList(result)
    }

    // Only one callback may be registered under the fixed tag, and a second add throws. Once
    // onCreate has set size to 1, a late callback is also posted to the main looper, so it runs on
    // the main thread after creation.
    fun addLifecycleCallback(callback: ResolutionHelper)
    {
        val map = primary as MutableMap<String, Any?>;
        if (map.containsKey("ConnectionlessLifecycleHelper")) throw IllegalArgumentException(
            "LifecycleCallback with tag ConnectionlessLifecycleHelper already added to this fragment."
        )
        map["ConnectionlessLifecycleHelper"] = callback
        if (size > 0)
        {
            LooperHandler(
                Looper.getMainLooper(),
                5
            ).post(O0_2(23, this, callback))
        }
    }
    // Routes an activity result to every registered callback. Request 1 with result -1, or request
    // 2 with availability code 0, clears the pending failure and sends message 3 to the helper's
    // handler. Request 1 with result 0 replaces a pending failure with a new outcome carrying the
    // error detail. Any case that falls through reports the pending failure as it stands.
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        val fragments = primary as Map<String, ResolutionHelper>;
        for (fragment in fragments.values)
        {
            // Read before any branch, so every branch below acts on the failure that was pending
            // when the result arrived.
            val lastFailedConnectionResultReference: FailedConnection? = fragment.failedConnection.get() as FailedConnection?

            val helper = fragment.apiManager
            val atomicRef = fragment.failedConnection
            when (requestCode)
            {
                1 -> {
                    if (resultCode == -1) {
                        atomicRef.set(null)
                        val handler = helper.handler
                        handler.sendMessage(handler.obtainMessage(3))
                        continue
                    }
                    if (resultCode == 0) {
                        if (lastFailedConnectionResultReference !== null) {
                            // Error detail 13 is used whenever the result Intent is missing or
                            // lacks the extra.
                            var errorDetail = 13
                            if (data != null) {
                                errorDetail = data.getIntExtra("<<ResolutionFailureErrorDetail>>", 13)
                            }
                            val replacementConnectionResult = ConnectionOutcome(
                                1, errorDetail, null, lastFailedConnectionResultReference.result.toString()
                            )
                            // Cleared before reporting, so a report that ends up here again does
                            // not see the same failure twice.
                            atomicRef.set(null)
                            helper.reportFailure(replacementConnectionResult, lastFailedConnectionResultReference.clientId)
                        }
                        continue
                    }
                }
                2 -> {
                    val apiAvailability = ServicesVersion.VERSION_CODE
                    val googlePlayServicesAvailabilityCode = fragment.availability.checkAvailability(fragment.hostActivity(), apiAvailability)
                    if (googlePlayServicesAvailabilityCode == 0) {
                        atomicRef.set(null)
                        val handler = helper.handler
                        handler.sendMessage(handler.obtainMessage(3))
                        continue
                    }
                    // With no pending failure, or with status 18 both before and now, the pending
                    // state is left unchanged and nothing is reported.
                    if (lastFailedConnectionResultReference === null || (lastFailedConnectionResultReference.result.statusCode == 18 && googlePlayServicesAvailabilityCode == 18)) {
                        continue
                    }
                }
            }

            // Request codes other than 1 and 2, and the cases above that fall through, report the
            // stored failure unchanged.
            if (lastFailedConnectionResultReference !== null)
            {
                atomicRef.set(null)
                helper.reportFailure(lastFailedConnectionResultReference.result, lastFailedConnectionResultReference.clientId)
            }
        }
    }

    // Marks the holder created by setting size to 1, which lets later addLifecycleCallback calls
    // post their callback. It then gives each callback the sub-bundle saved under its tag, or null
    // when there is no saved state.
    fun onCreate(savedState: Bundle?)
    {
        size = 1
        secondary = savedState
        for ((key, value) in primary as Map<String, ResolutionHelper>)
        {
            value.onCreate(savedState?.getBundle(key))
        }
    }

    // Writes one bundle per callback under its tag, which onCreate reads back. Failure details are
    // added only while a failure is pending; otherwise the bundle is empty. A null outState saves
    // nothing.
    fun onSaveInstanceState(outState: Bundle?)
    {
        if (outState != null)
        {
            for ((key, value) in primary as Map<String, ResolutionHelper>)
            {
                val state = Bundle()
                val failed = value.failedConnection.get() as FailedConnection?
                if (failed != null)
                {
                    state.putBoolean("resolving_error", true)
                    state.putInt("failed_client_id", failed.clientId)
                    val outcome = failed.result
                    state.putInt("failed_status", outcome.statusCode)
                    state.putParcelable("failed_resolution", outcome.resolution)
                }
                outState.putBundle(key, state)
            }
        }
    }

    // Does nothing unless the result is true; a result that is not a Boolean throws. Builds a
    // message from the stored G0_2 with the source's d and optional e, then picks a priority from
    // the source's i: 1 gives VERY_LOW, 2 gives DEFAULT, 0 throws, and any other value leaves the
    // event null. The event code is size-1 in both cases. The event is then logged, passed to
    // H_2.h and sent to the source's g when that is set.
    override fun onSuccess(result: Any?)
    {
        val success = result as Boolean
        val source = primary as c0_2
        if (success)
        {
            val builder = G0_2.p(secondary as G0_2)
            builder.d()
            val message = builder.c as G0_2
            val sessionId = source.d
            G0_2.z(message, sessionId)
            builder.d()
            G0_2.t(builder.c as G0_2, sessionId)
            val longValue = source.e
            if (longValue != null)
            {
                // e is a nullable Long and is narrowed to Int, so values beyond the Int range
                // wrap.
                val intValue = longValue.toInt()
                builder.d()
                G0_2.w(builder.c as G0_2, intValue)
            }
            val built = builder.b() as G0_2
            val ordinal = source.i
            val choice = ordinal - 1
            var event: AnalyticsEvent? = null
            if (ordinal == 0)
            {
                throw NullPointerException()
            }
            var eventCode = size
            if (choice != 0)
            {
                if (choice == 1)
                {
                    eventCode--
                    event = AnalyticsEvent(eventCode, built, Priority.DEFAULT, null)
                }
            } else {
                eventCode--
                event = AnalyticsEvent(eventCode, built, Priority.VERY_LOW, null)
            }
            c0_2.j.b("analytics event: %s", event)
            H_2.h(event)
            val sink = source.g
            if (sink != null)
            {
                sink.send(event)
            }
        }
    }


    // Converts both media times from ms to µs and dispatches the load with tag 2; completed uses 1
    // and cancelled uses 0, with otherwise identical data.
    fun notifyLoadStarted(
        loadEventInfo: LoadInfo,
        dataType: Int,
        trackType: Int,
        trackFormat: androidx.media3.common.q_2?,
        trackSelectionReason: Int,
        trackSelectionData: Any?,
        mediaStartTimeMs: Long,
        mediaEndTimeMs: Long
    ) {
        val mediaLoadData =
            LoadData(
                dataType,
                trackType,
                trackFormat,
                trackSelectionReason,
                trackSelectionData,
                MediaUtil.msToUs(mediaStartTimeMs),
                MediaUtil.msToUs(mediaEndTimeMs)
            )
        dispatchEvent(LoadEvent(this, loadEventInfo, mediaLoadData, 2))
    }
    fun notifyLoadCompleted(
        loadEventInfo: LoadInfo,
        dataType: Int,
        trackType: Int,
        trackFormat: androidx.media3.common.q_2?,
        trackSelectionReason: Int,
        trackSelectionData: Any?,
        mediaStartTimeMs: Long,
        mediaEndTimeMs: Long
    ) {
        val mediaLoadData =
            LoadData(
                dataType,
                trackType,
                trackFormat,
                trackSelectionReason,
                trackSelectionData,
                MediaUtil.msToUs(mediaStartTimeMs),
                MediaUtil.msToUs(mediaEndTimeMs)
            )
        dispatchEvent(LoadEvent(this, loadEventInfo, mediaLoadData, 1))
    }
    // Unlike the other notify methods, this wraps the IOException and the cancel flag in a
    // LoadErrorEvent instead of a tagged LoadEvent.
    fun notifyLoadError(
        loadEventInfo: LoadInfo,
        dataType: Int,
        trackType: Int,
        trackFormat: androidx.media3.common.q_2?,
        trackSelectionReason: Int,
        trackSelectionData: Any?,
        mediaStartTimeMs: Long,
        mediaEndTimeMs: Long,
        error: IOException,
        wasCanceled: Boolean
    ) {
        val mediaLoadData =
            LoadData(
                dataType,
                trackType,
                trackFormat,
                trackSelectionReason,
                trackSelectionData,
                MediaUtil.msToUs(mediaStartTimeMs),
                MediaUtil.msToUs(mediaEndTimeMs)
            )
        dispatchEvent(LoadErrorEvent(this, loadEventInfo, mediaLoadData, error, wasCanceled))
    }

    // Shortcut for errors with no track details: track type -1, no format, reason 0, no selection
    // data, and -9223372036854775807 for both times.
    fun notifyLoadFailure(
        loadEventInfo: LoadInfo,
        dataType: Int,
        error: IOException,
        wasCanceled: Boolean
    ) {
        notifyLoadError(
            loadEventInfo,
            dataType,
            -1,
            null,
            0,
            null,
            -9223372036854775807L,
            -9223372036854775807L,
            error,
            wasCanceled
        )
    }
    fun notifyLoadCancelled(
        loadEventInfo: LoadInfo,
        dataType: Int,
        trackType: Int,
        trackFormat: androidx.media3.common.q_2?,
        trackSelectionReason: Int,
        trackSelectionData: Any?,
        mediaStartTimeMs: Long,
        mediaEndTimeMs: Long
    ) {
        val mediaLoadData =
            LoadData(
                dataType,
                trackType,
                trackFormat,
                trackSelectionReason,
                trackSelectionData,
                MediaUtil.msToUs(mediaStartTimeMs),
                MediaUtil.msToUs(mediaEndTimeMs)
            )
        dispatchEvent(LoadEvent(this, loadEventInfo, mediaLoadData, 0))
    }

    // Iterates the copy-on-write listener list, so listeners added or removed during dispatch do
    // not disturb the loop. Each listener gets its own runnable, handed to MediaUtil.postOrRun
    // with that entry's handler.
    fun dispatchEvent(event: ListenerEvent)
    {
        for (e: ListenerEntry in (secondary as CopyOnWriteArrayList<ListenerEntry>))
        {
            val eventListener = e.listener

            val runnableEvent = EventRunnable(9, event, eventListener)

            MediaUtil.postOrRun(e.handler, runnableEvent)
        }
    }

    // Dispatches format data with data type 1 and no end time, using event tag 12 instead of one
    // of the load tags.
    fun queueEvent(trackType: Int, q_: androidx.media3.common.q_2?, i2: Int, ev: Any?, l1: Long)
    {
        val trackFormat = LoadData(
            1,
            trackType,
            q_,
            i2,
            ev,
            MediaUtil.msToUs(l1),
            -9223372036854775807L
        );
        dispatchEvent(DispatcherEvent(12, this, trackFormat));
    }

    // Grows the lane array to at least itemCapacity by doubling; for example, 16 slots and a need
    // of 40 give 64. The old contents are copied in starting at safeInsertPoint, so a nonzero
    // point leaves that many empty slots at the front.
    fun ensureCapacity(itemCapacity: Int, safeInsertPoint: Int)
    {
        // The cap is checked even when no growth is needed.
        require(itemCapacity <= 131072) {
            "Requested item capacity $itemCapacity is larger than max supported: 131072!"
        }
        val IArray: IntArray = primary as IntArray;
        if (IArray.size < itemCapacity)
        {
            var newCapacity = IArray.size
            while (newCapacity < itemCapacity)
            {
                newCapacity *= 2
            }

            val _IArray: IntArray = primary as IntArray;
            val newArray = IntArray(newCapacity)

            _IArray.copyInto(newArray, safeInsertPoint)

            primary = newArray
        }
    }

    // Returns the interval covering index i, which must be below the total length, and caches it
    // in secondary for the next call. An interval covers i when a ≤ i < a+b.
    fun findSpan(i: Int): f
    {
        checkIndex(i)
        // reuse the interval found by the previous lookup while it still covers i
        val lastLookup = secondary as f?

        if (lastLookup != null)
        {
            if (i < lastLookup.b + lastLookup.a && lastLookup.a <= i)
            {
                return lastLookup
            }
        }

        val spans = primary as d_2<f>

        // x_2.h gives the position in the interval list for i; its result is used directly as an
        // index into the backing array.
        val s = androidx.compose.foundation.lazy.layout.x_2.h(i, spans)
        val f = spans.a[s] as f
        secondary = f

        return f;
    }

    // Looks up the gap record whose key equals index in the ordered deque. A miss makes
    // binarySearch return a negative value, so getOrNull gives null and the method returns null.
    fun findGaps(index: Int): IntArray?
    {
        val target = index
        val computedGaps =
            secondary as ArrayDeque<h_2>
        val result = computedGaps.binarySearch(
            0, computedGaps.size, `LazyStaggeredGridLaneInfo$getGaps$$inlined$binarySearchBy$default$1`(
                target
            )
        )

        val spanGaps = computedGaps.getOrNull(result)

        return spanGaps?.b
    }

    // Moves the lane window, which starts at size and holds primary.size lanes, so it contains
    // firstItem. Then it drops gap records that fall outside the window.
    fun advanceWindow(firstItem: Int)
    {
        val previousStart = size
        val shift = firstItem - previousStart;
        // firstItem at or after the start: only grow the array so offset shift fits. For example,
        // start 0, 16 lanes and firstItem 40 give 64 lanes.
        if (shift in 0..131072 - 1)
        {
            ensureCapacity(shift + 1,0);
        } else
        {
            val d = run {
                // Otherwise the window is re-centred with firstItem in its middle and clamped at
                // 0. For example, 16 lanes and firstItem 200000 give start 199992.
                size = 0.coerceAtLeast(firstItem - (primary as IntArray).size / 2)
                size - previousStart
            }

            // The window moved forward by d: the surviving lanes slide left and the vacated tail
            // is zeroed. When d is not less than the length, no lane survives and everything is
            // zeroed.
            if (d >= 0)
            {
                val nes = primary as IntArray;
                if (d < nes.size)
                {
                    nes.copyInto(
                        nes,
                        0,
                        d,
                        nes.size
                    )
                }
                val nes1 = primary as IntArray;
                val startIndex = 0.coerceAtLeast(nes1.size - d)
                val endIndex = (primary as IntArray).size
                Arrays.fill(
                    nes1,
                    startIndex,
                    endIndex,
                    0
                )
            } else
            {
                // The window moved back by nullCount lanes, which must open up empty lanes at the
                // front. For example, start 100, 16 lanes and firstItem 20 give new start 12 and
                // nullCount 88.
                val nullCount = -d

                if (((primary as IntArray).size + nullCount) < 131072)
                {
                    // If the larger array stays under the cap, grow it with the old lanes copied
                    // in after the nullCount empty ones. In the example above, ensureCapacity(105,
                    // 88) gives 128 lanes.
                    ensureCapacity((primary as IntArray).size + nullCount + 1, nullCount)
                } else
                {
                    // At the cap, shift the lanes right in place instead, dropping those that fall
                    // off the end, and zero the head.
                    val lanes = primary as IntArray
                    if (nullCount < lanes.size)
                    {
                        lanes.copyInto(
                            lanes,
                            nullCount,
                            0,
                            lanes.size - nullCount
                        )
                    }
                    val nes = primary as IntArray
                    val endIndex = nes.size.coerceAtMost(nullCount)
                    Arrays.fill(
                        nes,
                        0,
                        endIndex,
                        0)
                }
            }
        }

        val data = secondary as ArrayDeque<h_2>;

        // Gap records are kept ordered by a, so trimming from either end removes exactly those
        // before the window start or beyond its end.
        while (data.isNotEmpty() && data.first().a < size) { data.removeFirst() }

        while (data.isNotEmpty() && data.last().a > size
            + (primary as IntArray).size) { data.removeLast() }
    }

    // Returns the value at the largest key not above index, or the first value when index is below
    // every key. The cursor in size moves from its last place, so nearby lookups in a row take few
    // steps. For example, keys 0,10,20 and index 15 give the value at key 10.
    operator fun get (index:Int): Any?
    {
        // The constructor starts the cursor at -1, and the first lookup moves it to 0.
        if (size == -1) size = 0
        val sp = primary as SparseArray<*>;

        while (size > 0 && index < sp.keyAt(size))
        {
            --size
        }

        while (size < (sp.size()-1) && index >= sp.keyAt(size+1))
        {
            ++size
        }
        return sp.valueAt(size)
    }


    // Lanes outside the window and unset lanes read as -1, and both -1 and -2 count as matching
    // any slot2.
    fun matchesSlot(slot1: Int, slot2: Int): Boolean
    {
        val value = getValue(slot1)
        return value == slot2 || value == -1 || value == -2
    }

    // Scans downward from currentSlot-1 to 0 and returns the first lane that matchesSlot accepts,
    // or -1 when none does; currentSlot 0 returns -1 at once.
    fun findPreviousMatch (currentSlot: Int, matchSlot: Int): Int
    {
        for (i in currentSlot-1 downTo 0)
        {
            if (matchesSlot(i, matchSlot))
            {
                return i;
            }
        }
        return -1
    }

    // Stored values carry the +1 from setEntry, so subtracting 1 turns an unset 0 into -1. For
    // example, a stored 4 reads as 3.
    fun getValue(slot: Int): Int {
        return if (slot < size || slot >= size + (primary as IntArray).size) {
            -1
        } else (primary as IntArray)[slot - size] - 1
    }

    // Only a holder built from a selector has no shader in primary. Gradient holders always return
    // false, even if secondary happened to be stateful.
    fun hasStatefulColor(): Boolean
    {
        if (primary == null)
        {
            val sec = secondary as ColorStateList?;
            if (sec != null && sec.isStateful) return true;
        }
        return false
    }

    // Empties every lane and drops all gap records but leaves the window start in size unchanged.
    fun reset()
    {
        (primary as IntArray).fill(0)
        (secondary as ArrayDeque<h_2>).clear()
    }

    // Kind 15 renders the element path; kind 20 renders a status line such as "HTTP/1.1 404 Not
    // Found". Any protocol other than HTTP_1_0 prints as HTTP/1.1, and every other kind uses the
    // default text.
    override fun toString(): String
    {
        when (kind)
        {
            15 -> return buildPath()
            20 -> {
                val result = StringBuilder()
                if (primary == Protocol.HTTP_1_0) {
                    result.append("HTTP/1.0")
                } else {
                    result.append("HTTP/1.1")
                }
                return result.append(' ').append(size).append(' ').append(secondary as String).toString()
            }
        }

        return super.toString()
    }

    // Builds a path such as $.users[2] from levels 0 through size inclusive, so size is the
    // deepest level and both arrays need at least size+1 entries. List levels print their index in
    // brackets, other descriptors print their element name when the index is 0 or above, and
    // non-descriptor entries other than k_2.a print as quoted keys.
    fun buildPath(): String
    {
        val path = StringBuilder("$")
        for (i in 0..size) {
            val element = (secondary as Array<Any?>)[i]
            if (element is SerialDescriptor) {
                val descriptor = element
                if (descriptor.kind == StructureKind.LIST) {
                    // -1 marks a list whose element index is not known yet
                    if ((primary as IntArray)[i] != -1) path.append("[").append((primary as IntArray)[i]).append("]")
                } else {
                    val index = (primary as IntArray)[i]
                    if (index >= 0) {
                        val elementName = descriptor.getElementName(index)
                        path.append(".").append(elementName)
                    }
                }
            } else if (element !== k_2.a) path.append("['").append(element).append("']")
        }
        return path.toString()
    }


    // Sets only kind; the marker is ignored and all other fields keep their defaults.
    constructor(kind: Int, marker: Char)
    {
        this.kind = kind
    }

    constructor(code: Int, str: String, items: ArrayList<*>) {
        this.kind = 2
        this.size = code
        this.secondary = str
        this.primary = items
    }

    // Generic constructor: the caller chooses kind and what goes in each slot.
    constructor(obj: Any?, i: Int, serializable: Serializable?, kind: Int)
    {
        this.kind = kind
        primary = obj
        size = i
        secondary = serializable
    }

    constructor(first: Any?, second: Any?, i: Int, kind: Int)
    {
        this.kind = kind
        primary = first
        secondary = second
        size = i
    }

    // Status-line holder used by toString for kind 20: protocol, numeric code and message.
    constructor(headers: Protocol, code: Int, message: String)
    {
        kind = 20
        primary = headers
        size = code
        secondary = message
    }

    // Sparse-array holder for get; the removal callback is only stored here.
    constructor(removeCallback: RemovalCallback)
    {
        kind = 19
        primary = SparseArray<Any?>()
        secondary = removeCallback
        size = -1
    }

    // Timestamp search holder: data is handed to each per-packet timestamp read, and one
    // ByteReader is reused by every search.
    constructor(data: Int, hash: TimestampMapper) {
        this.kind = 13
        this.size = data
        this.primary = hash
        this.secondary = ByteReader()
    }

    constructor(content: SourceFactory)
    {
        kind = 12
        secondary = LoadPolicies.DEFAULT
        primary = content
        size = 1
    }

    // kind chooses the layout. 4 is an empty interval list of capacity 16. 5 is a 16-lane window
    // with an empty gap deque. 16 is a synchronized callback map with size 0 until onCreate. 17 is
    // a pair of undo and redo lists whose combined size may not exceed the capacity of 100 kept in
    // size. Any other kind gets 101 slot numbers filled with 999 and 101 empty entries.
    constructor(kind: Int, variant: Byte)
    {
        this.kind = kind
        when (kind)
        {
            4 -> {
                primary = d_2(arrayOfNulls<f>(16))
            }
            5 -> {
                primary = IntArray(16)
                secondary = ArrayDeque<h_2>()
            }
            16 -> {
                primary = Collections.synchronizedMap(ArrayMap<String, Any?>(0))
                size = 0
            }
            17 -> {
                val list = emptyList<Any?>()
                size = 100
                val undoStack = SnapshotStateList<Any?>()
                undoStack.addAll(list)
                primary = undoStack
                val redoStack = SnapshotStateList<Any?>()
                redoStack.addAll(list)
                secondary = redoStack
                val undoCount = (primary as SnapshotStateList<*>).size
                if ((secondary as SnapshotStateList<*>).size + undoCount > 100)
                {
                    val undoCount1 = (primary as SnapshotStateList<*>).size
                    throw IllegalArgumentException(
                        "Initial list of undo and redo operations have a size=(" + ((secondary as SnapshotStateList<*>).size + undoCount1)
                            + ") greater than the given capacity=(100)."
                    )
                }
            }
            else -> {
                val slots = IntArray(101)
                primary = slots
                val entries = arrayOfNulls<SlotValue>(101)
                secondary = entries
                Arrays.fill(slots, 999)
                Arrays.fill(entries, null)
                size = 0
            }
        }
    }

    // Stores the l_2 used by splitToList in secondary and starts size at Integer.MAX_VALUE.
    constructor(config: l_2) {
        this.kind = 10
        this.secondary = config
        this.primary = com.google.common.base.b_2.e
        this.size = Integer.MAX_VALUE
    }

    // Dispatcher holder: the shared listener list read by dispatchEvent, the window index in size
    // and the period id.
    constructor(listeners: CopyOnWriteArrayList<ListenerEntry>, windowIndex: Int, periodId: PeriodId?)
    {
        kind = 18
        secondary = listeners
        size = windowIndex
        primary = periodId
    }

    constructor(client: ServiceClient)
    {
        kind = 7
        secondary = DelayedTasks.create(150, androidx.core.view.f(this, 12))
        primary = client
    }

    // timeUs is accepted but not stored in any field.
    constructor(source: ChunkSource, track: TrackInfo, index: Int, timeUs: Long)
    {
        kind = 21
        secondary = source
        primary = track
        size = index
    }

    companion object
    {
        // Reads a complex color resource and returns a kind-14 holder. A <selector> gives a holder
        // with no shader, the ColorStateList in secondary and its default color in size. A
        // <gradient> gives a holder whose primary is the built Shader, and anything else throws.
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun inflate(resources: Resources, resId: Int, theme: Resources.Theme?): TaggedHolder
        {
            val xml: XmlResourceParser = resources.getXml(resId)
            val attrs: AttributeSet = Xml.asAttributeSet(xml)
            var type: Int
            // Skip prolog events up to the root start tag; a document without one is rejected.
            do
            {
                type = xml.next()
            } while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT)
            if (type != XmlPullParser.START_TAG)
            {
                throw XmlPullParserException("No start tag found")
            }
            val name = xml.name
            if (name != "gradient")
            {
                if (name != "selector")
                {
                    throw XmlPullParserException(xml.positionDescription + ": unsupported complex color tag " + name)
                }
                val colorStateList = ColorStateLists.inflate(resources, xml, attrs, theme)
                val defaultColor = colorStateList.defaultColor
                return TaggedHolder(null, colorStateList, defaultColor, 14)
            }
            val gradientName = xml.name
            if (gradientName != "gradient")
            {
                throw XmlPullParserException(xml.positionDescription + ": invalid gradient color tag " + gradientName)
            }
            val array: TypedArray = TypedArrays.obtainAttributes(resources, theme, attrs, Styleables.GRADIENT_COLOR)
            val ns = "http://schemas.android.com/apk/res/android"
            // Each attribute is read from the typed array only when the element sets it in the
            // android namespace; otherwise it falls back to 0. hasCenterColor records whether a
            // three-color gradient was asked for.
            val startX = if (xml.getAttributeValue(ns, "startX") != null) array.getFloat(8, 0.0f) else 0.0f
            val startY = if (xml.getAttributeValue(ns, "startY") != null) array.getFloat(9, 0.0f) else 0.0f
            val endX = if (xml.getAttributeValue(ns, "endX") != null) array.getFloat(10, 0.0f) else 0.0f
            val endY = if (xml.getAttributeValue(ns, "endY") != null) array.getFloat(11, 0.0f) else 0.0f
            val centerX = if (xml.getAttributeValue(ns, "centerX") != null) array.getFloat(3, 0.0f) else 0.0f
            val centerY = if (xml.getAttributeValue(ns, "centerY") != null) array.getFloat(4, 0.0f) else 0.0f
            val gradientType = if (xml.getAttributeValue(ns, "type") != null) array.getInt(2, 0) else 0
            val startColor = if (xml.getAttributeValue(ns, "startColor") != null) array.getColor(0, 0) else 0
            val hasCenterColor = xml.getAttributeValue(ns, "centerColor") != null
            val centerColor = if (xml.getAttributeValue(ns, "centerColor") != null) array.getColor(7, 0) else 0
            val endColor = if (xml.getAttributeValue(ns, "endColor") != null) array.getColor(1, 0) else 0
            val tileMode = if (xml.getAttributeValue(ns, "tileMode") != null) array.getInt(6, 0) else 0
            val gradientRadius = if (xml.getAttributeValue(ns, "gradientRadius") != null) array.getFloat(5, 0.0f) else 0.0f
            // The typed array is recycled before children are parsed, since all root values are
            // already copied out.
            array.recycle()

            // collect the <item> children directly below <gradient>
            val innerDepth = xml.depth + 1
            val offsets = ArrayList<Float>(20)
            val colors = ArrayList<Int>(20)
            while (true)
            {
                val next = xml.next()
                if (next == XmlPullParser.END_DOCUMENT)
                {
                    break
                }
                val depth = xml.depth
                // An end tag above the item level closes <gradient> and ends the child scan;
                // deeper elements are skipped.
                if (depth < innerDepth && next == XmlPullParser.END_TAG)
                {
                    break
                }
                if (next == XmlPullParser.START_TAG && depth <= innerDepth && xml.name == "item")
                {
                    val item = TypedArrays.obtainAttributes(resources, theme, attrs, Styleables.GRADIENT_COLOR_ITEM)
                    val hasColor = item.hasValue(0)
                    val hasOffset = item.hasValue(1)
                    // Each <item> needs both a color and an offset, or the whole inflate fails.
                    if (!hasColor || !hasOffset)
                    {
                        throw XmlPullParserException(
                            xml.positionDescription + ": <item> tag requires a 'color' attribute and a 'offset' attribute!"
                        )
                    }
                    val color = item.getColor(0, 0)
                    val offset = item.getFloat(1, 0.0f)
                    item.recycle()
                    colors.add(color)
                    offsets.add(offset)
                }
            }

            // Item stops, when present, override the start, center and end colors completely.
            var stops: ColorStops? = if (colors.size > 0) ColorStops(colors, offsets) else null
            if (stops == null)
            {
                stops = if (hasCenterColor)
                {
                    ColorStops(startColor, centerColor, endColor)
                } else
                {
                    ColorStops(startColor, endColor)
                }
            }

            val shader: Shader
            // Type 1 is radial, type 2 is sweep, and anything else is linear. For tile mode, 1
            // means REPEAT, 2 means MIRROR and any other value means CLAMP; sweep gradients take
            // no tile mode.
            if (gradientType != 1)
            {
                if (gradientType != 2)
                {
                    val mode = if (tileMode != 1) (if (tileMode != 2) Shader.TileMode.CLAMP else Shader.TileMode.MIRROR)
                        else Shader.TileMode.REPEAT
                    shader = LinearGradient(startX, startY, endX, endY, stops.colors as IntArray, stops.offsets as FloatArray?, mode)
                } else
                {
                    shader = SweepGradient(centerX, centerY, stops.colors as IntArray, stops.offsets as FloatArray?)
                }
            } else
            {
                // A radial gradient without a positive radius is rejected rather than drawn with
                // radius 0.
                if (gradientRadius <= 0.0f)
                {
                    throw XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type")
                }
                val mode = if (tileMode != 1) (if (tileMode != 2) Shader.TileMode.CLAMP else Shader.TileMode.MIRROR)
                    else Shader.TileMode.REPEAT
                shader = RadialGradient(centerX, centerY, gradientRadius, stops.colors as IntArray, stops.offsets as FloatArray?, mode)
            }
            return TaggedHolder(shader, null, 0, 14)
        }
    }
}
