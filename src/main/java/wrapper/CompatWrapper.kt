/*
 * Adapts a single stored delegate object to many unrelated interfaces: each constructor stores one
 * kind of object in delegate, and each method casts delegate to the type it needs and forwards to
 * it. Which methods work therefore depends on which constructor built the instance; calling a
 * method whose cast does not match the stored delegate fails with a cast exception. Canvas-style
 * methods (clipRect, inset, rotate, scale, translate) all act through the w() object of a w_2
 * delegate. Several overrides ignore their arguments or return fixed values and never touch
 * delegate. Incoming web messages are unwrapped from boundary objects, rebuilt as WebMessageData
 * and passed on to a WebMessageCallback delegate.
 */
package wrapper

import android.content.ClipData
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.y_2
import android.util.SparseArray
import android.view.ContentInfo
import android.view.View
import android.webkit.WebView

import androidx.compose.animation.core.m_2
import androidx.compose.animation.core.n0
import androidx.compose.animation.core.n_2
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.lazy.p_2
import androidx.core.view.E_2

import anim.SpringWithThreshold
import authclient.AuthClient
import authclient.AuthService
import authclient.BaseService
import authclient.ParcelCodec
import authclient.ResultCallback
import binding.Binding
import calls.ClientCall
import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.internal.play_billing.T_2
import com.google.common.reflect.w_2
import com.google.firebase.messaging.s
import common.TaggedHolder
import crypto.CipherEngine
import crypto.EngineProvider
import geometry.OffsetMath
import geometry.SizeMath
import inject.InstanceHolder

import java.lang.reflect.InvocationHandler
import java.security.NoSuchAlgorithmException

import javax.crypto.NoSuchPaddingException

import kclass.ReflectedKotlinClass
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind
import kotlin.reflect.jvm.internal.impl.load.kotlin.r_2

import kotlinx.coroutines.p0_2

import memory.MemoryCacheStore
import memory.MemoryKey
import memory.MemoryValue
import metadata.MetadataVersion
import motion.SimpleSpring

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface

import packages.PackageFragmentSource
import peers.PeerFactory
import persistence.EventsDatabase
import pools.Pool
import reflection.KotlinClassReader
import scopes.ClassScope
import shapes.SizeFactory
import store.BitmapStore
import store.ListResult
import store.StatusResult
import tasks.CompletionSource
import util.ReflectUtil
import visitors.ArrayVisitor
import webmessage.WebMessageCallback
import webmessage.WebMessageData

class CompatWrapper :
    WebMessageListenerBoundaryInterface,
    WebViewFactory,
    MemoryCacheStore,
    ClientCall,
    r_2,
    EngineProvider,
    com.google.android.datatransport.runtime.dagger.internal.b_2,
    androidx.activity.result.b_2,
    n0,
    androidx.compose.foundation.lazy.layout.h_2,
    androidx.core.view.d_2 {
        /**
         * The only state; it is null only after the no-argument constructor, so on such an
         * instance only the methods that never read delegate can succeed.
         */
        @JvmField
        var delegate: Any? = null

        constructor(o: Any?) {
            delegate = o
        }

        constructor(o: ClassLoader) {
            delegate = o
        }

        /**
         * On API 30 and above the delegate is an E_2 built from the view with the constant 3,
         * whose d field is also set to the view; below 30 an n0 is built from the same two
         * arguments.
         */
        constructor(view: View) {
            if (Build.VERSION.SDK_INT >= 30) {
                val controller = E_2(view, 3)
                controller.d = view
                delegate = controller
            } else {
                delegate = androidx.compose.ui.platform.n0(view, 3)
            }
        }

        /**
         * The code picks the delegate: 24 gives a SparseArray with initial capacity 10, 26 gives
         * Pool(1), and any other value, such as 0, gives an empty Bundle, which is what putString
         * needs.
         */
        constructor(i: Int) {
            delegate =
                when (i) {
                    24 -> SparseArray<Any>(10)
                    26 -> Pool(1)
                    else -> Bundle()
                }
        }

        constructor(clipData: ClipData, k: Int) {
            delegate = androidx.core.os.k_2.k(clipData, k)
        }

        /**
         * The metadata's bundle is copied into a new Bundle, so later putString calls write to the
         * copy and leave the original bundle unchanged.
         */
        constructor(musicMetadata: MediaMetadataCompat) {
            val bundle = Bundle(musicMetadata.a)
            delegate = bundle
            y_2.u(bundle)
        }

        /**
         * A non-null threshold selects SpringWithThreshold, otherwise SimpleSpring; the result is
         * wrapped in s, and the overrides d, m, w and z forward to that s.
         */
        constructor(dampingRatio: Float, stiffness: Float, visibilityThreshold: m_2?) {
            val animations: n_2 =
                if (visibilityThreshold != null) SpringWithThreshold(dampingRatio, stiffness, visibilityThreshold)
                else SimpleSpring(dampingRatio, stiffness)
            delegate = s(animations)
        }

        constructor()

        override fun B(): Int = (delegate as p_2).d.b.g()

        /**
         * The size passed to the store is computed from the bitmap first; get(key) in this class
         * always returns null, so entries stored here are not read back through this wrapper.
         */
        override fun set(key: MemoryKey, bitmap: Bitmap, extras: Map<Any?, Any?>) {
            val size = coil.util.d_2.d(bitmap)
            (delegate as BitmapStore).put(key, bitmap, extras, size)
        }

        fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
            (delegate as w_2).w().o(left, top, right, bottom, clipOp)
        }

        fun findKotlinClass(
            classId: kotlin.reflect.jvm.internal.impl.name.b_2,
            jvmMetadataVersion: MetadataVersion,
        ): kotlin.reflect.jvm.internal.impl.load.kotlin.q_2? {
            // Nested class names are turned into JVM binary names by replacing dots with '$'; for
            // example relative name Outer.Inner in package a.b gives a.b.Outer$Inner when
            // packageFqName.a.c() is false, and just Outer$Inner when it is true.
            val relativeName = classId.b.a.a.replace('.', '$')
            val packageFqName = classId.a
            val fullName = if (!packageFqName.a.c()) packageFqName.toString() + "." + relativeName else relativeName
            // Returns null when the delegate ClassLoader cannot load the name or when
            // KotlinClassReader yields no reader for the loaded class.
            val klass = ReflectUtil.tryLoadClass(delegate as ClassLoader, fullName)
            if (klass != null) {
                val binaryClass: ReflectedKotlinClass? = KotlinClassReader.create(klass)
                if (binaryClass != null) {
                    return kotlin.reflect.jvm.internal.impl.load.kotlin.q_2(binaryClass)
                }
            }
            return null
        }

        /**
         * The lookup uses the exact Class object as key, so a type missing from the map gives null
         * even if a supertype is present.
         */
        fun bindingFor(type: Class<*>): Binding? = (delegate as Map<*, *>)[type] as Binding?

        fun inset(left: Float, top: Float, right: Float, bottom: Float) {
            val transform = delegate as w_2
            val canvas = transform.w()
            // The new size shrinks by both horizontal and both vertical insets; for example width
            // 100 with left 10 and right 20 gives 70.
            val newSize =
                SizeFactory.create(
                    SizeMath.width(transform.E()) - (right + left),
                    SizeMath.height(transform.E()) - (bottom + top),
                )
            // The check runs before M and p, so a negative result throws without changing the size
            // or the translation; the comparison is written so that a NaN dimension also fails it.
            if (!(SizeMath.width(newSize) >= 0.0f) || !(SizeMath.height(newSize) >= 0.0f)) {
                throw IllegalArgumentException("Width and height must be greater than or equal to zero")
            }
            transform.M(newSize)
            // After resizing, the origin moves by left and top so drawing starts inside the inset
            // area.
            canvas.p(left, top)
        }

        fun deliverResult(status: StatusResult?, list: ArrayList<*>?) {
            val deferred: p0_2 = delegate as kotlinx.coroutines.q_2
            // status must be non-null, or the !! throws before anything is delivered; the list may
            // be null.
            deferred.S(ListResult(status!!, list))
        }

        fun putString(key: String?, value: String?) {
            val keyTypes = MediaMetadataCompat.e
            // Keys with a registered type other than 1 are rejected; keys not in the table at all
            // are accepted and stored.
            if (keyTypes.containsKey(key) && (keyTypes.get(key) as Int) != 1) {
                throw IllegalArgumentException("The $key key cannot be used to put a String")
            }
            (delegate as Bundle).putCharSequence(key, value)
        }

        /**
         * Resolves classes recursively: a nested class is found by resolving its declaring class
         * first and looking its name up in that descriptor's scope, while a top-level class with a
         * name is looked up in the first package fragment the delegate returns for its package.
         */
        fun resolveClass(
            javaClass: kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.i_2,
        ): kotlin.reflect.jvm.internal.impl.descriptors.e_2? {
            val fqName = javaClass.d()
            // The second operand is never false, so this branch is always entered.
            if (fqName == null || LightClassOriginKind.SOURCE != null) {
                val declaringClass = javaClass.a.declaringClass
                val outerClass =
                    if (declaringClass != null) {
                        kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.i_2(declaringClass)
                    } else {
                        null
                    }
                if (outerClass != null) {
                    // Recursion walks outward one declaring class per call until a top-level class
                    // is reached.
                    val outerDescriptor = resolveClass(outerClass)
                    val scope: ClassScope? = outerDescriptor?.r1()
                    val classifier = scope?.findClassifier(javaClass.f(), NoLookupLocation.FROM_JAVA_LOADER)
                    // A classifier that is not an e_2, or no classifier at all, falls through to
                    // the final null.
                    if (classifier is kotlin.reflect.jvm.internal.impl.descriptors.e_2) {
                        return classifier
                    }
                } else if (fqName != null) {
                    val fragment =
                        (delegate as PackageFragmentSource).getFragments(fqName.b()).firstOrNull()
                            as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.r_2?
                    if (fragment != null) {
                        val classResolver = fragment.x.d
                        return classResolver.v(javaClass.f(), javaClass)
                    }
                }
            }
            return null
        }

        fun rotate(degrees: Float, pivot: Long) {
            val canvas = (delegate as w_2).w()
            // Translating to the pivot, rotating, then translating back makes the rotation turn
            // about the pivot instead of the origin; with pivot (50, 50) the point (50, 50) stays
            // fixed.
            canvas.p(OffsetMath.x(pivot), OffsetMath.y(pivot))
            canvas.d(degrees)
            canvas.p(-OffsetMath.x(pivot), -OffsetMath.y(pivot))
        }

        fun scale(scaleX: Float, pivot: Long, scaleY: Float) {
            val canvas = (delegate as w_2).w()
            // Uses the same translate, transform, translate-back order as rotate so scaling is
            // about the pivot.
            canvas.p(OffsetMath.x(pivot), OffsetMath.y(pivot))
            canvas.c(scaleX, scaleY)
            canvas.p(-OffsetMath.x(pivot), -OffsetMath.y(pivot))
        }

        fun translate(left: Float, top: Float) {
            (delegate as w_2).w().p(left, top)
        }

        override fun a(): Boolean = false

        /**
         * Builds a ResultCallback around the completion source, writes it and then the request
         * into a parcel, and sends it with transaction code 1; Parcel data is read in the order it
         * was written, so the binder must stay before the request.
         */
        override fun accept(p1: Any?, p2: Any?) {
            val client: com.google.android.gms.common.internal.f = p1 as AuthClient
            val completionSource = p2 as CompletionSource
            val callback = ResultCallback(1, completionSource)
            val service: BaseService = client.service as AuthService
            val request = delegate as com.google.android.gms.auth.api.identity.e_2
            val parcel = service.obtainParcel()
            @Suppress("UNUSED_VARIABLE")
            val marker = ParcelCodec.marker
            parcel.writeStrongBinder(callback)
            ParcelCodec.writeParcelable(parcel, request)
            service.transact(1, parcel)
        }

        override fun b(): Int = (delegate as p_2).h().m

        /**
         * Builds the platform ContentInfo from the builder and wraps it in the compat type.
         */
        override fun build(): androidx.core.view.h_2 =
            androidx.core.view.h_2(androidx.core.view.f((delegate as ContentInfo.Builder).build()))

        override fun c() {}

        /**
         * The provider returned by the factory is adapted to the boundary interface through
         * ReflectUtil.castTo, and the adapted object is returned.
         */
        override fun createWebView(view: WebView): WebViewProviderBoundaryInterface? =
            ReflectUtil.castTo(
                WebViewProviderBoundaryInterface::class.java,
                (delegate as WebViewProviderFactoryBoundaryInterface).createWebView(view),
            ) as WebViewProviderBoundaryInterface?

        override fun d(
            source: m_2,
            provider: m_2,
            index: m_2,
        ): Long = (delegate as s).d(source, provider, index)

        override fun e(obj: Int) {}

        /**
         * f, i and k ignore their arguments, and j always returns null.
         */
        override fun f(
            name: kotlin.reflect.jvm.internal.impl.name.g,
            value: kotlin.reflect.jvm.internal.impl.resolve.constants.f,
        ) {}

        override fun g(o: Any?) {
            val result = o as androidx.activity.result.a_2
            val activity = delegate as ProxyBillingActivityV2
            val data = result.c
            // The response code is derived from the result's data intent, which may be null.
            val responseCode = T_2.b("ProxyBillingActivityV2", data).a
            val receiver = activity.d
            // The receiver is optional; when present it gets the response code and the intent
            // extras, which may be null.
            receiver?.send(responseCode, data?.extras)
            val resultCode = result.a
            // A log entry is written unless the activity result is -1 (Activity.RESULT_OK) and the
            // billing response code is 0; either mismatch alone logs.
            if (resultCode != -1 || responseCode != 0) {
                T_2.f(
                    "ProxyBillingActivityV2",
                    "Alternative billing only dialog finished with resultCode " + resultCode +
                        " and billing's responseCode: " + responseCode,
                )
            }
            // The activity finishes in every case, after the send and the optional log.
            activity.finish()
        }

        /**
         * Each call builds a new EventsDatabase from the context held by the delegate's
         * InstanceHolder, so callers receive a different instance every time.
         */
        override fun get(): Any {
            val context = (delegate as InstanceHolder).instance as Context
            val version = EventsDatabase.VERSION
            return EventsDatabase(context, version, "com.google.android.datatransport.events")
        }

        /**
         * This listener reports exactly one feature name.
         */
        override fun getSupportedFeatures(): Array<String> = arrayOf("WEB_MESSAGE_LISTENER")

        /**
         * h, o and p each forward one value to the delegate ContentInfo.Builder through a k_2
         * helper; they must run before build to take effect.
         */
        override fun h(included: Bundle?) {
            androidx.core.os.k_2.z(delegate as ContentInfo.Builder, included)
        }

        override fun i(
            name: kotlin.reflect.jvm.internal.impl.name.g,
            value: Any?,
        ) {}

        override fun j(
            classId: kotlin.reflect.jvm.internal.impl.name.b_2,
            name: kotlin.reflect.jvm.internal.impl.name.g,
        ): r_2? = null

        override fun k(
            name: kotlin.reflect.jvm.internal.impl.name.g,
            enumClassId: kotlin.reflect.jvm.internal.impl.name.b_2,
            enumEntryName: kotlin.reflect.jvm.internal.impl.name.g,
        ) {}

        /**
         * Returns the a field of the last visible item, or 0 when no item is visible.
         */
        override fun l(): Int {
            val lastItem =
                ((delegate as p_2).h().j as List<*>).lastOrNull() as androidx.compose.foundation.lazy.k_2?
            if (lastItem != null) {
                return lastItem.a
            }
            return 0
        }

        override fun m(
            playTime: Long,
            initialValue: m_2,
            targetValue: m_2,
            initialVelocity: m_2,
        ): m_2 = (delegate as s).m(playTime, initialValue, targetValue, initialVelocity)

        /**
         * COROUTINE_SUSPENDED is passed through unchanged so the caller suspends; any other result
         * is replaced by Unit.
         */
        override fun n(
            receiver: Function2<*, *, *>,
            continuation: ContinuationImpl,
        ): Any? {
            val priority = MutatePriority.Default
            val result = (delegate as p_2).c(priority, receiver, continuation)
            if (result === COROUTINE_SUSPENDED) {
                return result
            }
            return Unit
        }

        override fun o(uri: Uri?) {
            androidx.core.os.k_2.y(delegate as ContentInfo.Builder, uri)
        }

        override fun onPostMessage(
            view: WebView,
            message: InvocationHandler,
            sourceOrigin: Uri,
            isMainFrame: Boolean,
            replyProxy: InvocationHandler,
        ) {
            val boundaryMessage =
                ReflectUtil.castTo(WebMessageBoundaryInterface::class.java, message) as WebMessageBoundaryInterface
            // Every boundary port is wrapped in a TaggedHolder with tag 2; an empty port array
            // gives an empty wrapped array.
            val ports = boundaryMessage.ports
            // The wrapped ports travel with the message.
            val wrappedPorts = arrayOfNulls<TaggedHolder>(ports.size)
            for (i in ports.indices) {
                val port = TaggedHolder(2, false)
                port.payload =
                    ReflectUtil.castTo(WebMessagePortBoundaryInterface::class.java, ports[i])
                        as WebMessagePortBoundaryInterface
                wrappedPorts[i] = port
            }
            // With payload support, type 0 becomes a string message, type 1 an array-buffer
            // message, and any other type gives null so the message is dropped; without support
            // the plain data field is used.
            val webMessage: WebMessageData? =
                if (WebFeatures.MESSAGE_PAYLOAD.isSupported()) {
                    val payload =
                        ReflectUtil.castTo(
                            WebMessagePayloadBoundaryInterface::class.java,
                            boundaryMessage.messagePayload,
                        ) as WebMessagePayloadBoundaryInterface
                    when (payload.type) {
                        0 -> WebMessageData(payload.asString, wrappedPorts)
                        1 -> WebMessageData(payload.asArrayBuffer, wrappedPorts)
                        else -> null
                    }
                } else {
                    WebMessageData(boundaryMessage.data, wrappedPorts)
                }
            // The delegate callback runs only when a message was built, with the reply proxy
            // obtained from the boundary object through a PeerFactory.
            if (webMessage != null) {
                val boundaryProxy: IsomorphicObjectBoundaryInterface =
                    ReflectUtil.castTo(JsReplyProxyBoundaryInterface::class.java, replyProxy)
                        as JsReplyProxyBoundaryInterface
                val proxy = boundaryProxy.getOrCreatePeer(PeerFactory(boundaryProxy, 1)) as ReplyProxy
                (delegate as WebMessageCallback).onPostMessage(view, webMessage, sourceOrigin, isMainFrame, proxy)
            }
        }

        override fun p(flags: Int) {
            androidx.core.os.k_2.x(delegate as ContentInfo.Builder, flags)
        }

        override fun q(index: Int, offset: Int) {
            (delegate as p_2).k(index, offset)
        }

        override fun getWebViewFeatures(): Array<String> =
            (delegate as WebViewProviderFactoryBoundaryInterface).supportedFeatures

        override fun s(): Int = (delegate as p_2).d.c.g()

        /**
         * Always returns null without reading delegate.
         */
        override fun get(key: MemoryKey): MemoryValue? = null

        /**
         * The algorithm is passed on with a null second argument; the declared exceptions
         * propagate to the caller.
         */
        @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
        override fun getEngine(algorithm: String): Any? =
            (delegate as CipherEngine).newInstance(algorithm, null)

        override fun w(
            initialValue: m_2,
            targetValue: m_2,
            initialVelocity: m_2,
        ): m_2 = (delegate as s).w(initialValue, targetValue, initialVelocity)

        /**
         * Returns the offset of item i when it is visible, 0 when nothing is visible, and
         * otherwise an estimate based on the average visible item size.
         */
        override fun x(i: Int): Float {
            val layoutInfo = (delegate as p_2).h()
            if ((layoutInfo.j as List<*>).isEmpty()) {
                return 0.0f
            }
            val visibleItems = layoutInfo.j as List<*>
            val size = visibleItems.size
            var found: Any? = null
            for (index in 0 until size) {
                val item = visibleItems[index]
                // The scan stops at the first visible item whose a equals i.
                if ((item as androidx.compose.foundation.lazy.k_2).a == i) {
                    found = item
                    break
                }
            }
            val target = found as androidx.compose.foundation.lazy.k_2?
            if (target == null) {
                val itemCount = visibleItems.size
                var totalSize = 0
                for (index in 0 until itemCount) {
                    totalSize += (visibleItems[index] as androidx.compose.foundation.lazy.k_2).q
                }
                // Integer division truncates: sizes 100 and 101 give 201 / 2 = 100, and
                // layoutInfo.p is then added per item.
                val averageSize = totalSize / visibleItems.size + layoutInfo.p
                // The estimate multiplies the index distance from B() by the average and subtracts
                // s(); for example average 108, i = 10 and B() = 4 give 648, minus s() = 30 gives
                // 618.
                return ((i - B()) * averageSize).toFloat() - s()
            }
            return target.p.toFloat()
        }

        /**
         * Only the name "b" yields a visitor, an ArrayVisitor over this wrapper with code 2; any
         * other name gives null.
         */
        override fun y(name: kotlin.reflect.jvm.internal.impl.name.g): kotlin.reflect.jvm.internal.impl.load.kotlin.s? {
            if ("b" == name.b()) {
                return ArrayVisitor(this, 2)
            }
            return null
        }

        override fun z(playTime: Long, initialValue: m_2, targetValue: m_2, initialVelocity: m_2): m_2 =
            (delegate as s).z(playTime, initialValue, targetValue, initialVelocity)
    }
