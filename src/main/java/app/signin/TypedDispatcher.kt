/*
 * Gathers many unrelated roles in one class: the constructor that is called sets kind and stores a
 * role-specific object in delegate, and nearly every method casts delegate to the single type it
 * expects. The roles include sign-in preference storage, image memory-cache lookup and key
 * building, Matroska element handling, pointer history mapping, a key-to-scopes map, fling and
 * spring animation math, task listeners backed by a latch, binder requests, form-encoded request
 * bodies and crypto provider selection. Calling a method on an instance built for another role
 * fails at the cast, so callers must keep each instance to the methods that match its constructor.
 * A companion singleton holds the context-built sign-in instance.
 */
package app.signin

import accessibility.ViewCommand
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.collection.J
import androidx.collection.M_2
import androidx.compose.animation.core.B_2
import androidx.compose.animation.core.C_2
import androidx.compose.animation.l0_2
import androidx.compose.foundation.text.input.internal.Q_2
import androidx.compose.runtime.T0_2
import androidx.compose.runtime.T_2
import androidx.compose.ui.input.pointer.o_2
import androidx.compose.ui.text.input.u_2
import androidx.compose.ui.unit.LayoutDirection
import androidx.media3.common.ParserException
import androidx.viewpager2.widget.ViewPager2
import bytes.ByteHolder
import clock.WallTimeSource
import coil.decode.DataSource
import coil.request.m_2
import coil.size.Scale
import util.primitive.LongList
import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.identitycredentials.GetCredentialRequest
import com.google.android.gms.internal.measurement.K1_2
import credentials.CredentialCallback
import credentials.CredentialClient
import credentials.CredentialServiceProxy
import crypto.EngineSource
import crypto.ProviderEngine
import crypto.RandomSource
import emoji.EmojiLoader
import extractor.CryptoData
import extractor.ExtractorInput
import extractor.UnseekableSeekMap
import fling.FlingMath
import header.ArrayCollector
import header.HeaderVisitor
import http.RequestBody
import identity.IdentityCallback
import identity.IdentityClient
import identity.IdentityParcels
import identity.IdentityServiceProxy
import identity.SignInClient
import inject.InstanceHolder
import inputcompat.CommitContentListener
import inputcompat.ContentInfoImpl
import inputinfo.ContentInfoWrapper
import io.ably.lib.types.Param
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.security.GeneralSecurityException
import java.security.Provider
import java.security.Security
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.CountDownLatch
import keys.Keyer
import kotlin.math.abs
import kotlin.reflect.jvm.internal.impl.load.kotlin.r_2
import layout.IntervalList
import memory.MemoryCache
import memory.MemoryCacheKey
import memory.MemoryCacheValue
import memory.RealMemoryCache
import memory.WeakEntry
import mkv.MkvExtractor
import mkv.MkvTrack
import org.json.JSONException
import parcel.ParcelCodec
import ranges.Bounds
import remote.RemoteCall
import subtitle.Subtitle
import support.LoaderOptions
import support.PagerHolder
import support.PointerInputBatch
import tasks.CancelListener
import tasks.FailureListener
import tasks.SuccessListener
import tasks.TaskSource
import textlayout.LayoutCache
import textmap.OffsetTable
import timing.MonotonicTimeSource
import transport.CreationContextFactory
import unit.DensityInfo
import util.Checks

/**
 * The interface methods below are not related to each other; an instance only supports the ones
 * whose cast on delegate matches what its constructor stored.
 */
class TypedDispatcher : ViewCommand, RequestBody, com.google.android.datatransport.runtime.dagger.internal.b_2<Any>,
    r_2, EngineSource<Any?>, RemoteCall<Any?, Any?>, FailureListener, SuccessListener<Any?>, CancelListener, u_2,
    androidx.activity.result.b_2<Any?>, Subtitle, B_2, androidx.compose.animation.core.n_2,
    androidx.compose.foundation.gestures.snapping.b_2, CommitContentListener {

    /** Role this instance was built for; [accept] switches on it. */
    val kind: Int
    /**
     * Holds the state for this instance's role. Its runtime type is decided by the constructor and
     * is never checked before a cast, so a mismatch shows up as a ClassCastException at call time.
     * The (kind, flag) constructor leaves it null.
     */
    var delegate: Any? = null

    /**
     * Generic form that stores any target unchanged. forKind uses it with kind 11 and a byte copy,
     * and accept relies on it for kind 3, where the target must be a GetCredentialRequest.
     */
    constructor(
        target: Any?,
        kind: Int,
    ) {
        this.kind = kind
        this.delegate = target
    }

    /**
     * Sets only kind and leaves delegate null. Only methods that never read delegate work on such
     * an instance, such as eventCount, eventTime, nextEventIndex, getContentType and the no-op
     * overrides.
     */
    constructor(
        kind: Int,
        flag: Boolean,
    ) {
        this.kind = kind
    }

    /**
     * Stores only the request; client is not kept. Because kind 5 is not 3, accept takes its
     * identity branch and writes this request into transaction 3.
     */
    constructor(client: SignInClient, request: com.google.android.gms.auth.api.identity.g) {
        this.kind = 5
        this.delegate = request
    }

    /**
     * Kind 0 sign-in instance used by getInstance. It loads the storage and, if a default account
     * name exists, reads that account's options string and passes it to GoogleSignInOptions.c. The
     * result is discarded.
     */
    @Suppress("DEPRECATION")
    constructor(context: Context) {
        kind = 0
        val storage = SignInStorage.getInstance(context)
        // Assigned before load and parsing, so clearPreferences still finds the storage even when
        // the constructor returns early.
        this.delegate = storage
        storage.load()
        val accountName = storage.read("defaultGoogleSignInAccount")
        // A null or empty account name skips option parsing entirely. Only a stored name leads to
        // the second read.
        if (!TextUtils.isEmpty(accountName)) {
            val optionsJson = storage.read(SignInStorage.keyFor("googleSignInOptions", accountName))
            if (optionsJson != null) {
                try {
                    GoogleSignInOptions.c(optionsJson)
                } catch (e2: JSONException) {
                    // A malformed options string only ends the constructor early. The instance is
                    // still created with kind 0 and its storage set.
                    return
                }
            }
        }
    }

    /**
     * Kind 26 gets the J map that addValue, removeEntry and removeScope work on. Kind 27 gets the
     * collection that mapPointerChanges uses as per-pointer history. Every other kind gets a
     * CountDownLatch with count 1, which the task listener callbacks release.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            26 -> {
                val emptyGroup = androidx.collection.S_2.a
                this.delegate = J<Any?, Any?>()
            }
            27 -> {
                this.delegate = androidx.collection.s<Any?>(null)
            }
            else -> {
                this.delegate = CountDownLatch(1)
            }
        }
    }

    /**
     * Kind 18 builds the FlingMath used by m, q, s and t. physicalCoefficient grows linearly with
     * the screen density; for density 2.0 it is 2.0 × 386.0878 × 160 × 0.84 ≈ 103780.4.
     */
    constructor(density: DensityInfo) {
        this.kind = 18
        val friction = l0_2.a
        val fling = FlingMath()
        fling.friction = friction
        val scale = density.density()
        val inflection = androidx.compose.animation.J.a
        fling.physicalCoefficient = scale * 386.0878f * 160.0f * 0.84f
        this.delegate = fling
    }

    /**
     * Kind 4 keeps the image loader, which readFromMemoryCache and resolveCacheKey cast delegate
     * to. The options argument is not stored.
     */
    constructor(imageLoader: coil.i_2, options: LoaderOptions?) {
        this.kind = 4
        this.delegate = imageLoader
    }

    /**
     * Kind 28 keeps only a new LayoutCache built with argument 26; none of the three parameters is
     * stored.
     */
    constructor(
        fontResolver: androidx.compose.ui.text.font.k_2,
        layoutScope: androidx.compose.ui.layout.S_2,
        direction: LayoutDirection,
    ) {
        this.kind = 28
        this.delegate = LayoutCache(26)
    }

    /**
     * Kind 19 keeps one C_2 built from the damping ratio, the stiffness and 0.01f. get(index)
     * returns it for every index.
     */
    constructor(dampingRatio: Float, stiffness: Float) {
        this.kind = 19
        this.delegate = C_2(dampingRatio, stiffness, 0.01f)
    }

    /**
     * Returns a cached bitmap only if reads are allowed, a value is found in the strong cache or
     * else in the weak cache, and the value passes the size and sampling checks below. Any failed
     * step gives null, so the caller must load the image itself.
     */
    fun readFromMemoryCache(
        request: coil.request.h_2,
        key: MemoryCacheKey,
        size: coil.size.e_2,
        scale: Scale,
    ): MemoryCacheValue? {
        // When the request's memory-cache policy forbids reads, the method returns before either
        // cache is touched or the weak cache counter moves.
        if (!request.n.readEnabled) return null
        // The loader's memory cache may be null; in that case nothing is found and the method
        // returns null.
        val cache = (delegate as coil.i_2).b.value as MemoryCache?
        var cached: MemoryCacheValue?
        if (cache != null) {
            val realCache = cache as RealMemoryCache
            // The weak cache is consulted only on a strong-cache miss, so a strongly held entry
            // always wins.
            cached = realCache.strongCache.get(key)
            if (cached == null) {
                val weakCache = realCache.weakCache
                // The weak map and its operation counter are shared, so both the lookup and the
                // counter update happen under the weak cache's own monitor.
                synchronized(weakCache) {
                    @Suppress("UNCHECKED_CAST")
                    val list = (weakCache.entries as LinkedHashMap<Any?, Any?>)[key] as ArrayList<*>?
                    cached = null
                    if (list != null) {
                        val count = list.size
                        // Scans the entries stored for the key in order and keeps the first whose
                        // bitmap reference has not been cleared. Cleared entries are skipped, not
                        // removed, here.
                        for (i in 0 until count) {
                            val entry = list[i] as WeakEntry
                            val bitmap = entry.bitmap.get() as Bitmap?
                            val value = if (bitmap != null) MemoryCacheValue(bitmap, entry.extras) else null
                            if (value != null) {
                                cached = value
                                break
                            }
                        }
                        // The counter moves only when a list exists for the key. cleanUp runs once
                        // the value read before the increment is 10 or more.
                        if (weakCache.operationCount++ >= 10) weakCache.cleanUp()
                    }
                }
            }
        } else {
            cached = null
        }
        val found = cached
        if (found != null) {
            val bitmap = found.bitmap
            val config = bitmap.config
            val valid = run check@{
                // A bitmap with no config is checked as ARGB_8888. The detailed checks run when
                // d_2.e rejects the config or request.k is true; otherwise the cached value is
                // refused.
                if (!coil.util.d_2.e(config ?: Bitmap.Config.ARGB_8888) || request.k) {
                    val sampled = (found.extras["coil#is_sampled"] as? Boolean) ?: false
                    // For the size e_2.c, only a value whose extras do not mark it as sampled is
                    // accepted.
                    if (size == coil.size.e_2.c) {
                        return@check !sampled
                    }
                    // If the key carries a transformation size, only an exact string match with
                    // the requested size counts. resolveCacheKey is what writes that extra.
                    val transformationSize = key.extras["coil#transformation_size"] as String?
                    if (transformationSize != null) {
                        return@check transformationSize == size.toString()
                    }
                    val width = bitmap.width
                    val height = bitmap.height
                    val widthDimension = size.a
                    // A dimension that is not an a_2 becomes Int.MAX_VALUE, which the exact branch
                    // treats as unconstrained.
                    val targetWidth = if (widthDimension is coil.size.a_2) widthDimension.c else Int.MAX_VALUE
                    val heightDimension = size.b
                    val targetHeight = if (heightDimension is coil.size.a_2) heightDimension.c else Int.MAX_VALUE
                    val multiplier = coil.decode.t.a(width, height, targetWidth, targetHeight, scale)
                    val inexact = coil.util.f.a(request)
                    // For inexact requests the multiplier is capped at 1.0, and one dimension
                    // within one pixel is enough. For example, with multiplier 0.5 a 400-wide
                    // bitmap against a target width of 200 gives |200 − 200| = 0 and passes.
                    if (inexact) {
                        val scaled = if (multiplier > 1.0) 1.0 else multiplier
                        if (abs(targetWidth - width * scaled) <= 1.0 || abs(targetHeight - scaled * height) <= 1.0) {
                            return@check true
                        }
                    } else if ((targetWidth == Int.MIN_VALUE || targetWidth == Int.MAX_VALUE || abs(targetWidth - width) <= 1) &&
                        (targetHeight == Int.MIN_VALUE || targetHeight == Int.MAX_VALUE || abs(targetHeight - height) <= 1)
                    ) {
                        return@check true
                    }
                    // Fallback when no tolerance check passed: the value is refused if an exact
                    // request has a multiplier other than 1.0, or if a sampled bitmap would need
                    // scaling up. Otherwise it is accepted.
                    !((multiplier != 1.0 && !inexact) || (multiplier > 1.0 && sampled))
                } else {
                    false
                }
            }
            if (valid) return found
        }
        return null
    }

    /**
     * If EmojiLoader reports load state 1, returns an h_2 built with true and registers nothing.
     * Otherwise it returns a new state starting at false and registers d_2, built with that state
     * and this instance, as an init callback on the loader.
     */
    fun createLoadState(): T0_2 {
        val loader = EmojiLoader.get()
        if (loader.getLoadState() == 1) {
            return androidx.compose.ui.text.platform.h_2(true)
        }
        val state = androidx.compose.runtime.c_2.V(false, T_2.g)
        loader.registerInitCallback(androidx.compose.ui.text.platform.d_2(state, this))
        return state
    }

    /**
     * Applies one unsigned-integer Matroska element to the extractor that delegate holds. Ids
     * 20529 and 20530 are checked before the switch. Track-level ids call requireTrackEntry before
     * writing to currentTrack. Unknown ids are ignored, and the version and algorithm ids only
     * validate their value, throwing ParserException for anything unsupported.
     */
    @Throws(ParserException::class)
    fun readUnsignedElement(id: Int, value: Long) {
        val extractor = this.delegate as MkvExtractor
        if (id != 20529) {
            if (id != 20530) {
                // Read once up front; the cases that write to it reach the same currentTrack
                // object that handleElement created for id 174.
                val track = extractor.currentTrack
                when (id) {
                    131 -> {
                        extractor.requireTrackEntry(id)
                        // toInt keeps only the low 32 bits, so values above Int range wrap instead
                        // of failing.
                        track.type = value.toInt()
                        return
                    }

                    136 -> {
                        extractor.requireTrackEntry(id)
                        track.flagDefault = value == 1L
                        return
                    }

                    155 -> {
                        // Values for this id, 179 and 231 are passed through scaleTimecode rather
                        // than stored raw.
                        extractor.blockDurationUs = extractor.scaleTimecode(value)
                        return
                    }

                    159 -> {
                        extractor.requireTrackEntry(id)
                        track.channelCount = value.toInt()
                        return
                    }

                    176 -> {
                        extractor.requireTrackEntry(id)
                        track.width = value.toInt()
                        return
                    }

                    179 -> {
                        extractor.requireCues(id)
                        extractor.cueTimes.add(extractor.scaleTimecode(value))
                        return
                    }

                    186 -> {
                        extractor.requireTrackEntry(id)
                        track.height = value.toInt()
                        return
                    }

                    215 -> {
                        extractor.requireTrackEntry(id)
                        track.number = value.toInt()
                        return
                    }

                    231 -> {
                        extractor.clusterTimecodeUs = extractor.scaleTimecode(value)
                        return
                    }

                    238 -> {
                        extractor.blockAdditionalId = value.toInt()
                        return
                    }

                    241 -> {
                        // Only the first position after the latest id 187 is recorded; later ones
                        // are ignored until handleElement resets seenClusterPosition when the next
                        // 187 starts.
                        if (!extractor.seenClusterPosition) {
                            extractor.requireCues(id)
                            extractor.cuePositions.add(value)
                            extractor.seenClusterPosition = true
                            return
                        }
                        return
                    }

                    251 -> {
                        extractor.hasReferenceBlock = true
                        return
                    }

                    16871 -> {
                        extractor.requireTrackEntry(id)
                        track.blockAddIdType = value.toInt()
                        return
                    }

                    16980 -> {
                        // The accepted values per id are: 16980 only 3, 17029 1 or 2, 17143 only
                        // 1, 18401 only 5, 18408 only 1. Any other value throws with the id's name
                        // in the message.
                        if (value != 3L) throw ParserException.createForMalformedContainer("ContentCompAlgo $value not supported",
                            null)
                        return
                    }

                    17029 -> {
                        if (value < 1 || value > 2) throw ParserException.createForMalformedContainer("DocTypeReadVersion $value not supported",
                            null)
                        return
                    }

                    17143 -> {
                        if (value != 1L) throw ParserException.createForMalformedContainer("EBMLReadVersion $value not supported",
                            null)
                        return
                    }

                    18401 -> {
                        if (value != 5L) throw ParserException.createForMalformedContainer("ContentEncAlgo $value not supported",
                            null)
                        return
                    }

                    18408 -> {
                        if (value != 1L) throw ParserException.createForMalformedContainer("AESSettingsCipherMode $value not supported",
                            null)
                        return
                    }

                    21420 -> {
                        // Stored as an absolute position by adding the segment content start. For
                        // example, 100 with a segment starting at 48 gives 148.
                        extractor.seekEntryPosition = value + extractor.segmentContentPosition
                        return
                    }

                    21432 -> {
                        val mode = value.toInt()
                        extractor.requireTrackEntry(id)
                        // Remaps 0→0, 1→2, 3→1 and 15→3. Any other mode leaves the −1 default set
                        // by handleElement for id 174.
                        when (mode) {
                            0 -> track.stereoMode = 0
                            1 -> track.stereoMode = 2
                            3 -> track.stereoMode = 1
                            15 -> track.stereoMode = 3
                        }
                        return
                    }

                    21680 -> {
                        extractor.requireTrackEntry(id)
                        track.displayWidth = value.toInt()
                        return
                    }

                    21682 -> {
                        extractor.requireTrackEntry(id)
                        track.displayUnit = value.toInt()
                        return
                    }

                    21690 -> {
                        extractor.requireTrackEntry(id)
                        track.displayHeight = value.toInt()
                        return
                    }

                    21930 -> {
                        extractor.requireTrackEntry(id)
                        track.flagForced = value == 1L
                        return
                    }

                    21938 -> {
                        extractor.requireTrackEntry(id)
                        track.hasColorInfo = true
                        track.bitsPerChannel = value.toInt()
                        return
                    }

                    21998 -> {
                        extractor.requireTrackEntry(id)
                        track.maxBlockAdditionId = value.toInt()
                        return
                    }

                    22186 -> {
                        extractor.requireTrackEntry(id)
                        track.codecDelayNs = value
                        return
                    }

                    22203 -> {
                        extractor.requireTrackEntry(id)
                        track.seekPreRollNs = value
                        return
                    }

                    25188 -> {
                        extractor.requireTrackEntry(id)
                        track.audioBitDepth = value.toInt()
                        return
                    }

                    30114 -> {
                        extractor.discardPaddingNs = value
                        return
                    }

                    30321 -> {
                        extractor.requireTrackEntry(id)
                        val projection = value.toInt()
                        // Values 0 to 3 are copied unchanged; any other value keeps the −1 default
                        // from track creation.
                        if (projection == 0) {
                            track.projectionType = 0
                        } else if (projection == 1) {
                            track.projectionType = 1
                        } else if (projection == 2) {
                            track.projectionType = 2
                        } else if (projection == 3) {
                            track.projectionType = 3
                        }
                        return
                    }

                    2352003 -> {
                        extractor.requireTrackEntry(id)
                        // Kept in nanoseconds as an Int; readBlock divides by 1000 when spacing
                        // laced samples in time.
                        track.defaultSampleDurationNs = value.toInt()
                        return
                    }

                    2807729 -> {
                        extractor.timecodeScale = value
                        return
                    }

                    21945 -> {
                        extractor.requireTrackEntry(id)
                        val range = value.toInt()
                        // The two accepted values are swapped (1→2, 2→1); anything else leaves
                        // colorRange at its −1 default.
                        if (range == 1) {
                            track.colorRange = 2
                            return
                        } else if (range == 2) {
                            track.colorRange = 1
                            return
                        } else {
                            return
                        }
                    }

                    21946 -> {
                        extractor.requireTrackEntry(id)
                        // i_2.g returning −1 leaves the default transfer in place. Unlike ids
                        // 21938 and 21947, this id does not set hasColorInfo.
                        val transfer = androidx.media3.common.i_2.g(value.toInt())
                        if (transfer != -1) track.colorTransfer = transfer
                        return
                    }

                    21947 -> {
                        extractor.requireTrackEntry(id)
                        track.hasColorInfo = true
                        val colorSpace = androidx.media3.common.i_2.f(value.toInt())
                        if (colorSpace != -1) track.colorSpace = colorSpace
                        return
                    }

                    21948 -> {
                        extractor.requireTrackEntry(id)
                        track.maxContentLuminance = value.toInt()
                        return
                    }

                    21949 -> {
                        extractor.requireTrackEntry(id)
                        track.maxFrameAverageLuminance = value.toInt()
                        return
                    }

                    else -> return
                }
            }
            // Reached only for id 20530, which accepts only 1.
            if (value != 1L) throw ParserException.createForMalformedContainer("ContentEncodingScope $value not supported",
                null)
            return
        }
        // Reached only for id 20529, which accepts only 0.
        if (value != 0L) throw ParserException.createForMalformedContainer("ContentEncodingOrder $value not supported",
            null)
    }

    /**
     * A negative index or one at or past the interval count returns without doing anything.
     */
    fun verifyIntervalAt(index: Int) {
        if (index >= 0) {
            val intervals = this.delegate as IntervalList
            if (index < intervals.size) {
                val content = intervals.intervalAt(index).content
                throw ClassCastException()
            }
        }
    }

    /**
     * Asks the loader's registered keyers in order for a key. The first whose registered class is
     * assignable from the data's runtime class and that returns non-null wins, so subclasses match
     * keyers registered for a supertype. Returns null when no keyer produces a key, which means
     * the memory cache is not used for this request.
     */
    fun resolveCacheKey(
        request: coil.request.h_2,
        data: Any,
        options: coil.request.k_2,
        eventListener: coil.d_2,
    ): MemoryCacheKey? {
        val keyers = (this.delegate as coil.i_2).e.c
        val count = keyers.size
        var cacheKey: String? = null
        for (i in 0 until count) {
            val pair = keyers[i] as Pair<*, *>
            @Suppress("UNCHECKED_CAST")
            val keyer = pair.component1() as Keyer<Any>
            if ((pair.component2() as Class<*>).isAssignableFrom(data.javaClass)) {
                cacheKey = keyer.key(data, options)
                if (cacheKey != null) break
            }
        }
        if (cacheKey == null) return null
        val parameters = request.x.a
        val map: Map<String, String>
        if (parameters.isEmpty()) {
            map = emptyMap()
        } else {
            map = LinkedHashMap()
            val iterator = parameters.entries.iterator()
            if (iterator.hasNext()) {
                iterator.next().value!!
                throw ClassCastException()
            }
        }
        val transformations = request.f
        // With no transformations and no parameters, the key carries empty extras and
        // readFromMemoryCache skips its transformation-size check.
        if (transformations.isEmpty() && map.isEmpty()) {
            return MemoryCacheKey(cacheKey, emptyMap<String, String>())
        }
        val extras = map.toMutableMap()
        if (!transformations.isEmpty()) {
            if (transformations.size > 0) {
                transformations[0]
                throw ClassCastException()
            }
            // Records the requested size so a later lookup through readFromMemoryCache accepts the
            // value only for the same size string.
            extras["coil#transformation_size"] = options.c.toString()
        }
        return MemoryCacheKey(cacheKey, extras)
    }

    /**
     * Turns each raw pointer change into an o_2 that also carries the pointer's previous time,
     * position and down state, taken from history kept in delegate (the kind 27 collection).
     * Results are keyed by pointer id in a collection sized to the batch.
     */
    fun mapPointerChanges(input: PointerInputBatch, positionCalculator: androidx.compose.ui.platform.p_2): K1_2 {
        val changes = input.changes as ArrayList<*>
        val size = changes.size
        val result = androidx.collection.s<Any?>(size)
        val count = changes.size
        for (i in 0 until count) {
            val change = changes[i] as androidx.compose.ui.input.pointer.q_2
            @Suppress("UNCHECKED_CAST")
            val history = this.delegate as androidx.collection.s<Any?>
            val previous = history.c(change.a) as androidx.compose.ui.input.pointer.p_2?
            val previousTime: Long
            val previousDown: Boolean
            val previousPosition: Long
            // A pointer with no history uses its own current time and position as previous values
            // and false as previous down, so its first event shows no movement.
            if (previous == null) {
                previousTime = change.b
                previousPosition = change.d
                previousDown = false
            } else {
                // History stores change.c rather than change.d, and the stored position is
                // converted with positionCalculator.E when read back.
                previousPosition = positionCalculator.E(previous.b)
                previousTime = previous.a
                previousDown = previous.c
            }
            result.f(
                o_2(change.a, change.b, change.d, change.e, change.f, previousTime, previousPosition, previousDown,
                    change.g, change.i, change.j, change.k),
                change.a
            )
            val id = change.a
            val down = change.e
            // Only a pointer that is down gets a new p_2 record through history.f; otherwise
            // history.g is called with its id. History is updated after the o_2 is built, so each
            // change sees the state left by the previous batch.
            if (down) {
                history.f(androidx.compose.ui.input.pointer.p_2(change.b, change.c, down), id)
            } else {
                history.g(id)
            }
        }
        return K1_2(result, input)
    }

    /**
     * Each key maps either to one scope or to an M_2 of scopes, as built by addValue. For a set,
     * the result of j decides the return value, and the key is passed to map.g once set.b() is
     * true. A single value is compared with equals here, whereas removeScope compares by identity.
     */
    @Suppress("UNCHECKED_CAST")
    fun removeEntry(key: Any?, scope: Any?): Boolean {
        val map = this.delegate as J<Any?, Any?>
        val value = map.b(key) ?: return false
        if (value is M_2<*>) {
            val set = value as M_2<Any?>
            val removed = set.j(scope)
            if (removed && set.b()) map.g(key)
            return removed
        }
        if (value == scope) {
            map.g(key)
            return true
        }
        return false
    }

    /**
     * Visits every occupied slot of the J map in place and applies the same per-value rule as
     * removeEntry for scope, passing the slot index to map.h when the set's b() is true or the
     * single value is the same object as scope.
     */
    @Suppress("UNCHECKED_CAST")
    fun removeScope(scope: Any?) {
        val map = this.delegate as J<Any?, Any?>
        val metadata = map.a
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var slot = metadata[i]
                // Each byte of a metadata word marks one slot; a group with no full slot is skipped.
                if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                    // For groups before the last, (i − lastIndex).inv() is non-negative and shifts
                    // to 0, giving 8 slots. For the last group it is −1, which shifts to 1 and
                    // gives 7, after which the loop ends.
                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until count) {
                        // A byte below 128 marks an occupied slot. Its index is group × 8 plus the
                        // byte's position, so group 2, byte 5 is index 21; keys and values are
                        // read from arrays b and c at that same index.
                        if ((slot and 0xffL) < 128L) {
                            val index = (i shl 3) + j
                            val key = map.b[index]
                            val value = map.c[index]
                            val remove: Boolean
                            if (value is M_2<*>) {
                                val set = value as M_2<Any?>
                                set.j(scope)
                                remove = set.b()
                            } else {
                                remove = value === scope
                            }
                            if (remove) map.h(index)
                        }
                        slot = slot shr 8
                    }
                    if (count != 8) return
                }
                if (i == lastIndex) return
                i++
            }
        }
    }

    /**
     * Handles the start of a Matroska master element. Track, cue, seek and cluster state is reset
     * or created here, before readUnsignedElement and readBlock fill it. The extractor's output
     * must already be set. Ids not listed are ignored, and id 160 clears the per-block reference
     * and padding state.
     */
    @Throws(ParserException::class)
    fun handleElement(id: Int, position: Long, size: Long) {
        val extractor = this.delegate as MkvExtractor
        Checks.notNull(extractor.output)
        if (id != 160) {
            if (id == 174) {
                // A fresh track starts with −1 for fields whose absence later code checks, and
                // concrete defaults elsewhere: channel count 1, sample rate 8000, luminance 1000
                // and 200, flagDefault true and language "eng". readUnsignedElement overwrites
                // only the fields the file supplies.
                val track = MkvTrack()
                track.width = -1
                track.height = -1
                track.bitsPerChannel = -1
                track.displayWidth = -1
                track.displayHeight = -1
                track.displayUnit = 0
                track.projectionType = -1
                track.projectionPoseYaw = 0.0f
                track.projectionPosePitch = 0.0f
                track.projectionPoseRoll = 0.0f
                track.projectionData = null
                track.stereoMode = -1
                track.hasColorInfo = false
                track.colorSpace = -1
                track.colorTransfer = -1
                track.colorRange = -1
                track.maxContentLuminance = 1000
                track.maxFrameAverageLuminance = 200
                track.primaryRChromaticityX = -1.0f
                track.primaryRChromaticityY = -1.0f
                track.primaryGChromaticityX = -1.0f
                track.primaryGChromaticityY = -1.0f
                track.primaryBChromaticityX = -1.0f
                track.primaryBChromaticityY = -1.0f
                track.whitePointChromaticityX = -1.0f
                track.whitePointChromaticityY = -1.0f
                track.maxMasteringLuminance = -1.0f
                track.minMasteringLuminance = -1.0f
                track.channelCount = 1
                track.audioBitDepth = -1
                track.sampleRate = 8000
                track.codecDelayNs = 0L
                track.seekPreRollNs = 0L
                track.flagDefault = true
                track.language = "eng"
                extractor.currentTrack = track
                return
            }
            if (id == 187) {
                // Lets the next id 241 value in readUnsignedElement be recorded as a cue position.
                extractor.seenClusterPosition = false
                return
            }
            if (id == 19899) {
                extractor.seekEntryId = -1
                extractor.seekEntryPosition = -1L
                return
            } else if (id == 20533) {
                extractor.requireTrackEntry(id)
                extractor.currentTrack.hasContentEncryption = true
                return
            } else if (id == 21968) {
                extractor.requireTrackEntry(id)
                extractor.currentTrack.hasColorInfo = true
                return
            } else if (id == 408125543) {
                val segmentPosition = extractor.segmentContentPosition
                // A second Segment is accepted only at the same position, so re-reading the first
                // one does not throw; −1 means no segment has been seen yet.
                if (segmentPosition != -1L && segmentPosition != position) {
                    throw ParserException.createForMalformedContainer(
                        "Multiple Segment elements not supported",
                        null)
                }
                extractor.segmentContentPosition = position
                extractor.segmentContentSize = size
                return
            } else if (id == 475249515) {
                // Fresh lists, so values from an earlier cues element are never mixed with new
                // ones.
                extractor.cueTimes = LongList()
                extractor.cuePositions = LongList()
                return
            } else if (id != 524531317) {
                return
            } else {
                // Runs once per file: if seeking for cues is enabled and the cues position is
                // known, it sets seekForCues instead of sending a map. Otherwise it sends an
                // unseekable map with the current duration and marks the map as sent, so later
                // elements with this id do nothing.
                if (!extractor.sentSeekMap) {
                    if (extractor.seekForCuesEnabled && extractor.cuesContentPosition != -1L) {
                        extractor.seekForCues = true
                        return
                    } else {
                        extractor.output.seekMap(UnseekableSeekMap(extractor.durationUs))
                        extractor.sentSeekMap = true
                        return
                    }
                }
                return
            }
        }
        extractor.hasReferenceBlock = false
        extractor.discardPaddingNs = 0L
    }

    /**
     * Requires a kind 0 instance. It holds both this instance's monitor and the storage lock while
     * every stored sign-in value is cleared. apply writes to disk in the background, so the
     * in-memory preferences are empty right away.
     */
    @Synchronized
    fun clearPreferences() {
        val storage = this.delegate as SignInStorage
        val lock = storage.lock
        lock.lock()
        try {
            storage.prefs.edit().clear().apply()
        } finally {
            lock.unlock()
        }
    }

    /**
     * Part of a subtitle with a single event at time 0. A negative time gives index 0, and any
     * time at or after 0 gives −1 because no later event exists.
     */
    override fun nextEventIndex(timeUs: Long): Int {
        return if (timeUs >= 0L) -1 else 0
    }

    /**
     * Kind 3 sends a GetCredentialRequest as transaction 1. The parcel holds the interface token,
     * the callback binder, then 1 before the request body, marking it as present. readException
     * rethrows any error reported by the remote side. Every other kind takes the identity branch,
     * sending the stored request as transaction 3 through the service proxy's own helpers.
     */
    override fun accept(client: Any?, source: Any?) {
        when (this.kind) {
            3 -> {
                val credentialClient = client as CredentialClient
                val taskSource = source as TaskSource
                val request = this.delegate as GetCredentialRequest
                val callback = CredentialCallback(taskSource)
                val service = credentialClient.getService() as CredentialServiceProxy
                val data = Parcel.obtain()
                data.writeInterfaceToken("com.google.android.gms.identitycredentials.internal.IIdentityCredentialService")
                val marker = ParcelCodec.marker
                data.writeStrongBinder(callback)
                data.writeInt(1)
                request.writeToParcel(data, 0)
                val reply = Parcel.obtain()
                try {
                    service.remote.transact(1, data, reply, 0)
                    reply.readException()
                } finally {
                    data.recycle()
                    reply.recycle()
                }
            }
            else -> {
                val identityClient = client as IdentityClient
                val taskSource = source as TaskSource
                val callback = IdentityCallback(2, taskSource)
                val service = identityClient.getService() as IdentityServiceProxy
                val request = this.delegate as com.google.android.gms.auth.api.identity.g
                val data = service.obtainData()
                val marker = IdentityParcels.marker
                data.writeStrongBinder(callback)
                IdentityParcels.writeParcelable(data, request)
                service.transact(3, data)
            }
        }
    }

    override fun b(): Float = 0.0f

    override fun c() {}

    /**
     * Moves to the page after the one shown by the view passed in, but calls b only when the
     * holder's pager has N set. It returns true either way, so the action always counts as
     * handled.
     */
    override fun perform(view: View): Boolean {
        val nextItem = (view as ViewPager2).getCurrentItem() + 1
        val pager = (this.delegate as PagerHolder).pager as ViewPager2
        if (pager.N) {
            pager.b(nextItem)
        }
        return true
    }

    /**
     * Only index 0 exists, matching eventCount; any other index fails the argument check.
     */
    override fun eventTime(index: Int): Long {
        Checks.argument(index == 0)
        return 0L
    }

    override fun f(
        name: kotlin.reflect.jvm.internal.impl.name.g?,
        value: kotlin.reflect.jvm.internal.impl.resolve.constants.f?,
    ) {}

    /**
     * Handles the billing dialog's activity result. The response code is read from the returned
     * intent through T_2.b and, if a result receiver is set, forwarded with the intent's extras. A
     * result code other than −1 (RESULT_OK) or a nonzero response is logged. The activity finishes
     * on every path.
     */
    override fun g(result: Any?) {
        val activityResult = result as androidx.activity.result.a_2
        val activity = this.delegate as ProxyBillingActivityV2
        val data: Intent? = activityResult.c
        val responseCode: Int = com.google.android.gms.internal.play_billing.T_2.b("ProxyBillingActivityV2",
            data).a
        val resultReceiver = activity.e
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, data?.getExtras())
        }
        val resultCode: Int = activityResult.a
        if (resultCode != -1 || responseCode != 0) {
            com.google.android.gms.internal.play_billing.T_2.f("ProxyBillingActivityV2",
                "External offer dialog finished with resultCode: $resultCode and billing's responseCode: $responseCode")
        }
        activity.finish()
    }

    /**
     * Builds a new CreationContextFactory on every call from the held context and two fresh time
     * sources, each constructed with 15. Nothing is cached between calls.
     */
    override fun get(): Any {
        val context = (this.delegate as InstanceHolder).instance as Context
        val wallClock = WallTimeSource(15)
        val monotonicClock = MonotonicTimeSource(15)
        return CreationContextFactory(context, wallClock, monotonicClock)
    }

    /**
     * Matches the key=value&... body that encode produces.
     */
    override fun getContentType(): String {
        return "application/x-www-form-urlencoded"
    }

    /**
     * Looks up the forward offset table after passing the offset through Bounds.atMost with the
     * table's last index. u does the same on the backward table.
     */
    override fun h(offset: Int): Int {
        val offsets = (this.delegate as OffsetTable).forward
        return (offsets[Bounds.atMost(offset, offsets.lastIndex)] as Number).toInt()
    }

    /**
     * Handles header annotation arguments: "version" is kept only when the value is an IntArray,
     * and "multifileClassName" stores the string, or null for any non-string value. Every other
     * argument name is ignored.
     */
    override fun i(name: kotlin.reflect.jvm.internal.impl.name.g, value: Any?) {
        val argumentName = name.b()
        val isVersion = "version" == argumentName
        val visitor = this.delegate as HeaderVisitor
        if (isVersion) {
            if (value is IntArray) visitor.version = value
            return
        } else if ("multifileClassName" == argumentName) {
            visitor.multifileClassName = (value as? String)
            return
        }
        return
    }

    /**
     * Returning null means nested annotation arguments are not visited.
     */
    override fun j(
        classId: kotlin.reflect.jvm.internal.impl.name.b_2?,
        name: kotlin.reflect.jvm.internal.impl.name.g?,
    ): r_2? {
        return null
    }

    override fun k(
        name: kotlin.reflect.jvm.internal.impl.name.g?,
        enumClassId: kotlin.reflect.jvm.internal.impl.name.b_2?,
        entryName: kotlin.reflect.jvm.internal.impl.name.g?,
    ) {}

    /**
     * For any time at or after 0, returns the whole list held in delegate as the cues; for
     * negative times it returns the empty list.
     */
    override fun cuesAt(timeUs: Long): List<*> {
        return if (timeUs >= 0L) delegate as List<*> else Collections.EMPTY_LIST
    }

    /**
     * Gives the fling velocity at a play time in nanoseconds, truncated to whole milliseconds.
     * Progress is time over the fling duration, for example 150 ms over 300 ms = 0.5; a
     * non-positive duration gives 1.0. Multiplying by 1000 turns the per-millisecond rate into a
     * per-second one.
     */
    override fun m(initialVelocity: Float, playTimeNanos: Long): Float {
        val playTimeMillis = playTimeNanos / 1000000L
        val info = (this.delegate as FlingMath).flingInfo(initialVelocity)
        val duration = info.c
        val spline = androidx.compose.animation.b_2.a(if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f)
        return Math.signum(info.a) * spline.b * info.b / duration * 1000.0f
    }

    /**
     * Single event, matching eventTime and nextEventIndex.
     */
    override fun eventCount(): Int {
        return 1
    }

    /**
     * On API 25 or later with flag bit 1 set, the content's permission is requested first, and any
     * exception makes the method return false. The options bundle is copied before the unwrapped
     * content info is added, so the caller's bundle is not changed. The method returns false on
     * every path.
     */
    override fun onCommitContent(info: ContentInfoWrapper, flags: Int, opts: Bundle?): Boolean {
        var bundle = opts
        val sdk = Build.VERSION.SDK_INT
        val connection = this.delegate as Q_2
        if (sdk >= 25 && (flags and 1) != 0) {
            try {
                (info.impl as ContentInfoImpl).requestPermission()
            } catch (e: Exception) {
                e.toString()
                return false
            }
            val unwrapped = (info.impl as ContentInfoImpl).unwrap()
            val parcelable = unwrapped as Parcelable
            if (bundle == null) {
                bundle = Bundle()
            } else {
                bundle = Bundle(bundle)
            }
            bundle.putParcelable("EXTRA_INPUT_CONTENT_INFO", parcelable)
        }
        val handler = connection.a
        val contentInfo = info.impl as ContentInfoImpl
        val clipData = ClipData(contentInfo.getDescription(), ClipData.Item(contentInfo.getContentUri()))
        contentInfo.getDescription()
        contentInfo.getLinkUri()
        if (bundle == null) {
            val emptyBundle = Bundle.EMPTY
        }
        return false
    }

    /**
     * onSuccess, onFailure and onCanceled all count down the same count-1 latch, so the first
     * outcome releases any waiter. Later calls have no further effect, because the count stays at
     * zero.
     */
    override fun onFailure(e: Exception) {
        (delegate as CountDownLatch).countDown()
    }

    override fun onSuccess(result: Any?) {
        (delegate as CountDownLatch).countDown()
    }

    /**
     * delegate here must be an androidx.compose.animation.core.s, unlike the FlingMath or C_2 that
     * other kinds hold. The initial velocity is wrapped with b_2.b(28, 0.0f, velocity) before the
     * call.
     */
    override suspend fun p(
        scope: androidx.compose.foundation.gestures.T_2,
        offset: Float,
        velocity: Float,
        onProgress: (Float) -> Unit,
    ): androidx.compose.foundation.gestures.snapping.a_2 {
        return androidx.compose.foundation.gestures.snapping.d_2.a(
            scope,
            offset,
            androidx.compose.animation.core.b_2.b(28, 0.0f, velocity),
            delegate as androidx.compose.animation.core.s,
            onProgress,
        ) as androidx.compose.foundation.gestures.snapping.a_2
    }

    /**
     * Gives the fling position at a play time. The progress is computed as in m, for example 300
     * ms over 600 ms = 0.5, and the spline's a value times info.b, signed by info.a, is added to
     * the starting value.
     */
    override fun q(initialValue: Float, playTimeNanos: Long, initialVelocity: Float): Float {
        val playTimeMillis = playTimeNanos / 1000000L
        val info = (this.delegate as FlingMath).flingInfo(initialVelocity)
        val duration = info.c
        val progress = if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f
        return Math.signum(info.a) * info.b * androidx.compose.animation.b_2.a(progress).a + initialValue
    }

    override fun onCanceled() {
        (delegate as CountDownLatch).countDown()
    }

    /**
     * The exponential gives a duration in milliseconds that is truncated to a Long before it is
     * scaled to nanoseconds. For example, 0.4567 s becomes 456 ms, then 456,000,000 ns.
     */
    override fun s(initialVelocity: Float): Long {
        return (Math.exp((delegate as FlingMath).splineDeceleration(initialVelocity) /
            (androidx.compose.animation.J.a - 1.0)) * 1000.0).toLong() * 1000000L
    }

    /**
     * The distance is friction × physicalCoefficient × exp(J.a / (J.a − 1) × deceleration), signed
     * by the velocity. A velocity of 0 makes signum 0, so the starting value is returned
     * unchanged.
     */
    override fun t(initialValue: Float, initialVelocity: Float): Float {
        val fling = this.delegate as FlingMath
        val deceleration = fling.splineDeceleration(initialVelocity)
        val inflection = androidx.compose.animation.J.a
        val distanceScale = (fling.friction * fling.physicalCoefficient).toDouble()
        val distance = (Math.exp(inflection / (inflection - 1.0) * deceleration) * distanceScale).toFloat()
        return Math.signum(initialVelocity) * distance + initialValue
    }

    override fun u(offset: Int): Int {
        val offsets = (this.delegate as OffsetTable).backward
        return (offsets[Bounds.atMost(offset, offsets.lastIndex)] as Number).toInt()
    }

    /**
     * Tries the named security providers in the fixed order listed, skipping any not installed,
     * and returns the first engine that is created without an exception. Only the first error is
     * kept as the cause. If none of the providers is installed, the exception has a null cause.
     */
    @Throws(GeneralSecurityException::class)
    override fun createEngine(name: String): Any? {
        val providerNames = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt")
        val providers = ArrayList<Provider>()
        for (i in 0..2) {
            val provider = Security.getProvider(providerNames[i])
            if (provider != null) providers.add(provider)
        }
        var firstError: Exception? = null
        val it = providers.iterator()
        while (it.hasNext()) {
            try {
                return (this.delegate as ProviderEngine).create(name, it.next())
            } catch (e2: Exception) {
                if (firstError == null) firstError = e2
            }
        }
        throw GeneralSecurityException("No good Provider found.", firstError)
    }

    /**
     * Joins the params as key=value pairs separated by '&', URL-encoding both parts as UTF-8; for
     * example, key "a b" and value "x&y" become "a+b=x%26y". An empty array gives an empty body.
     * UTF-8 must be supported on every Java platform, so the catch branch is not expected to run.
     */
    override fun encode(): ByteArray {
        @Suppress("UNCHECKED_CAST")
        val params = this.delegate as Array<Param>
        try {
            val sb = StringBuilder()
            for (i in params.indices) {
                if (i != 0) sb.append('&')
                sb.append(URLEncoder.encode(params[i].key, "UTF-8"))
                sb.append('=')
                sb.append(URLEncoder.encode(params[i].value, "UTF-8"))
            }
            return sb.toString().toByteArray(Charsets.UTF_8)
        } catch (e2: UnsupportedEncodingException) {
            return ByteArray(0)
        }
    }

    /**
     * Builds the shape that removeEntry and removeScope expect. The first scope for a key is
     * stored alone. A second, different object turns the value into an M_2, with d called on the
     * old value and then on scope. The same object again leaves the value unchanged, and an
     * existing M_2 has scope passed to d.
     */
    @Suppress("UNCHECKED_CAST")
    fun addValue(key: Any?, scope: Any?) {
        val map = this.delegate as J<Any?, Any?>
        val index = map.e(key)
        val isNew = index < 0
        val existing = if (isNew) null else map.c[index]
        var value = scope
        if (existing != null) {
            if (existing is M_2<*>) {
                (existing as M_2<Any?>).d(scope)
                value = existing
            } else if (existing !== scope) {
                val set = M_2<Any?>()
                set.d(existing)
                set.d(scope)
                value = set
            } else {
                value = existing
            }
        }
        if (isNew) {
            // A negative result from e marks a missing key, and its bitwise inverse is the slot to
            // fill; for example, −6 gives slot 5.
            val slot = index.inv()
            map.b[slot] = key
            map.c[slot] = value
            return
        }
        map.c[index] = value
    }

    /**
     * Array arguments named "data" or "filePartClassNames" use collector mode 0 and "strings" uses
     * mode 1. Any other name returns null, so that array is skipped.
     */
    override fun y(name: kotlin.reflect.jvm.internal.impl.name.g): kotlin.reflect.jvm.internal.impl.load.kotlin.s? {
        val argumentName = name.b()
        if ("data" == argumentName || "filePartClassNames" == argumentName) return ArrayCollector(this, 0)
        if ("strings" == argumentName) return ArrayCollector(this, 1)
        return null
    }

    /**
     * Handles binary Matroska elements. Block ids 161 and 163 go through blockState: 0 reads the
     * track number, 1 parses the header and lacing, 2 writes samples. Because these fields persist
     * on the extractor, a call entered with state 1 or 2 skips the finished steps. Other ids store
     * payload bytes on the current track or seek state, and an unknown binary id throws.
     */
    @Throws(ParserException::class)
    fun readBlock(id: Int, contentSize: Int, input: ExtractorInput) {
        val extractor = this.delegate as MkvExtractor
        val tracks = extractor.tracks
        if (id == 161 || id == 163) {
            val scratch = extractor.scratch
            if (extractor.blockState == 0) {
                val varintReader = extractor.varintReader
                extractor.blockTrackNumber = varintReader.readUnsignedVarint(input, false, true, 8).toInt()
                extractor.blockTrackNumberLength = varintReader.lastLength
                // Reset to −9223372036854775807 for each new block; a duration element for the
                // block (id 155 in readUnsignedElement) sets the real value.
                extractor.blockDurationUs = -9223372036854775807L
                extractor.blockState = 1
                scratch.reset(0)
            }
            val track = tracks.get(extractor.blockTrackNumber) as MkvTrack?
            if (track == null) {
                input.skipFully(contentSize - extractor.blockTrackNumberLength)
                extractor.blockState = 0
                return
            }
            track.trackOutput!!
            if (extractor.blockState == 1) {
                extractor.readScratch(input, 3)
                // Header byte 2 carries the lacing mode in bits 1–2; for example, a byte of 0x06
                // gives (6 and 6) shr 1 = 3, EBML lacing.
                val lacing = (scratch.data[2].toInt() and 6) shr 1
                if (lacing == 0) {
                    extractor.blockSampleCount = 1
                    var sizes = extractor.blockSampleSizes
                    if (sizes == null) {
                        sizes = IntArray(1)
                    } else if (sizes.size < 1) {
                        // The sizes array is reused across blocks and grows to at least double its
                        // size, so it is rarely reallocated.
                        sizes = IntArray(Math.max(sizes.size * 2, 1))
                    }
                    extractor.blockSampleSizes = sizes
                    // Without lacing, one sample takes everything after the track number and the 3
                    // header bytes; for example, a content size of 100 with a 1-byte track number
                    // gives 96.
                    sizes[0] = contentSize - extractor.blockTrackNumberLength - 3
                } else {
                    extractor.readScratch(input, 4)
                    // The stored count is one less than the real count, so 0 means 1 sample and
                    // 255 means 256.
                    val sampleCount = (scratch.data[3].toInt() and 0xff) + 1
                    extractor.blockSampleCount = sampleCount
                    var sizes = extractor.blockSampleSizes
                    if (sizes == null) {
                        sizes = IntArray(sampleCount)
                    } else if (sizes.size < sampleCount) {
                        sizes = IntArray(Math.max(sizes.size * 2, sampleCount))
                    }
                    extractor.blockSampleSizes = sizes
                    if (lacing != 2) {
                        if (lacing == 1) {
                            // Xiph lacing: each size is a run of 0xff bytes plus a final byte.
                            var sampleIndex = 0
                            var total = 0
                            var headerSize = 4
                            while (sampleIndex < extractor.blockSampleCount - 1) {
                                extractor.blockSampleSizes[sampleIndex] = 0
                                while (true) {
                                    val next = headerSize + 1
                                    extractor.readScratch(input, next)
                                    val byteValue = scratch.data[headerSize].toInt() and 0xff
                                    extractor.blockSampleSizes[sampleIndex] += byteValue
                                    val sampleSize = extractor.blockSampleSizes[sampleIndex]
                                    headerSize = next
                                    if (byteValue != 255) {
                                        total += sampleSize
                                        sampleIndex++
                                        break
                                    }
                                }
                            }
                            // The last sample gets what is left after the header and the earlier
                            // samples. For example, Xiph bytes 255 then 10 give a first size of
                            // 265.
                            extractor.blockSampleSizes[extractor.blockSampleCount - 1] =
                                contentSize - extractor.blockTrackNumberLength - headerSize - total
                        } else {
                            if (lacing != 3) throw ParserException.createForMalformedContainer(
                                "Unexpected lacing value: $lacing",
                                null)
                            // EBML lacing: first size is a varint, the rest are signed varint differences.
                            var sampleIndex = 0
                            var total = 0
                            var headerSize = 4
                            while (sampleIndex < extractor.blockSampleCount - 1) {
                                extractor.blockSampleSizes[sampleIndex] = 0
                                var next = headerSize + 1
                                extractor.readScratch(input, next)
                                // A zero first byte has no length marker bit, so no valid varint
                                // can be formed.
                                if (scratch.data[headerSize].toInt() == 0) throw ParserException.createForMalformedContainer(
                                    "No valid varint length mask found", null)
                                var lengthIndex = 0
                                var end = next
                                var readValue = 0L
                                while (lengthIndex < 8) {
                                    val mask = 1 shl (7 - lengthIndex)
                                    if ((scratch.data[headerSize].toInt() and mask) == 0) {
                                        lengthIndex++
                                        continue
                                    }
                                    end = next + lengthIndex
                                    extractor.readScratch(input, end)
                                    readValue = (scratch.data[headerSize].toInt() and 0xff and mask.inv()).toLong()
                                    while (next < end) {
                                        readValue = (readValue shl 8) or (scratch.data[next].toInt() and 0xff).toLong()
                                        next++
                                    }
                                    if (sampleIndex > 0) {
                                        // Every size after the first is a signed difference,
                                        // stored with a bias of 2^(7·(extra bytes)+6) − 1. For
                                        // example, the single byte 0x81 reads as 1, and 1 − 63 =
                                        // −62.
                                        readValue -= (1L shl (lengthIndex * 7 + 6)) - 1L
                                    }
                                    break
                                }
                                if (readValue < -2147483648L || readValue > 2147483647L) {
                                    throw ParserException.createForMalformedContainer(
                                        "EBML lacing sample size out of range.",
                                        null)
                                }
                                var sampleSize = readValue.toInt()
                                val currentSizes = extractor.blockSampleSizes
                                if (sampleIndex != 0) {
                                    // Adds the difference to the previous sample's size, so the
                                    // sizes are absolute before the total is updated.
                                    sampleSize += currentSizes[sampleIndex - 1]
                                }
                                currentSizes[sampleIndex] = sampleSize
                                total += sampleSize
                                sampleIndex++
                                headerSize = end
                            }
                            extractor.blockSampleSizes[extractor.blockSampleCount - 1] =
                                contentSize - extractor.blockTrackNumberLength - headerSize - total
                        }
                    } else {
                        // Fixed-size lacing splits the remaining bytes evenly; for example, 96
                        // bytes over 4 samples gives 24 each.
                        val remaining = contentSize - extractor.blockTrackNumberLength - 4
                        val count = extractor.blockSampleCount
                        Arrays.fill(sizes, 0, count, remaining / count)
                    }
                }
                val header = scratch.data
                val high = header[0].toInt() shl 8
                // The high byte is sign-extended before the shift, so the relative timecode is a
                // signed 16-bit value; for example, bytes 0xFF 0xF6 give −10.
                val relativeTimecode = (header[1].toInt() and 0xff) or high
                val clusterTimeUs = extractor.clusterTimecodeUs
                extractor.blockTimeUs = extractor.scaleTimecode(relativeTimecode.toLong()) + clusterTimeUs
                // Flag 1 is set for track type 2, or for a simple block whose header byte 2 has
                // its top bit set.
                extractor.blockFlags =
                    if (track.type == 2 || (id == 163 && (scratch.data[2].toInt() and 0x80) == 128)) 1 else 0
                extractor.blockState = 2
                extractor.blockSampleIndex = 0
            }
            // Simple blocks write and commit each sample right away. Each sample's time is offset
            // by its index × defaultSampleDurationNs / 1000; for example, index 2 with 20,000,000
            // ns adds 40,000 µs. The state then returns to 0.
            if (id == 163) {
                while (true) {
                    val sampleIndex = extractor.blockSampleIndex
                    if (sampleIndex >= extractor.blockSampleCount) break
                    val written = extractor.writeSampleData(input, track, extractor.blockSampleSizes[sampleIndex], false)
                    extractor.commitSample(track,
                        extractor.blockTimeUs + extractor.blockSampleIndex * track.defaultSampleDurationNs / 1000,
                        extractor.blockFlags, written, 0)
                    extractor.blockSampleIndex++
                }
                extractor.blockState = 0
                return
            }
            // Id 161 only writes each sample's data and stores the number written back into its
            // size slot. It commits nothing and leaves blockState unchanged.
            do {
                val sampleIndex = extractor.blockSampleIndex
                if (sampleIndex >= extractor.blockSampleCount) return
                val sizes = extractor.blockSampleSizes
                sizes[sampleIndex] = extractor.writeSampleData(input, track, sizes[sampleIndex], true)
                extractor.blockSampleIndex++
            } while (true)
        }
        if (id != 165) {
            when (id) {
                16877 -> {
                    extractor.requireTrackEntry(id)
                    val track = extractor.currentTrack
                    val addIdType = track.blockAddIdType
                    // Config bytes are kept only for the two accepted blockAddIdType values; any
                    // other type has its payload skipped.
                    if (addIdType != 1685485123 && addIdType != 1685480259) {
                        input.skipFully(contentSize)
                        return
                    }
                    track.dolbyVisionConfigBytes = ByteArray(contentSize)
                    input.readFully(track.dolbyVisionConfigBytes, 0, contentSize, false)
                    return
                }

                16981 -> {
                    extractor.requireTrackEntry(id)
                    extractor.currentTrack.sampleStrippedBytes = ByteArray(contentSize)
                    input.readFully(extractor.currentTrack.sampleStrippedBytes, 0, contentSize, false)
                    return
                }

                18402 -> {
                    val keyId = ByteArray(contentSize)
                    input.readFully(keyId, 0, contentSize, false)
                    extractor.requireTrackEntry(id)
                    // The key id read from the file is kept with fixed values 1, 0 and 0 in the
                    // track's CryptoData.
                    extractor.currentTrack.cryptoData = CryptoData(1, keyId, 0, 0)
                    return
                }

                21419 -> {
                    val seekIdBytes = extractor.seekEntryIdBytes
                    // Ids shorter than 4 bytes are right-aligned in a zeroed buffer. For example,
                    // 0x12 0x34 reads as 0x1234; without the zero fill, bytes from a longer
                    // earlier id would remain.
                    Arrays.fill(seekIdBytes.data, 0.toByte())
                    input.readFully(seekIdBytes.data, 4 - contentSize, contentSize, false)
                    seekIdBytes.setPosition(0)
                    extractor.seekEntryId = seekIdBytes.readUnsignedInt().toInt()
                    return
                }

                25506 -> {
                    extractor.requireTrackEntry(id)
                    extractor.currentTrack.codecPrivate = ByteArray(contentSize)
                    input.readFully(extractor.currentTrack.codecPrivate, 0, contentSize, false)
                    return
                }

                30322 -> {
                    extractor.requireTrackEntry(id)
                    extractor.currentTrack.projectionData = ByteArray(contentSize)
                    input.readFully(extractor.currentTrack.projectionData, 0, contentSize, false)
                    return
                }

                else -> throw ParserException.createForMalformedContainer("Unexpected id: $id", null)
            }
        } else if (extractor.blockState == 2) {
            // Additional block data is kept only when blockAdditionalId is 4 and the block's track
            // has codec "V_VP9"; otherwise the payload is skipped.
            val track = tracks.get(extractor.blockTrackNumber) as MkvTrack?
            if (extractor.blockAdditionalId != 4 || "V_VP9" != track!!.codecId) {
                input.skipFully(contentSize)
                return
            }
            val additional = extractor.blockAdditionalData
            additional.reset(contentSize)
            input.readFully(additional.data, 0, contentSize, false)
            return
        }
        return
    }

    /**
     * Every index gets the same C_2 held in delegate.
     */
    override fun get(index: Int): androidx.compose.animation.core.A_2 {
        return delegate as C_2
    }

    companion object {

        /**
         * Process-wide cache for the kind 0 sign-in instance that getInstance creates.
         */
        var instance: TypedDispatcher? = null

        /**
         * Creates the instance from the application context, so it never holds on to the caller's
         * activity. After the first call, every later call returns that same instance whatever
         * context is passed.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): TypedDispatcher {
            val application_context = context.applicationContext
            var instance: TypedDispatcher
            synchronized(TypedDispatcher::class.java) {
                instance = TypedDispatcher.instance ?: TypedDispatcher(application_context)
                TypedDispatcher.instance = instance
            }
            return instance
        }

        /**
         * Wraps the cached bitmap in a BitmapDrawable using the request context's resources. A
         * missing disk-cache key becomes null and a missing sampled flag becomes false. The
         * placeholder flag is true only when a chain is given and its g is set.
         */
        @JvmStatic
        fun buildMemoryCacheResult(
            chain: coil.intercept.d_2?,
            request: coil.request.h_2,
            key: MemoryCacheKey,
            value: MemoryCacheValue,
        ): m_2 {
            val bitmap = value.bitmap
            val drawable = BitmapDrawable(request.a.resources, bitmap)
            val extras = value.extras
            val diskCacheKey = extras["coil#disk_cache_key"] as? String
            val isSampled = (extras["coil#is_sampled"] as? Boolean) ?: false
            val configs = coil.util.i_2.a
            val isPlaceholderCached = chain != null && chain.g
            return m_2(drawable, request, DataSource.MEMORY_CACHE, key, diskCacheKey, isSampled, isPlaceholderCached)
        }

        /**
         * Builds a kind 11 instance holding a copy of length fresh random bytes; the length
         * argument decides the byte count, not the kind.
         */
        @JvmStatic
        fun forKind(length: Int): TypedDispatcher {
            return TypedDispatcher(ByteHolder.copyOf(RandomSource.bytes(length)), 11)
        }
    }
}
