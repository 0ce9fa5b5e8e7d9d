/*
 * Gives one class many unrelated roles: each constructor stores a role code in a and a
 * role-specific payload in c, and every method casts c to the type its role expects. Calling a
 * method on an instance built for another role fails with ClassCastException. The largest group
 * derives seek-bar positions for a connected media client: V sets the origin, S the length, U and
 * T the seekable bounds, and R, b0 and c0 build on them. Another group writes a context as JSON
 * with attribute redaction, where Q calls P, P recurses through H, and H tests candidates with L.
 * Smaller roles wrap list adapters, update a state flow by compare-and-set, validate queue items,
 * forward menu, request and profile-install callbacks, and supply builder methods that return
 * this.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.datastore.core

import actionbar.ToolbarHost
import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.os.Looper
import android.text.format.DateUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.C0
import androidx.fragment.app.T_2
import androidx.lifecycle.r0_2
import androidx.lifecycle.u0_2
import androidx.media3.common.V
import androidx.profileinstaller.ProfileInstallReceiver
import annotations.AnnotationSet
import castclient.MediaClient
import castclient.PendingRequest
import castclient.RequestResult
import castinternal.CastApiClient
import castinternal.CastClientImpl
import castinternal.CastService
import castinternal.RequestCallback
import castinternal.RequestPayload
import castinternal.ResultCallbackStub
import castmodel.ItemMetadata
import castmodel.QueueItem
import castsession.CastSessionHandler
import castsession.SessionCallbacks
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.gson.stream.JsonWriter
import com.launchdarkly.sdk.AttributeRef
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.LDValueType
import gmsapi.ClientCall
import graph.NeighborSource
import imageload.BitmapCallback
import imageload.ImageTarget
import java.io.Serializable
import java.text.DateFormat
import java.util.Date
import json.GraphJsonReader
import json.GraphJsonWriter
import kotlin.collections.EmptyList
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.e_2
import kotlin.reflect.jvm.internal.impl.descriptors.m_2
import kotlin.reflect.jvm.internal.impl.descriptors.r_2
import kotlin.reflect.jvm.internal.impl.descriptors.s
import kotlinx.coroutines.flow.S0
import menu.MenuCallback
import menu.MenuModel
import metrics.NetworkChangeCallback
import org.json.JSONException
import org.json.JSONObject
import primitives.IntList
import serialization.GsonHolder
import sheet.InsetsCallback
import sheet.SheetDialog
import source.LoaderCallback
import source.TrackGroups
import tasks.CompletionSource
import toolbar.MenuItemForwarder
import typesubst.Substitution
import viewmodel.Extras

/**
 * Shared holder whose behaviour is selected by [a]; [c] carries the object each role works on.
 */
class l_2 : LoaderCallback<androidx.media3.exoplayer.hls.r_2>, androidx.profileinstaller.c_2,
    apptentive.com.android.network.l_2<Any>, androidx.core.view.z_2, r_2<s>,
    com.apollographql.apollo3.api.a_2<List<Any?>>,
    com.rudderstack.android.ruddermetricsreporterandroid.internal.d_2, OnCompleteListener<Any?>,
    RequestCallback, BitmapCallback, ClientCall<Any?, Any?>, MenuCallback, NeighborSource<e_2> {

    /**
     * Role code, fixed at construction. onMenuModeChange and onMenuItemSelected branch on it (26
     * against everything else), and the single-int constructor also uses it to choose c's starting
     * value.
     */
    @JvmField
    val a: Int

    /**
     * Payload whose runtime type depends on the constructor used. No method checks the type before
     * casting, so the pairing of constructor and method is what keeps calls valid.
     */
    @JvmField
    var c: Any? = null

    /**
     * The names array becomes the payload that accept later writes into the outgoing parcel.
     */
    constructor(client: CastApiClient?, names: Array<String>?) {
        a = 25
        this.c = names
    }

    /**
     * Like the other builder overrides, this one ignores its argument and returns this, so a chain
     * of calls ends at build(), which hands back whatever c holds.
     */
    override fun A(owner: e_2): r_2<s> {
        return this
    }

    override fun B(name: kotlin.reflect.jvm.internal.impl.name.g): r_2<s> {
        return this
    }

    /**
     * Delegates to N, so writing a list and reading one with g both go through the same wrapped
     * element adapter in c.
     */
    override fun C(
        writer: GraphJsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.y_2,
        value: List<Any?>
    ) {
        N(writer, customScalarAdapters, value)
    }

    override fun D(): r_2<s> {
        return this
    }

    /**
     * Works only when c is the IntList made by the kind-2 constructor; with add false the call
     * does nothing.
     */
    fun E(value: Int, add: Boolean) {
        val list = c as IntList
        if (add) {
            list.add(value)
        }
    }

    /**
     * Checks the stored QueueItem and returns that same instance. Media must be non-null. A NaN
     * startTime is allowed but a negative one is rejected. playbackDuration may be any non-NaN
     * value, including infinity. preloadTime must be non-NaN and zero or greater.
     */
    fun F(): QueueItem {
        val item = c as QueueItem
        if (item.media == null) {
            throw IllegalArgumentException("media cannot be null.")
        }
        if (!item.startTime.isNaN() && item.startTime < 0.0) {
            throw IllegalArgumentException("startTime cannot be negative or NaN.")
        }
        if (item.playbackDuration.isNaN()) {
            throw IllegalArgumentException("playbackDuration cannot be NaN.")
        }
        if (item.preloadTime.isNaN() || item.preloadTime < 0.0) {
            throw IllegalArgumentException("preloadTime cannot be negative or Nan.")
        }
        return item
    }

    /**
     * Calls editor.d(true) and then looks up cache entry C using the a of editor.b, both inside
     * one synchronized block on the cache, so no other code locking the same cache runs between
     * the two steps. A null lookup returns null; otherwise the snapshot is wrapped in h_2.
     */
    fun G(): coil.disk.h_2? {
        val editor = c as androidx.paging.I_2
        val cache = editor.d as coil.disk.f
        val snapshot: coil.disk.d_2? = synchronized(cache) {
            editor.d(true)
            cache.C((editor.b as coil.disk.c_2).a)
        }
        if (snapshot != null) {
            return coil.disk.h_2(snapshot)
        }
        return null
    }

    /** Finds a redacted attribute for [name] at [depth], preferring an exact match over a parent path. */
    fun H(context: LDContext, depth: Int, name: String, parent: AttributeRef?): AttributeRef? {
        // Searches the stored refs first and then the context's own refs, k(0) through k(l() - 1).
        // A ref whose d() equals depth returns at once. Otherwise the last ref that passed L is
        // kept, and a ref from the context list replaces one from the stored array because it is
        // scanned later. Every kept ref has d() greater than depth, because L rejects anything
        // smaller.
        val refs = c as Array<AttributeRef>
        var partial: AttributeRef? = null
        if (refs.size != 0) {
            for (ref in refs) {
                if (L(ref, depth, name, parent)) {
                    if (ref.d() == depth) {
                        return ref
                    }
                    partial = ref
                }
            }
        }
        // These are reached only when no stored ref was an exact match, so a stored exact match
        // always wins over a context ref.
        for (index in 0 until context.l()) {
            val ref = context.k(index)
            if (L(ref, depth, name, parent)) {
                if (ref.d() == depth) {
                    return ref
                }
                partial = ref
            }
        }
        // Null means nothing matched. A non-null result with d() above depth tells P to descend
        // into the value instead of redacting it.
        return partial
    }

    override fun g(
        reader: GraphJsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.y_2
    ): ArrayList<Any?> {
        // The begin and end calls bracket the loop so the reader is left after the closing
        // bracket. Each element goes to the wrapped adapter in c, and an empty array yields an
        // empty list.
        reader.beginArray()
        val list = ArrayList<Any?>()
        while (reader.hasNext()) {
            list.add((c as com.apollographql.apollo3.api.a_2<Any?>).g(reader, customScalarAdapters))
        }
        reader.endArray()
        return list
    }

    /**
     * Completes the pending request with the fixed code 2103. If a result was already set,
     * setResult throws IllegalStateException, which is logged and swallowed, so listeners are
     * still notified afterwards.
     */
    override fun onRequestReplaced(requestType: String?, requestId: Long, startTime: Long, endTime: Long) {
        val request = c as PendingRequest
        try {
            val status = Status(2103, null, null, null)
            request.setResult(RequestResult(status, 1))
        } catch (e: IllegalStateException) {
            val logger = MediaClient.logger
            Log.e(logger.tag, logger.format("Result already set when calling onRequestReplaced"), e)
        }
        // Every progress listener receives the same code 2103 along with the original request id
        // and timestamps.
        for (listener in request.client.progressListeners) {
            listener.onRequestFinished(requestType, requestId, 2103, startTime, endTime)
        }
    }

    /**
     * Reads the flow's current value. It throws if that value is not an E_2.
     */
    fun K(): E_2 {
        return (c as S0<*>).value as E_2
    }

    /**
     * Only a call that brings counter N down to zero or below goes on to merge. Earlier calls
     * return early, so the merge waits until the counter has run out.
     */
    fun M() {
        val period = c as androidx.media3.exoplayer.hls.l_2
        if (--period.N > 0) {
            return
        }
        // Uses two passes. The first sums the e0 lengths so the array can be sized exactly, and
        // the second copies groups in wrapper order. For example, wrappers with 2 and 3 groups
        // give total 5, filling slots 0–1 from the first wrapper and 2–4 from the second.
        var total = 0
        for (wrapper in period.P) {
            wrapper.g()
            total += wrapper.e0.length
        }
        val groups = arrayOfNulls<V>(total)
        var position = 0
        for (wrapper in period.P) {
            wrapper.g()
            val count = wrapper.e0.length
            var index = 0
            while (index < count) {
                wrapper.g()
                groups[position] = wrapper.e0.get(index)
                index++
                position++
            }
        }
        // The merged groups are stored on the period before onPrepared runs, so the callback can
        // already read O.
        period.O = TrackGroups(groups)
        period.M.onPrepared(period)
    }

    fun N(
        writer: GraphJsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.y_2,
        value: List<*>
    ) {
        // Each element, including a null one, is handed unchanged to the wrapped adapter between
        // the array brackets.
        writer.beginArray()
        for (item in value) {
            (c as com.apollographql.apollo3.api.a_2<Any?>).C(writer, customScalarAdapters, item)
        }
        writer.endArray()
    }

    /**
     * Compare-and-set retry loop. It rereads the flow value, computes the replacement, and repeats
     * until flow.o(current, next) returns true, so an update that races with another writer is
     * recomputed from the newer value.
     */
    fun O(newState: E_2) {
        var flow: S0<E_2>
        var current: E_2
        var next: E_2
        do {
            flow = c as S0<E_2>
            current = flow.value
            // y_2 and G_2 are always replaced and q_2 is never replaced. For example, with current
            // b_2 at a=3, a new state with a=5 wins, while one with a=3 keeps current.
            next = when (current) {
                is y_2, G_2 -> newState
                // Only a newer version replaces cached data.
                is b_2 -> if (newState.a > current.a) newState else current
                is q_2 -> current
            }
        } while (!flow.o(current, next))
    }

    /**
     * Handles one attribute at level depth + 1 and returns the redacted-path list, which is
     * created lazily and passed along through recursion. For example, a stored ref whose c(0) is
     * "address" and c(1) is "city" has d() of 2. At depth 0 it is a partial match for "address",
     * so the object is written. The recursion with that ref as parent then finds an exact match
     * for "city", which is omitted and listed.
     */
    fun P(
        writer: JsonWriter,
        context: LDContext,
        depth: Int,
        name: String,
        value: LDValue,
        parent: AttributeRef?,
        redacted: MutableList<String>?
    ): MutableList<String>? {
        val nextDepth = depth + 1
        val match = H(context, nextDepth, name, parent)
        // Exact match: nothing is written for this name, and the ref's string form is added to the
        // list.
        if (match != null && match.d() == nextDepth) {
            val path = match.toString()
            val list = redacted ?: ArrayList()
            list.add(path)
            return list
        }
        // A partial match descends only into object values. Any other value type with a partial
        // match is written in full below.
        if (match != null && value.e() == LDValueType.OBJECT) {
            writer.name(name).beginObject()
            var result = redacted
            for (key in value.h()) {
                result = P(writer, context, nextDepth, key, value.d(key), match, result)
            }
            writer.endObject()
            return result
        }
        writer.name(name)
        GsonHolder.gson.toJson(value, LDValue::class.java, writer)
        return redacted
    }

    /**
     * Writes keys in this order: kind (only if includeKind), key, anonymous (only when true),
     * name, the attributes, and _meta last. With redactAnonymous set on an anonymous context, the
     * name and every attribute are listed as redacted and none of their values are written.
     */
    fun Q(context: LDContext, writer: JsonWriter, includeKind: Boolean, redactAnonymous: Boolean) {
        writer.beginObject()
        if (includeKind) {
            writer.name("kind").value(context.i().a)
        }
        writer.name("key").value(context.h())
        if (context.n()) {
            writer.name("anonymous").value(true)
        }
        val contextName = context.j()
        var redacted: MutableList<String>? = null
        if (contextName != null) {
            // Outside the anonymous case, the name is dropped only when H returns a ref with d()
            // of exactly 1. A deeper match under "name" does not hide it.
            var nameRedacted = true
            if (!redactAnonymous || !context.n()) {
                val ref = H(context, 1, "name", null)
                if (ref == null || ref.d() != 1) {
                    writer.name("name").value(context.j())
                    nameRedacted = false
                }
            }
            if (nameRedacted) {
                redacted = ArrayList()
                redacted.add("name")
            }
        }
        // Each top-level attribute either goes straight onto the redacted list or passes through P
        // starting at depth 0 with no parent.
        for (attribute in context.b()) {
            val value = context.m(attribute)
            if (redactAnonymous && context.n()) {
                if (redacted == null) {
                    redacted = ArrayList()
                }
                redacted.add(attribute)
            } else {
                redacted = P(writer, context, 0, attribute, value, null, redacted)
            }
        }
        // _meta is written only when at least one path was redacted, so a context with no
        // redactions has no _meta key.
        if (redacted != null && !redacted.isEmpty()) {
            writer.name("_meta").beginObject()
            writer.name("redactedAttributes").beginArray()
            for (attribute in redacted) {
                writer.value(attribute)
            }
            writer.endArray()
            writer.endObject()
        }
        writer.endObject()
    }

    /**
     * Returns the seek-bar progress. It takes the position relative to V(), clamps it to [U(),
     * T()] when the stream is live-seekable, then to [0, S()]. For example, position 95000 with V
     * 60000 gives 35000, and with T 30000 that becomes 30000. It returns 0 when disconnected, or
     * when a non-live stream is playing an ad.
     */
    fun R(): Int {
        val client = c as MediaClient?
        if (client != null && client.isConnected()) {
            val current = c as MediaClient
            if (current.isLiveStream() || !current.isPlayingAd()) {
                val offset = current.approximatePosition() - V()
                val seekable = current.isLiveSeekable()
                var progress = offset.toInt()
                if (seekable) {
                    val min = U()
                    val max = T()
                    progress = Math.min(Math.max(progress, min), max)
                }
                val max = S()
                return Math.min(Math.max(progress, 0), max)
            }
        }
        return 0
    }

    /**
     * Returns the bar length, never below 1. A non-live ad uses the ad media's f and non-live
     * content uses the stream duration. A live stream uses the section end Y, else the seekable
     * end W, else the current position. For example, Y 120000 and V 60000 give 60000. When
     * disconnected the result is 1.
     */
    fun S(): Int {
        val client = c as MediaClient?
        var duration = 1L
        if (client != null && client.isConnected()) {
            val current = c as MediaClient
            if (!current.isLiveStream()) {
                if (current.isPlayingAd()) {
                    val item = current.currentItem()
                    if (item != null) {
                        val media = item.media
                        if (media != null) {
                            duration = Math.max(media.f, 1L)
                        }
                    }
                } else {
                    duration = Math.max(current.streamDuration(), 1L)
                }
            } else {
                val sectionEnd = Y()
                if (sectionEnd != null) {
                    duration = sectionEnd
                } else {
                    val rangeEnd = W()
                    duration = rangeEnd ?: Math.max(current.approximatePosition(), 1L)
                }
            }
        }
        return Math.max((duration - V()).toInt(), 1)
    }

    /**
     * Returns the upper bound of the reachable part of the bar. A live stream that is not seekable
     * gives 0, and a live seekable one gives W() - V() clamped to [0, S()]. In every other case
     * the whole bar, S(), is reachable.
     */
    fun T(): Int {
        val client = c as MediaClient?
        if (client != null && client.isConnected() && (c as MediaClient).isLiveStream()) {
            if (!(c as MediaClient).isLiveSeekable()) {
                return 0
            }
            val rangeEnd = W()
            com.google.android.gms.common.internal.H_2.h(rangeEnd)
            val offset = rangeEnd!! - V()
            val max = S()
            return Math.min(Math.max(offset.toInt(), 0), max)
        }
        return S()
    }

    /**
     * Returns the lower bound. For a live seekable stream it is X() - V() clamped to [0, S()];
     * otherwise it is 0.
     */
    fun U(): Int {
        val client = c as MediaClient?
        if (client != null && client.isConnected() && (c as MediaClient).isLiveStream() &&
            (c as MediaClient).isLiveSeekable()
        ) {
            val rangeStart = X()
            com.google.android.gms.common.internal.H_2.h(rangeStart)
            val offset = rangeStart!! - V()
            val max = S()
            return Math.min(Math.max(offset.toInt(), 0), max)
        }
        return 0
    }

    /**
     * Returns the stream time that bar position 0 stands for. It is 0 for non-live media. A live
     * stream uses the section start, else the seekable start, else the current position. R, S, T,
     * U and b0 all subtract it.
     */
    fun V(): Long {
        val client = c as MediaClient?
        if (client != null && client.isConnected() && (c as MediaClient).isLiveStream()) {
            val current = c as MediaClient
            val sectionStart = Z()
            if (sectionStart != null) {
                return sectionStart
            }
            val rangeStart = X()
            if (rangeStart != null) {
                return rangeStart
            }
            return current.approximatePosition()
        }
        return 0L
    }

    /**
     * Returns null unless the client is connected, the stream is live and seekable, and the status
     * has a seekable range.
     */
    fun W(): Long? {
        val client = c as MediaClient?
        if (client != null && client.isConnected() && (c as MediaClient).isLiveStream() &&
            (c as MediaClient).isLiveSeekable()
        ) {
            val current = c as MediaClient
            val status = current.mediaStatus()
            if (status != null && status.seekableRange != null) {
                // Rereads the status from the control channel while holding the client's lock. If
                // the status or range has vanished since the check above, the result is 0. A range
                // that is not liveDone has its end extrapolated by estimatePosition, and a
                // liveDone range returns its raw end.
                val end = synchronized(current.lock) {
                    com.google.android.gms.common.internal.H_2.d("Must be called from the main thread.")
                    val channel = current.controlChannel
                    val latest = channel.mediaStatus
                    var value = 0L
                    if (latest != null) {
                        val range = latest.seekableRange
                        if (range != null) {
                            val rangeEnd = range.end
                            value = if (!range.liveDone) channel.estimatePosition(1.0, rangeEnd, -1L) else rangeEnd
                        }
                    }
                    value
                }
                return end
            }
        }
        return null
    }

    /**
     * Uses the same preconditions and locking as W. The start is extrapolated only for a moving
     * window, then capped at the end once liveDone. For example, start 10000 estimated to 15000
     * with end 12000 gives 12000.
     */
    fun X(): Long? {
        val client = c as MediaClient?
        if (client != null && client.isConnected() && (c as MediaClient).isLiveStream() &&
            (c as MediaClient).isLiveSeekable()
        ) {
            val current = c as MediaClient
            val status = current.mediaStatus()
            if (status != null && status.seekableRange != null) {
                val start = synchronized(current.lock) {
                    com.google.android.gms.common.internal.H_2.d("Must be called from the main thread.")
                    val channel = current.controlChannel
                    val latest = channel.mediaStatus
                    var value = 0L
                    if (latest != null) {
                        val range = latest.seekableRange
                        if (range != null) {
                            value = range.start
                            if (range.movingWindow) {
                                value = channel.estimatePosition(1.0, value, -1L)
                            }
                            if (range.liveDone) {
                                value = Math.min(value, range.end)
                            }
                        }
                    }
                    value
                }
                return start
            }
        }
        return null
    }

    /**
     * Returns section start plus SECTION_DURATION. Z supplies the start, so both metadata keys
     * must be present; otherwise the result is null.
     */
    fun Y(): Long? {
        val client = c as MediaClient?
        if (client != null && client.isConnected() && (c as MediaClient).isLiveStream()) {
            val current = c as MediaClient?
            var metadata: ItemMetadata? = null
            if (current != null && current.isConnected()) {
                val info = (c as MediaClient).mediaInfo()
                if (info != null) {
                    metadata = info.e
                }
            }
            if (metadata != null) {
                val bundle = metadata.bundle
                if (bundle.containsKey("com.google.android.gms.cast.metadata.SECTION_DURATION")) {
                    val sectionStart = Z()
                    if (sectionStart != null) {
                        val start = sectionStart
                        ItemMetadata.checkType(5, "com.google.android.gms.cast.metadata.SECTION_DURATION")
                        return bundle.getLong("com.google.android.gms.cast.metadata.SECTION_DURATION") + start
                    }
                }
            }
        }
        return null
    }

    /**
     * Returns the section start from metadata. It requires the start key plus either the duration
     * key or a live-seekable stream, and mediaInfo must be non-null both times it is read.
     */
    fun Z(): Long? {
        val client = c as MediaClient?
        if (client != null && client.isConnected() && (c as MediaClient).isLiveStream()) {
            val current = c as MediaClient
            val info = current.mediaInfo()
            val latest = c as MediaClient?
            var metadata: ItemMetadata? = null
            if (latest != null && latest.isConnected()) {
                val latestInfo = (c as MediaClient).mediaInfo()
                if (latestInfo != null) {
                    metadata = latestInfo.e
                }
            }
            if (info != null && metadata != null) {
                val bundle = metadata.bundle
                if (bundle.containsKey("com.google.android.gms.cast.metadata.SECTION_START_TIME_IN_MEDIA") &&
                    (bundle.containsKey("com.google.android.gms.cast.metadata.SECTION_DURATION") ||
                        current.isLiveSeekable())
                ) {
                    ItemMetadata.checkType(5, "com.google.android.gms.cast.metadata.SECTION_START_TIME_IN_MEDIA")
                    return bundle.getLong("com.google.android.gms.cast.metadata.SECTION_START_TIME_IN_MEDIA")
                }
            }
        }
        return null
    }

    /**
     * Returns the live stream's absolute start time. A stored value of -1 maps to null, and b0
     * then falls back to relative labels.
     */
    fun a0(): Long? {
        val client = c as MediaClient?
        if (client != null && client.isConnected() && (c as MediaClient).isLiveStream()) {
            val info = (c as MediaClient).mediaInfo()
            if (info != null) {
                val startAbsoluteTime = info.y
                if (startAbsoluteTime != -1L) {
                    return startAbsoluteTime
                }
            }
        }
        return null
    }

    /**
     * Builds a parcel that holds the callback stub wrapping source, followed by the names array
     * from c, then sends it with transaction code 7. The parcel carries the two values in the
     * order they are written.
     */
    override fun accept(client: Any?, completion: Any?) {
        val castClient = client as CastClientImpl
        val source = completion as CompletionSource<*>
        val callback = ResultCallbackStub(2, source)
        val service = castClient.getService() as CastService
        val parcel = service.obtainData()
        com.google.android.gms.internal.cast.z_2.d(parcel, callback)
        parcel.writeStringArray(c as Array<String>?)
        service.transact(7, parcel)
    }

    /**
     * Maps the result code to its constant name, and any other code logs an empty message. Codes
     * 6, 7 and 8 are logged as errors with data cast to Throwable, so data must be a Throwable or
     * null there. Every code, known or not, is then passed to the receiver as its result code.
     */
    override fun b(code: Int, data: Serializable?) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
        (c as ProfileInstallReceiver).setResultCode(code)
    }

    /**
     * Builds the position label. For a live stream with an absolute start, it is the wall-clock
     * time of start + position in the default time format. A live stream without a section start
     * formats the raw position. Any other stream formats position - V(), so position 125000 with V
     * 60000 gives "01:05".
     */
    fun b0(position: Long): String? {
        val client = c as MediaClient?
        if (client != null && client.isConnected()) {
            val current = c as MediaClient
            // Live streams with a known absolute start show wall-clock time.
            val showAbsoluteTime = current.isConnected() && (c as MediaClient).isLiveStream() && a0() != null
            if (showAbsoluteTime) {
                val start = a0()
                com.google.android.gms.common.internal.H_2.h(start)
                val time = start!! + position
                return DateFormat.getTimeInstance().format(Date(time))
            }
            if (current.isLiveStream() && Z() == null) {
                return d0(position)
            }
            return d0(position - V())
        }
        return null
    }

    /**
     * Returns the payload as the built result, so c must hold a BuiltFunction.
     */
    override fun build(): s {
        return c as descriptor.BuiltFunction
    }

    /**
     * Forwards to the wrapped reporter. runCatching swallows every failure, including a failed
     * cast of c, as s() does too.
     */
    override fun c() {
        runCatching {
            (c as com.rudderstack.android.ruddermetricsreporterandroid.internal.d_2).c()
        }
    }

    /**
     * True when the position is within 10000 ms of the seekable end, meaning V() + T() - position
     * < 10000. For example, V 60000, T 30000 and position 85000 leave 5000, so the result is true.
     * It is false when disconnected or not live-seekable.
     */
    fun c0(position: Long): Boolean {
        val client = c as MediaClient?
        if (client != null && client.isConnected()) {
            if (!(c as MediaClient).isLiveSeekable()) {
                return false
            }
            val end = T().toLong()
            if (V() + end - position < 10000L) {
                return true
            }
        }
        return false
    }

    override fun d(parameters: EmptyList): r_2<s> {
        return this
    }

    /**
     * Any failure here, including a failed cast, yields "unknown".
     */
    override fun e(): String {
        return runCatching {
            (c as com.rudderstack.android.ruddermetricsreporterandroid.internal.d_2).e()
        }.getOrDefault("unknown")
    }

    override fun f(parameters: List<*>): r_2<s> {
        return this
    }

    /**
     * For each type from node.K().m(), it keeps the declaration's a() only when that is an e_2. It
     * replaces that value with c's f result when f returns non-null, and otherwise keeps the
     * descriptor itself. Anything that is not an e_2 is skipped, so the list can be shorter than
     * the input, and its order follows the input.
     */
    override fun neighbors(node: e_2): Iterable<e_2> {
        val supertypes: Collection<kotlin.reflect.jvm.internal.impl.types.y_2> = node.K().m()
        val list = ArrayList<e_2>()
        for (supertype in supertypes) {
            val declaration = supertype.n().a()
            var mapped: e_2? = null
            val original = declaration?.a()
            val classDescriptor = original as? e_2
            if (classDescriptor != null) {
                mapped = (c as kotlin.reflect.jvm.internal.impl.builtins.jvm.o_2).f(classDescriptor)
                if (mapped == null) {
                    mapped = classDescriptor
                }
            }
            if (mapped != null) {
                list.add(mapped)
            }
        }
        return list
    }

    override fun i(modality: Modality): r_2<s> {
        return this
    }

    /**
     * Role 26 forwards to the ActionMenuView's R callback when one is set. Any other role treats c
     * as a Toolbar: it notifies the providers in f0.b only when there is no presenter or its
     * overflow is not showing, and always forwards to n0 when set.
     */
    override fun onMenuModeChange(menu: MenuModel?) {
        when (a) {
            26 -> {
                val callback = (this.c as ActionMenuView).R
                if (callback != null) {
                    callback.onMenuModeChange(menu)
                }
            }
            else -> {
                val toolbar = this.c as Toolbar
                val presenter = toolbar.a.P
                if (presenter == null || !presenter.isOverflowShowing()) {
                    for (provider in toolbar.f0.b) {
                        (provider as T_2).a.s(menu)
                    }
                }
                val callback = toolbar.n0
                if (callback != null) {
                    callback.onMenuModeChange(menu)
                }
            }
        }
    }

    /**
     * Removes the previous insets callback from the behaviour's s0 list before creating and
     * applying a new one, so only the latest stays registered. The contains check keeps the list
     * from holding duplicates. The insets are returned unchanged.
     */
    override fun j0(view: View?, insets: C0?): C0? {
        val dialog = this.c as SheetDialog
        val previous = dialog.insetsCallback
        if (previous != null) {
            dialog.behavior.s0.remove(previous)
        }
        val callback = InsetsCallback(dialog.sheet, insets)
        dialog.insetsCallback = callback
        callback.applyToWindow(dialog.window)
        val behavior = dialog.behavior
        val current = dialog.insetsCallback
        val callbacks = behavior.s0
        if (!callbacks.contains(current)) {
            callbacks.add(current)
        }
        return insets
    }

    /**
     * For role 26, the item counts as handled when the toolbar's f0.a accepts it, or else when the
     * host window callback handles it with feature id 0. With no listener the result is false.
     * Every other role returns false.
     */
    override fun onMenuItemSelected(menu: MenuModel?, item: MenuItem?): Boolean {
        when (a) {
            26 -> {
                val listener = (this.c as ActionMenuView).W
                var handled = false
                if (listener != null) {
                    val toolbar = (listener as MenuItemForwarder).toolbar as Toolbar
                    val selected: Boolean
                    if (toolbar.f0.a(item)) {
                        selected = true
                    } else {
                        val itemListener = toolbar.h0
                        selected = if (itemListener != null) {
                            ((itemListener as androidx.core.view.f).c as ToolbarHost).windowCallback
                                .onMenuItemSelected(0, item)
                        } else {
                            false
                        }
                    }
                    if (selected) {
                        handled = true
                    }
                }
                return handled
            }
            else -> {
                (this.c as Toolbar).n0
                return false
            }
        }
    }

    override fun l(): r_2<s> {
        return this
    }

    /**
     * Logs the diagnostic only; it changes no state.
     */
    override fun m() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun n(type: kotlin.reflect.jvm.internal.impl.types.y_2): r_2<s> {
        return this
    }

    /**
     * Passes the bitmap, which may be null, to the target together with the constant 3.
     */
    override fun onBitmapLoaded(bitmap: Bitmap?) {
        (c as ImageTarget).setBitmap(bitmap, 3)
    }

    /**
     * Routes the task result to the session handler under the "launchApplication" label.
     */
    override fun onComplete(task: Task<Any?>) {
        CastSessionHandler.handleTaskResult(
            (c as SessionCallbacks).handler as CastSessionHandler,
            "launchApplication",
            task
        )
    }

    override fun p(): r_2<s> {
        return this
    }

    override fun q(): r_2<s> {
        return this
    }

    /**
     * Behaves like onRequestReplaced, except that the result status and the listeners receive the
     * statusCode that was passed in.
     */
    override fun onRequestCompleted(
        requestType: String?,
        requestId: Long,
        statusCode: Int,
        payload: RequestPayload?,
        startTime: Long,
        endTime: Long
    ) {
        val request = this.c as PendingRequest
        try {
            request.setResult(RequestResult(Status(statusCode, null, null, null), 2))
        } catch (e: IllegalStateException) {
            val logger = MediaClient.logger
            Log.e(logger.tag, logger.format("Result already set when calling onRequestCompleted"), e)
        }
        for (listener in request.client.progressListeners) {
            listener.onRequestFinished(requestType, requestId, statusCode, startTime, endTime)
        }
    }

    /**
     * An empty body is treated as "{}" so the parser always gets a JSON object. Any other body is
     * decoded as UTF-8 and parsed into the class held in c.
     */
    override fun read(response: apptentive.com.android.network.g): Any {
        val bytes = response.c
        val text = if (bytes.size == 0) "{}" else String(bytes, Charsets.UTF_8)
        return apptentive.com.android.serialization.json.a_2.a(text, this.c as Class<*>)
    }

    override fun s() {
        runCatching {
            (c as com.rudderstack.android.ruddermetricsreporterandroid.internal.d_2).s()
        }
    }

    override fun t(substitution: Substitution?): r_2<s> {
        return this
    }

    override fun u(): r_2<s> {
        return this
    }

    /**
     * Forwards the update to the period's M listener, passing the period itself rather than the
     * reporting subject.
     */
    override fun onSourceUpdate(subject: androidx.media3.exoplayer.hls.r_2) {
        val period = this.c as androidx.media3.exoplayer.hls.l_2
        period.M.onSourceUpdate(period)
    }

    override fun w(visibility: m_2): r_2<s> {
        return this
    }

    override fun x(additionalAnnotations: AnnotationSet): r_2<s> {
        return this
    }

    override fun y(): r_2<s> {
        return this
    }

    override fun z(kind: CallableMemberDescriptor.Kind): r_2<s> {
        return this
    }

    /**
     * General form: the caller picks both the role code and the payload.
     */
    constructor(target: Any?, kind: Int) {
        a = kind
        c = target
    }

    constructor(info: MediaInfo?) {
        a = 8
        // The item is built before the null check, so a null info throws IllegalArgumentException
        // and c is never assigned.
        val item = QueueItem(info, 0, true, Double.NaN, Double.POSITIVE_INFINITY, 0.0, null, null)
        if (info == null) {
            throw IllegalArgumentException("media cannot be null.")
        }
        c = item
    }

    /**
     * A JSONException raised while building the item propagates out of the constructor.
     */
    @Throws(JSONException::class)
    constructor(json: JSONObject) {
        a = 8
        c = QueueItem(json)
    }

    /**
     * The wrapped element adapter is used by g, C and N.
     */
    constructor(wrappedAdapter: com.apollographql.apollo3.api.a_2<*>) {
        a = 11
        this.c = wrappedAdapter
    }

    /**
     * Picks the starting payload from the kind. Kind 22 leaves c null, and any kind not listed
     * gets a state flow starting at G_2, which K and O then read and update.
     */
    constructor(kind: Int) {
        a = kind
        when (kind) {
            2 -> c = IntList(4)
            5 -> c = androidx.core.os.l_2.c(Looper.getMainLooper())
            22 -> {
                // No payload for this role.
            }
            28 -> c = HashSet<Any?>()
            else -> c = kotlinx.coroutines.flow.j_2.c(G_2)
        }
    }

    constructor(refs: Array<AttributeRef>?) {
        a = 15
        // A null array becomes an empty one, so H's loop never sees null.
        c = refs ?: arrayOf<AttributeRef>()
    }

    /**
     * Keeps only the group's overlay, not the group itself.
     */
    constructor(group: ViewGroup) {
        a = 12
        c = group.overlay
    }

    /**
     * If the service lookup throws a RuntimeException or does not return a ConnectivityManager, c
     * falls back to the shared g.e object.
     */
    constructor(context: Context, callback: NetworkChangeCallback?) {
        a = 16
        var manager: ConnectivityManager? = null
        try {
            val systemService = context.getSystemService("connectivity")
            manager = systemService as? ConnectivityManager
        } catch (e: RuntimeException) {
            // Without the service, connectivity is not tracked.
        }
        c = if (manager == null) {
            com.rudderstack.android.ruddermetricsreporterandroid.internal.g.e
        } else {
            android.support.v4.media.session.y_2(manager, context, callback)
        }
    }

    /**
     * Wraps the store, factory and default extras in a single provider object held as c.
     */
    constructor(store: u0_2, factory: r0_2, defaultCreationExtras: Extras) {
        a = 1
        val provider = android.support.v4.media.session.y_2(store, factory, defaultCreationExtras)
        c = provider
    }

    /**
     * The class is the parse target used later by read.
     */
    constructor(type: Class<*>) {
        a = 6
        this.c = type
    }

    companion object {
        /** Whether [ref] follows [parent]'s path and ends in [name] at [depth]. */
        @JvmStatic
        fun L(ref: AttributeRef, depth: Int, name: String, parent: AttributeRef?): Boolean {
            // A ref whose d() is below depth never matches. Otherwise c(0) through c(depth - 2)
            // must equal parent's entries and c(depth - 1) must equal name. parent is dereferenced
            // only when depth is at least 2, so a null parent is fine at depth 1.
            if (ref.d() < depth) {
                return false
            }
            var index = 0
            while (true) {
                val last = depth - 1
                if (index >= last) {
                    return ref.c(last).equals(name)
                }
                if (!ref.c(index).equals(parent!!.c(index))) {
                    return false
                }
                index++
            }
        }

        /**
         * Formats milliseconds as elapsed time, and a negative input gets a leading minus on its
         * absolute value. Integer division truncates toward zero, so -1500 gives "-00:01" and
         * 65000 gives "01:05".
         */
        @JvmStatic
        fun d0(millis: Long): String {
            if (millis >= 0L) {
                return DateUtils.formatElapsedTime(millis / 1000L)
            }
            return "-" + DateUtils.formatElapsedTime(-millis / 1000L)
        }
    }
}
