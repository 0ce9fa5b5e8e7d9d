/*
 * Opens Android MediaCodec instances by name from a CodecConfiguration, then configures, starts
 * and wraps each one in a SyncCodecAdapter, releasing the codec if any step throws. The same class
 * fills several small provider roles: a one-time clock sync guarded by two ClockState locks,
 * remote-then-local module version selection, and one track selection per renderer. Its static
 * helpers relativize paths, strip HTTP response bodies and filter header names and class files.
 */
package app.media

import A1.ModuleSelection
import I8.CodecConfiguration
import T.Density
import W0.PlaybackUtils
import android.content.Context
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.SystemClock
import android.os.Trace
import android.view.Surface
import com.google.common.reflect.w_2
import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata
import i6.CacheKey
import j9.CodecListener
import java.io.File
import java.io.IOException
import l6.FileProvider
import n1.CodecAdapter
import n1.CodecInfo
import n1.CodecProvider
import n1.SyncCodecAdapter
import okhttp3.Response
import okio.Path
import okio.internal.f
import p1.BasicTrackSelection
import q.IdSource
import s9.ClockSource
import v1.TrackDefinition
import v1.TrackFactory
import v1.TrackSelection
import v6.Event
import v6.EventSink
import w1.Allocator
import w1.ConfigProvider
import w7.ResourceResolver
import w7.VersionSource
import x1.ClockState

/**
 * Only toString reads type; every other member behaves the same for any value.
 */
class CodecFactory(@JvmField val type: Int)
    : FileProvider, CodecProvider, TrackFactory, IdSource, ClockSource, EventSink, ResourceResolver, ConfigProvider
{
    override fun onSourceLoaded(id: CacheKey, value: w_2) {}

    // Records the clock time once; later calls return early.
    override fun syncClock() {
        // The outer lock lets one caller at a time run the sync. stateLock guards only the flag
        // and the stored time, and it is not held while currentTime runs. If currentTime throws,
        // synced stays false and the next call tries again.
        synchronized(ClockState.lock) {
            val stateLock = ClockState.stateLock
            synchronized(stateLock) {
                if (ClockState.synced) return
            }
            val r = ClockState.currentTime()
            synchronized(stateLock) {
                SystemClock.elapsedRealtime()
                ClockState.syncedTime = r
                ClockState.synced = true
            }
        }
    }

    override fun getId(formatInfo: PhoneMetadata): Any = formatInfo.id

    override fun getFile(id: CacheKey): File? = null

    override fun getSpeed(density: Density, size: Long): Float = 0.0f

    override fun toString() = when (type) {
        11 -> "ZeroCornerSize"
        else -> super.toString()
    }

    override fun resolve(
        context: Context,
        service: String,
        config: VersionSource
    ): ModuleSelection {
        val res = ModuleSelection()
        // The remote version is checked first, and a nonzero value gives selection 1 without
        // querying the local version. Otherwise a nonzero local version gives -1: for example,
        // remote 0 and local 3 gives -1. If both are 0, selection keeps ModuleSelection's initial
        // value.
        res.remoteVersion = config.getRemoteVersion(context, service, true)

        when {
            res.remoteVersion != 0 -> res.selection = 1
            else -> {
                res.localVersion = config.getLocalVersion(context, service)
                if (res.localVersion != 0) {
                    res.selection = -1
                }
            }
        }
        return res
    }

    override fun createTracks(
        renderers: Array<TrackDefinition?>,
        allocator: Allocator
    ): Array<TrackSelection?> {
        // The result is index-aligned with renderers: null definitions stay null, and the others
        // get a BasicTrackSelection over their group and tracks.
        val trackMap = arrayOfNulls<TrackSelection>(renderers.size)
        for (i in renderers.indices) {
            val renderer = renderers[i]
            trackMap[i] = if (renderer == null) null else BasicTrackSelection(0, renderer.group, renderer.tracks)
        }
        return trackMap
    }

    override fun onEventStarted(events: Event) {}

    override fun onEvent(events: Event) { events.dispatch() }

    override fun release() {}

    @Throws(IOException::class)
    override fun openCodec(config: CodecConfiguration): CodecAdapter {
        // Declared outside try so the catch blocks can release a codec that was created but failed
        // to configure or start. If createCodec itself throws, codec is still null and nothing is
        // released.
        var codec: MediaCodec? = null
        try {
            codec = createCodec(config)
            Trace.beginSection("configureCodec")
            val surface = config.surface as Surface?
            codec.configure(
                config.mediaFormat as MediaFormat,
                surface,
                config.crypto as MediaCrypto?,
                // 8: detached surface flag, only when no output surface is given
                if (surface == null && (config.codecInfo as CodecInfo).detachedSurfaceSupported
                    && PlaybackUtils.sdkInt >= 35
                ) 8 else 0
            )
            Trace.endSection()
            Trace.beginSection("startCodec")
            codec.start()
            Trace.endSection()
            return SyncCodecAdapter(codec, config.listener as CodecListener)
        } catch (e: IOException) {
            // Release before rethrowing the same exception, so a failed open leaves no codec
            // allocated and the caller sees the original error.
            codec?.release()
            throw e
        } catch (e: RuntimeException) {
            codec?.release()
            throw e
        }
    }

    companion object {
        @JvmField
        var instance : CodecFactory? = null

        @JvmStatic
        fun relativize(
            path: Path,
            base: Path
        ): Path {
            // Removes base's text from the front of path's text, turns backslashes into slashes
            // and resolves the rest against f.e. For example, path /data/x\y.txt with base /data
            // gives /x/y.txt. Matching is by string prefix, so a path not starting with base
            // passes through whole.
            return f.e.resolve(
                path.toString()
                    .removePrefix(base.toString())
                    .replace('\\', '/')
            )
        }

        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(config: CodecConfiguration): MediaCodec {
            val codecName = (config.codecInfo as CodecInfo).name
            Trace.beginSection("createCodec:$codecName")
            val codec = MediaCodec.createByCodecName(codecName)
            Trace.endSection()
            return codec
        }

        @JvmStatic
        fun stripBody(response: Response?): Response? {
            // Returns a body-less copy only when a body exists; a null or already body-less
            // response comes back as the same object.
            if (response != null && response.body != null) {
                return response.newBuilder().body(null).build()
            }
            return response
        }

        @JvmStatic
        fun isNotHopByHopHeader(name: String?): Boolean {
            // Comparison ignores case, and a null name matches none of the eight, so it returns
            // true.
            return !name.equals("Connection", ignoreCase = true) &&
                    !name.equals("Keep-Alive", ignoreCase = true) &&
                    !name.equals("Proxy-Authenticate", ignoreCase = true) &&
                    !name.equals("Proxy-Authorization", ignoreCase = true) &&
                    !name.equals("TE", ignoreCase = true) &&
                    !name.equals("Trailers", ignoreCase = true) &&
                    !name.equals("Transfer-Encoding", ignoreCase = true) &&
                    !name.equals("Upgrade", ignoreCase = true)
        }

        @JvmStatic
        fun isNotClassFile(path: Path): Boolean {
            return !path.name.endsWith(".class", ignoreCase = true)
        }
    }
}
