/*
 * Implements many interfaces in one class and picks behavior in createInstance by the kind value
 * passed to the constructor. Most overrides are fixed stubs: they return constants such as -1,
 * false, true, 1.0 or 0.0, do nothing, or throw IllegalStateException. A few delegate to platform
 * APIs: package signatures, SystemClock, JCA factories and Ably error mapping. The companion holds
 * stateless helpers that serialize bundles into Parcel bytes, filter and encode OkHttp protocol
 * names, and lazily create a shared float table.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compat

import media.ActivityOption
import media.ActivityToggleOptionL
import media.MediaPlayerManager
import media.SeekMap
import media.TrackOutput
import media.UnseekableSeekMap

import nodes.NodeFieldsAdapter

import details.AbstractDetailsViewModel

import network.ChangePlanViewModel
import network.HttpResponse

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Bundle
import android.os.Parcel
import android.os.SystemClock

import androidx.compose.animation.core.o_2
import androidx.compose.ui.text.font.A_2

import com.google.android.gms.internal.play_billing.H1
import com.google.common.collect.ImmutableList

import options.ActivityToggleOptionM

import io.ably.lib.types.AblyException
import io.ably.lib.types.ErrorInfo

import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.concurrent.ConcurrentHashMap

import javax.crypto.KeyAgreement
import javax.crypto.Mac

import kotlin.collections.EmptyList
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.protobuf.q_2
import kotlin.reflect.jvm.internal.impl.protobuf.r_2

import okhttp3.Protocol

open class PlatformAdapter(val kind: Int): MediaPlayerManager, crypto.EngineFactory, transform.Transformer, r_2, AbstractDetailsViewModel, ChangePlanViewModel, timing.Clock, supply.ObjectFactory, scaling.ScaleSource, A_2, bounds.BoundsCheck, ActivityToggleOptionM {

    /**
     * This constructor always fixes kind at 21, so createInstance takes the Mac branch.
     */
    constructor(
        storageManager: kotlin.reflect.jvm.internal.impl.storage.k_2,
        samWithReceiverResolvers: EmptyList
    ) : this(21) {
        // 读取存储管理器的静态字段并创建缓存映射，两者均未被保存
        val storageName = kotlin.reflect.jvm.internal.impl.storage.k_2.d
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

    @Throws(PackageManager.NameNotFoundException::class)
    open fun getSignatures(packageManager: PackageManager, packageName: String):Array<Signature>?{
        // Throws NameNotFoundException for a package name that is not installed.
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
    }

    open fun hasText(text: CharSequence): Boolean {
        return false
    }

    companion object {
        /**
         * A NodeFieldsAdapter(16) converts each item to a Bundle, and the cast throws for anything
         * else. The list is stored under key c and the timestamp under d, and then the whole
         * bundle is marshalled.
         */
        fun serializeBundles(value: ImmutableList<*>, sendingTimeEpochMs: Long): ByteArray {
            val adapter = NodeFieldsAdapter(16)
            val bundleList = value.mapTo(ArrayList<Bundle>(value.size)) { item ->
                adapter.apply(item) as Bundle
            }
            val bundle = Bundle().apply {
                putParcelableArrayList("c", ArrayList(bundleList))
                putLong("d", sendingTimeEpochMs)
            }

            val parcel = Parcel.obtain()
            parcel.writeBundle(bundle)

            // marshall copies the contents into a new array before recycle returns the Parcel to
            // the pool, so the bytes outlive the Parcel.
            val bytes = parcel.marshall()
            parcel.recycle()
            return bytes
        }

        /**
         * 检查是否在Dalvik虚拟机中运行。
         */
        fun isDalvik(): Boolean {
            // The constant sits on the left, so a missing java.vm.name property gives false rather
            // than throwing.
            return "Dalvik" == System.getProperty("java.vm.name")
        }

        // 共享的 91 项浮点表，首次访问时创建
        fun getCachedFloats(): FloatArray {
            var sCachedSine = o_2.s
            if (sCachedSine == null) {
                // The new array is all zeros and nothing here fills it; later calls return the
                // same stored instance.
                sCachedSine = FloatArray(91)
                o_2.s = sCachedSine
            }
            return sCachedSine
        }

        /**
         * Returns the names of the given protocols, without HTTP/1.0.
         */
        fun filterProtocols(protocols: List<Protocol>): ArrayList<String> {
            // Example: [HTTP_1_0, HTTP_1_1, HTTP_2] gives ["http/1.1", "h2"], keeping the input
            // order.
            val result = ArrayList<Protocol>()
            for (protocol in protocols) {
                if (protocol !== Protocol.HTTP_1_0) {
                    result.add(protocol)
                }
            }
            return result.mapTo(ArrayList(result.size)) { it.toString() }
        }
         fun encodeProtocols(protocols: List<Protocol>): ByteArray {
            val result = okio.k_2()
            // Names come from filterProtocols, so HTTP/1.0 is never encoded, and an empty or
            // HTTP/1.0-only list writes no entries.
            for (protocol in filterProtocols(protocols)) {
                // 每个协议名前写入其长度
                result.Z0(protocol.length)
                result.f1(protocol)
            }
            return result.p0(result.c)
        }

    }

    // kind 为 12 时创建 KeyAgreement，否则创建 Mac；provider 为 null 时使用默认提供者
    @Throws(NoSuchAlgorithmException::class)
    override fun createInstance(algorithm: String, provider: Provider?): Any? =
        when (kind) {
            // Example: kind 12 with "ECDH" and a null provider calls
            // KeyAgreement.getInstance("ECDH"), while kind 21 with "HmacSHA256" yields a Mac.
            12 ->
                if (provider == null) KeyAgreement.getInstance(algorithm) else KeyAgreement.getInstance(algorithm, provider)
            else ->
                if (provider == null) Mac.getInstance(algorithm) else Mac.getInstance(algorithm, provider)
        }

    override fun getTimeoutMillis(info: ActivityToggleOptionL): Long {
        return -1L
    }

    override fun canHandle(f: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun create(): Any {
        return ArrayList<Any?>()
    }

    override fun getElapsedRealtime(): Long {
        return SystemClock.elapsedRealtime()
    }

    override fun getMetrics(): stats.Metrics {
        throw IllegalStateException("not implemented")
    }

    override fun isReady(f: Float): Boolean {
        return false
    }

    override fun getTimeSource(): SeekMap {
        return UnseekableSeekMap(-9223372036854775807L)
    }

    @Throws(AblyException::class)
    override fun handleResponse(response: HttpResponse, errorInfo: ErrorInfo?): Any? {
        // A non-null errorInfo wins even when the response has a body; the body is returned only
        // when no error was reported.
        if (errorInfo != null) {
            throw AblyException.fromErrorInfo(errorInfo)
        }
        return response.body
    }

    override fun isEmpty(): Boolean {
        return true
    }

    override fun getScale(): Float {
        return 1.0f
    }

    override fun getOffset(): Float {
        return 0.0f
    }

    override fun setState(state: SeekMap) {}

    override fun reset() {}

    override fun setTimeout(timeout: Long) {}

    override fun createBuffer(capacity: Int, minimumLeadingSpace: Int): TrackOutput {
        return ActivityOption()
    }

    override fun apply(o: Any?): Any? {
        return (o as H1).b()
    }

    override fun y(tag: Int): q_2? {
        return ProtoBuf.Visibility.valueOf(tag)
    }

}
