/*
 * Reports device codec and module information through the many interfaces it implements, and
 * builds track selections for a set of track groups. Codec lookups go straight to the platform
 * MediaCodecList, and module versions come from ModuleVersionLoader. getRendererSupport combines a
 * local and a remote version into a selection code. createTrackSelections is the one heavy path:
 * it ranks every switch between neighbouring bitrates across all groups and records checkpoints of
 * the per-group bitrate estimates as it walks them. Many other overrides are empty or return fixed
 * values.
 */
package app.media.codec

import android.content.Context
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.text.TextUtils

import androidx.preference.ListPreference
import androidx.preference.Preference

import com.google.common.collect.ImmutableList
import com.google.common.collect.S2_2
import com.google.common.collect.U2_2
import com.google.common.collect.V2_2
import com.google.common.collect.Z1_2
import com.google.common.collect.c1_2
import com.google.common.collect.m3_2

import app.R

import bandwidth.BandwidthEstimator
import cache.DigestUpdater
import callbacks.EmptyCallback
import chunk.ChangePlanViewModel
import codeclist.CodecListSource
import fixedselection.FixedSelection
import loader.FeatureFlagsRepository
import loader.FetcherFactory
import loader.ImageUrl
import loader.NodeFieldsAdapter
import loader.StreamFetcher
import menu.ActivityToggleOptionL
import menu.MenuCallback
import module.ModuleVersionLoader
import module.ModuleVersions
import module.VersionPolicy
import moduleselection.VersionSelection
import selection.AdaptiveSelection
import selection.BaseSelection
import selection.Checkpoint
import selection.Selection
import selection.SelectionDefinition
import selection.SelectionFactory
import summary.SummarySource

import java.io.File
import java.io.InputStream
import java.security.MessageDigest
import java.util.NoSuchElementException

import okio.Buffer
import okio.Path

class CodecSupportHelper : CodecListener, MenuCallback, DigestUpdater, EmptyCallback, FetcherFactory,
  ChangePlanViewModel, SelectionFactory, SummarySource, ModuleVersions, VersionPolicy, CodecListSource {

  companion object {

    @JvmField
    var instance: CodecSupportHelper? = null

    /**
     * Writes the string into a fresh okio Buffer and hands that buffer, with the normalize flag,
     * to okio's internal path builder.
     */
    @JvmStatic
    fun toPath(value: String, normalize: Boolean): Path {
      val buffer = Buffer()
      buffer.writeUtf8(value)
      return okio.internal.c_2.d(buffer, normalize)
    }

    @JvmStatic
    fun fromFile(file: File): Path {
      return toPath(file.toString(), false)
    }
  }

  override fun createDataFetcher(v_: FeatureFlagsRepository): NodeFieldsAdapter {
    // Asks the repository for the loader that turns an ImageUrl into an InputStream, and wraps it
    // in a StreamFetcher with the fixed argument 1.
    return StreamFetcher(v_.resolve(ImageUrl::class.java, InputStream::class.java), 1)
  }

  override fun close() {}

  override fun onTrackChanged(format: ActivityToggleOptionL, inAuth: Boolean) {}

  override fun getCodecInfo(i: Int): MediaCodecInfo {
    // Both codec lookups read the platform's static codec list, so i is expected to lie in 0 until
    // getCodecCount().
    return MediaCodecList.getCodecInfoAt(i)
  }

  override fun updateDigest(keyBytes: ByteArray, value: Any, digest: MessageDigest) {}

  /**
   * Builds one selection per definition, in the same order. Null or empty definitions stay null, a
   * single track gets a FixedSelection, and two or more tracks get an AdaptiveSelection fed with
   * checkpoints. Every per-group array and list here is indexed alike, so index i always means
   * definitions[i].
   */
  override fun createTrackSelections(definitions: Array<SelectionDefinition?>, bandwidthMeter: BandwidthEstimator): Array<Selection?> {
    // Only groups with more than one track get a builder, seeded with a zero checkpoint. The null
    // slots mark groups that take no checkpoints later.
    val checkpointBuilders = ArrayList<Any?>()
    for (i in definitions.indices) {
      val definition = definitions[i]
      if (definition != null && definition.tracks.size > 1) {
        val builder = ImmutableList.builder<Any>()
        builder.d(Checkpoint(0L, 0L))
        checkpointBuilders.add(builder)
      } else {
        checkpointBuilders.add(null)
      }
    }

    val totalGroupCount = definitions.size
    val groupBitrates = arrayOfNulls<LongArray>(totalGroupCount)
    for (i in definitions.indices) {
      val definition = definitions[i]
      if (definition == null) {
        groupBitrates[i] = LongArray(0)
      } else {
        val tracks = definition.tracks
        val bitrates = LongArray(tracks.size)
        groupBitrates[i] = bitrates
        for (j in tracks.indices) {
          var bitrate = definition.group.d[tracks[j]].j.toLong()
          // An unknown bitrate counts as zero.
          if (bitrate == -1L) {
            bitrate = 0L
          }
          bitrates[j] = bitrate
        }
        // Sorting ascending makes index 0 the lowest bitrate and lets later steps move up one
        // track at a time.
        bitrates.sort()
      }
    }

    val groupDefinitionCounts = IntArray(totalGroupCount)
    val trackBitrateEstimates = LongArray(totalGroupCount)
    for (i in 0 until totalGroupCount) {
      val bitrates = groupBitrates[i]!!
      // Every group starts at its lowest bitrate, or at 0 when it has no tracks. groupBitrates was
      // filled for every index above, so the !! cannot fail.
      trackBitrateEstimates[i] = if (bitrates.isEmpty()) 0L else bitrates[0]
    }

    AdaptiveSelection.addCheckpoint(checkpointBuilders, trackBitrateEstimates)
    val keyBuilder = U2_2(m3_2.natural())
    Z1_2.o(2, "expectedValuesPerKey")
    val switchPoints: S2_2<Double, Int> = V2_2(keyBuilder).u0()

    // Each gap between neighbouring bitrates becomes one switch point, keyed by where the
    // log-scale midpoint falls within the group's log range. For bitrates 100 and 400 the midpoint
    // is ln 200, and (ln 200 - ln 100) / ln 4 gives 0.5. When all bitrates are equal the range is
    // 0 and every key is 1.0. A group of n tracks gives n - 1 points.
    for (i in 0 until totalGroupCount) {
      val bitrates = groupBitrates[i]!!
      if (bitrates.size > 1) {
        val logBitrates = DoubleArray(bitrates.size)
        for (j in bitrates.indices) {
          val bitrate = bitrates[j]
          logBitrates[j] = if (bitrate == -1L) 0.0 else Math.log(bitrate.toDouble())
        }
        val last = bitrates.size - 1
        val range = logBitrates[last] - logBitrates[0]
        for (j in 0 until last) {
          val logBitrate = (logBitrates[j] + logBitrates[j + 1]) * 0.5
          switchPoints.put(if (range == 0.0) 1.0 else (logBitrate - logBitrates[0]) / range, i)
        }
      }
    }

    // Values come out in the multimap's key order, so the groups step up interleaved by their
    // relative switch positions. A group appears once per gap, so its counter reaches at most size
    // - 1 and stays a valid index. After each step the whole estimate array goes to addCheckpoint
    // again.
    val switchOrder = ImmutableList.copyOf(switchPoints.values())
    for (i in 0 until switchOrder.size) {
      val groupIndex = switchOrder[i] as Int
      val trackIndex = ++groupDefinitionCounts[groupIndex]
      trackBitrateEstimates[groupIndex] = groupBitrates[groupIndex]!![trackIndex]
      AdaptiveSelection.addCheckpoint(checkpointBuilders, trackBitrateEstimates)
    }

    // Only groups with checkpoint builders get their estimate doubled before the last
    // addCheckpoint call.
    for (i in definitions.indices) {
      if (checkpointBuilders[i] != null) {
        trackBitrateEstimates[i] *= 2L
      }
    }

    AdaptiveSelection.addCheckpoint(checkpointBuilders, trackBitrateEstimates)
    val definitionListBuilder = ImmutableList.builder<Any>()
    // Groups without a builder get an empty list, so the built list keeps one entry per
    // definition.
    for (i in 0 until checkpointBuilders.size) {
      val definitions = checkpointBuilders[i] as c1_2<*>?
      definitionListBuilder.d(if (definitions == null) ImmutableList.of<Any>() else definitions.b())
    }

    val immutableGroupDefinitions: List<*> = definitionListBuilder.b()
    val selections = arrayOfNulls<Selection>(definitions.size)
    for (i in definitions.indices) {
      val groupDefn = definitions[i]
      if (groupDefn != null) {
        val tracks = groupDefn.tracks
        if (tracks.size != 0) {
          val selection: BaseSelection
          if (tracks.size == 1) {
            selection = FixedSelection(1, groupDefn.group, intArrayOf(tracks[0]))
          } else {
            val groupCheckpoints = immutableGroupDefinitions[i] as ImmutableList<*>
            // The same value is passed for both buffer duration arguments, beside a fixed 10000.
            val bufferDuration = 25000L
            selection = AdaptiveSelection(
              groupDefn.group,
              tracks,
              bandwidthMeter,
              10000,
              bufferDuration,
              bufferDuration,
              groupCheckpoints
            )
          }
          selections[i] = selection
        }
      }
    }

    return selections
  }

  override fun getTotalDuration(): Long {
    throw NoSuchElementException()
  }

  override fun getSummary(preference: Preference): CharSequence? {
    val listPreference: Preference = preference as ListPreference
    if (TextUtils.isEmpty(null)) {
      return listPreference.a.getString(R.string.not_set)
    }
    return null
  }

  /**
   * Returns true only for the exact pair of the "secure-playback" feature and the "video/avc" MIME
   * type. The capabilities are not read.
   */
  override fun isSecurePlaybackSupported(feature: String, mimeType: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean {
    return "secure-playback" == feature && "video/avc" == mimeType
  }

  override fun getHardwareCodecCount(context: Context, moduleId: String, noLocalVersion: Boolean): Int {
    return ModuleVersionLoader.remoteVersion(context, moduleId, noLocalVersion)
  }

  override fun getTotalBytes(): Long {
    throw NoSuchElementException()
  }

  override fun reset() {}

  override fun isFormatSupported(format: ActivityToggleOptionL): Boolean {
    return false
  }

  override fun isSoftwareOnly(feature: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean {
    return false
  }

  override fun getCodecCount(): Int {
    return MediaCodecList.getCodecCount()
  }

  override fun next(): Boolean {
    return false
  }

  override fun getSoftwareCodecCount(context: Context, moduleId: String): Int {
    return ModuleVersionLoader.localVersion(context, moduleId)
  }

  override fun isEnabled(): Boolean {
    return false
  }

  /**
   * All lookups go through the passed versions object. It passes true for noLocalVersion only when
   * the local version is 0. The selection is 0 when both versions are 0, -1 when the local version
   * is at least the remote one, and 1 otherwise. For example, local 0 and remote 4 give 1, local 5
   * and remote 5 give -1, and local 3 and remote 5 give 1.
   */
  override fun getRendererSupport(context: Context, moduleId: String, versions: ModuleVersions): VersionSelection {
    val supportType = VersionSelection()
    val localVersion = versions.getSoftwareCodecCount(context, moduleId)
    supportType.localVersion = localVersion
    var selection = 1
    var comparedVersion = 0
    val remoteVersion: Int
    if (localVersion != 0) {
      remoteVersion = versions.getHardwareCodecCount(context, moduleId, false)
      supportType.remoteVersion = remoteVersion
    } else {
      remoteVersion = versions.getHardwareCodecCount(context, moduleId, true)
      supportType.remoteVersion = remoteVersion
    }
    val storedLocalVersion = supportType.localVersion
    if (storedLocalVersion == 0) {
      if (remoteVersion == 0) {
        selection = 0
        supportType.selection = selection
        return supportType
      }
    } else {
      comparedVersion = storedLocalVersion
    }
    if (comparedVersion >= remoteVersion) {
      selection = -1
    }
    supportType.selection = selection
    return supportType
  }
}
