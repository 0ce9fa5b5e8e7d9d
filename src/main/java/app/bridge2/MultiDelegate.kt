/*
 * Wraps one target object with an integer type code and, for each interface or helper it
 * implements, either casts the target straight to the type that behaviour needs or first branches
 * on the code. The secondary constructors fix the code and build, pick or validate the target; the
 * companion object supplies default targets, checks a reflected FromString method and assembles a
 * deserialization component. The descriptor methods (renderClassHeader, renderConstructor,
 * renderFunction, renderAccessor, createProperty, visitDescriptor) call into each other and either
 * append declaration text to a StringBuilder through a renderer target or, under code 5, build
 * reflection objects from a container target. A target and code that do not match fail with
 * ClassCastException at the first cast inside the called method.
 */
package app.bridge2

import actionmenu.ActionMenuHost
import actionmenu.ActionMenuListener
import android.content.ClipDescription
import android.content.ComponentName
import android.content.ContentResolver
import android.content.res.AssetManager
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.compose.ui.platform.n0
import androidx.core.view.C0
import androidx.core.view.z_2
import builtins.BuiltIns
import builtins.BuiltinNames
import clipping.ClippingBuilder
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.common.collect.ImmutableList
import compat.LegacyContentInfo
import contentinfo.FrameworkContentInfo
import declarations.AccessorDecl
import declarations.ClassDecl
import declarations.ConstructorDecl
import declarations.FunctionDecl
import declarations.ModuleDecl
import declarations.ParamDecl
import declarations.PropertyDecl
import drm.DrmBuilder
import encoding.EncodeOptions
import encoding.FileEncoder
import factories.ClassFactories
import insets.InsetsHolder
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.nio.channels.Channels
import java.nio.channels.FileChannel
import java.util.ArrayDeque
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import kotlin.reflect.jvm.internal.F_2
import kotlin.reflect.jvm.internal.J
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.L_2
import kotlin.reflect.jvm.internal.a0_2
import kotlin.reflect.jvm.internal.d0_2
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.P_2
import kotlin.reflect.jvm.internal.impl.descriptors.s
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererModifier
import kotlin.reflect.jvm.internal.impl.renderer.PropertyAccessorRenderingPolicy
import kotlin.reflect.jvm.internal.impl.renderer.i_2
import kotlin.reflect.jvm.internal.impl.renderer.m_2
import kotlin.reflect.jvm.internal.impl.types.y_2
import loaders.AssetPathLoader
import loaders.AssetSourceFactory
import loaders.Loader
import loaders.LoaderFactory
import loaders.LoaderRegistry
import loaders.LocalUriLoader
import loaders.SizedCache
import loaders.UriSourceFactory
import lookup.ClassDataSource
import lookup.MissingClasses
import menu.MenuCallback
import menu.MenuModel
import menu.SubMenuModel
import offline.DownloadSpec
import packages.FragmentProvider
import platform.DeclarationFilter
import platform.Defaults
import platform.PartsProvider
import playback.MediaItemProvider
import registry.ProtoRegistries
import reporting.ErrorReporters
import resolve.DescriptorChecks
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import routing.GlobalRouter
import routing.RouteController
import routing.RouteDescriptor
import routing.RouteInfo
import sources.AssetFileSource
import sources.ContentUriSource
import sources.FetchSource
import tasks.IndexedTask
import util.Checks

/** Multi-type delegate class that delegates to a wrapped object.  */
open class MultiDelegate(
    @JvmField val target: Any?,
    // Selects which of the merged behaviours this instance provides.
    @JvmField val type: Int
) :
    MenuCallback, ActionMenuListener, OnCompleteListener<Any?>, LoaderFactory, AssetSourceFactory,
    FileEncoder, UriSourceFactory, org.chromium.net.apihelpers.b_2, org.chromium.net.impl.u_2,
    org.joda.convert.g, MediaItemProvider, Callback<Any?>, z_2 {

    /**
     * The target comes from newTarget: code 12 gets an ArrayDeque, code 15 a SizedCache of 500,
     * and every other code a ConcurrentHashMap with initial capacity 16.
     */
    constructor(type: Int) : this(newTarget(type), type)

    /**
     * Code 5 is the one that visitDescriptor, createProperty and renderConstructor test for; they
     * then build reflection objects over this container instead of rendering text.
     */
    constructor(container: kotlin.reflect.jvm.internal.D_2) : this(container, 5)

    constructor(match: kotlin.text.j_2) : this(match, 8)

    /**
     * Code 23 pairs with buildMediaItem, which casts the target back to DownloadSpec.
     */
    constructor(downloadRequest: DownloadSpec) : this(downloadRequest, 23)

    constructor(format: kotlinx.serialization.json.a_2) : this(format, 29)

    /**
     * checkFromStringMethod throws IllegalStateException before the object exists, so an instance
     * is only created for a method that passed every check; the stored target is effectiveType,
     * which getEffectiveType returns.
     */
    constructor(type: Class<*>, method: Method, effectiveType: Class<*>) :
        this(checkFromStringMethod(type, method, effectiveType), 21)

    /**
     * From API level 25 the framework-backed content info is used; on older devices the legacy
     * class gets the same three arguments, so callers see one code, 24, either way.
     */
    constructor(contentUri: Uri, description: ClipDescription, linkUri: Uri?) : this(
        if (Build.VERSION.SDK_INT >= 25) {
            FrameworkContentInfo(contentUri, description, linkUri)
        } else {
            LegacyContentInfo(contentUri, description, linkUri)
        },
        24
    )

    /**
     * All eight components go into createDeserializer, and the object it returns becomes the
     * target under code 6.
     */
    constructor(
        storageManager: kotlin.reflect.jvm.internal.impl.storage.k_2,
        moduleDescriptor: ModuleDecl,
        classDataFinder: ClassDataSource,
        annotationAndConstantLoader: kotlin.reflect.jvm.internal.impl.load.kotlin.g,
        packageFragmentProvider: FragmentProvider,
        notFoundClasses: MissingClasses,
        kotlinTypeChecker: kotlin.reflect.jvm.internal.impl.types.checker.n_2,
        typeAttributeTranslators: n0
    ) : this(
        createDeserializer(
            storageManager,
            moduleDescriptor,
            classDataFinder,
            annotationAndConstantLoader,
            packageFragmentProvider,
            notFoundClasses,
            kotlinTypeChecker,
            typeAttributeTranslators
        ),
        6
    )

    /**
     * Only code 14 treats the target as an AssetManager; every other code returns a LocalUriLoader
     * bound to this instance, whatever the target is.
     */
    override fun createFetcher(registry: LoaderRegistry): Loader {
        return when (type) {
            14 -> (target as AssetManager).let {
                AssetPathLoader(0, it, this)
            }
            else -> LocalUriLoader(this)
        }
    }

    /**
     * The target map is keyed by descriptor and holds one inner map per descriptor; the result is
     * null when either the descriptor or the key has no entry.
     */
    fun findCachedEntry(
        descriptor: kotlinx.serialization.descriptors.g,
        key: kotlinx.serialization.json.internal.k_2
    ): Any? {
        val entries = (target as ConcurrentHashMap<*, *>)[descriptor] as Map<*, *>?
        return entries?.get(key)
    }

    /**
     * Removing a submenu closes the whole menu tree from its parent's root first; the host
     * callback is then told in every case, and a null callback simply receives nothing.
     */
    override fun handleRemoval(model: MenuModel, allMenusAreClosing: Boolean) {
        (model as? SubMenuModel)?.let {
            it.parentMenu.getRootMenu().close(false)
        }
        (target as ActionMenuHost).callback?.handleRemoval(model, allMenusAreClosing)
    }

    /**
     * A statSize of -1 means the descriptor is not a regular file, so it is closed here to avoid a
     * leak before the exception; otherwise the AutoCloseInputStream owns it, and closing the
     * returned channel closes the descriptor too.
     */
    @Throws(IOException::class)
    override fun d(): FileChannel {
        val descriptor = target as ParcelFileDescriptor
        if (descriptor.statSize == -1L) {
            descriptor.close()
            throw IllegalArgumentException("Not a file: $descriptor")
        }
        return ParcelFileDescriptor.AutoCloseInputStream(descriptor).channel
    }

    /**
     * Handles two kinds of controller: the pending one, whose group route is turned into a new
     * RouteInfo and selected, and the selected one, whose route is refreshed in place. Routes from
     * any other controller, and a pending controller without a group route, are ignored.
     */
    fun onRoutesChanged(controller: RouteController, groupRoute: RouteDescriptor?, routes: ArrayList<*>) {
        val router = target as GlobalRouter
        if (controller === router.pendingController && groupRoute != null) {
            // The unique id is derived from the pending provider and the descriptor id, so it must
            // be read before the pending request is cleared below.
            val provider = router.pendingRequest.provider
            val descriptorId = groupRoute.getId()
            val uniqueId = router.assignUniqueId(provider, descriptorId)
            val route = RouteInfo(provider, descriptorId, uniqueId, false)
            route.applyDescriptor(groupRoute)
            if (router.selectedRoute !== route) {
                // selectRoute receives the pending controller and request, so those two fields may
                // only be set to null after this call returns.
                router.selectRoute(router, route, router.pendingController, 3, router.pendingRequest, routes)
                router.pendingRequest = null
                router.pendingController = null
                return
            }
        } else if (controller === router.selectedController) {
            // A null group route leaves the selected route's own data alone, but its member list
            // is still replaced by routes.
            if (groupRoute != null) {
                router.updateRoute(router.selectedRoute, groupRoute)
            }
            router.selectedRoute.updateMembers(routes)
        }
    }

    /**
     * Builds a class header in order: modifiers and the kind keyword, the name, then, except for
     * enum entries, type parameters, the primary constructor, supertypes and a trailing clause.
     * Everything before the name is skipped when the renderer's r() is true.
     */
    fun renderClassHeader(
        descriptor: ClassDecl,
        builder: StringBuilder
    ): Any {
        val renderer = target as i_2
        // Enum entries get no visibility and skip the whole block from type parameters to
        // supertypes further down.
        val isEnumEntry = descriptor.getKind() == ClassKind.ENUM_ENTRY
        if (!renderer.r()) {
            renderer.C(builder, descriptor.getContextReceivers())
            renderer.y(builder, descriptor, null)
            if (!isEnumEntry) {
                renderer.h0(descriptor.getVisibility(), builder)
            }
            // Modality is left out where it is implied: an abstract interface prints no "abstract"
            // and a final singleton kind prints no "final"; every other combination passes it to
            // M.
            if (!(descriptor.getKind() == ClassKind.INTERFACE
                        && descriptor.getModality() == Modality.ABSTRACT)
                && !(descriptor.getKind().isSingleton()
                        && descriptor.getModality() == Modality.FINAL)
            ) {
                renderer.M(descriptor.getModality(), builder, i_2.v(descriptor))
            }
            // Each O call below writes its keyword only when that modifier is in the renderer's
            // enabled set q() and the descriptor itself has the property; a data class renders
            // "data" only if DATA is enabled.
            renderer.L(descriptor, builder)
            renderer.O(
                builder, renderer.q()
                    .contains(DescriptorRendererModifier.INNER) && descriptor.isInner(), "inner"
            )
            renderer.O(
                builder,
                renderer.q().contains(DescriptorRendererModifier.DATA) && descriptor.isData(), "data"
            )
            renderer.O(
                builder, renderer.q()
                    .contains(DescriptorRendererModifier.INLINE) && descriptor.isInline(), "inline"
            )
            renderer.O(
                builder,
                renderer.q().contains(DescriptorRendererModifier.VALUE) && descriptor.isValue(), "value"
            )
            renderer.O(
                builder,
                renderer.q().contains(DescriptorRendererModifier.FUN) && descriptor.isFun(), "fun"
            )

            // Type aliases are tested first and companions second, so a companion, whose kind is
            // OBJECT, prints "companion object" rather than "object".
            builder.append(
                renderer.J(
                    when {
                        descriptor is P_2 -> "typealias"
                        descriptor.isCompanion() -> "companion object"
                        else ->
                            when (descriptor.getKind()) {
                                ClassKind.CLASS -> "class"
                                ClassKind.INTERFACE -> "interface"
                                ClassKind.ENUM_CLASS -> "enum class"
                                ClassKind.OBJECT -> "object"
                                ClassKind.ANNOTATION_CLASS -> "annotation class"
                                ClassKind.ENUM_ENTRY -> "enum entry"
                            }
                    }
                )
            )
        }

        val options = renderer.a_3
        // For a companion the header can say "of Owner" when the flag read from m_2.Y[31] is on,
        // and its own name is printed only when u() holds or the name differs from the constant
        // compared here.
        if (DescriptorChecks.isCompanionObject(descriptor)) {
            if (options.G.a(options, m_2.Y[31]) as Boolean) {
                // With r() true the keyword block above was skipped, so "companion object" is
                // written here instead.
                if (renderer.r()) {
                    builder.append("companion object")
                }
                i_2.X(builder)
                val owner = descriptor.getOwner()
                if (owner != null) {
                    builder.append("of ")
                    builder.append(renderer.P(owner.getName(), false))
                }
            }
            if (renderer.u() || descriptor.getName() != kotlin.reflect.jvm.internal.impl.name.i_2.b) {
                if (!renderer.r()) {
                    i_2.X(builder)
                }
                builder.append(renderer.P(descriptor.getName(), true))
            }
        } else {
            if (!renderer.r()) {
                i_2.X(builder)
            }
            renderer.Q(descriptor, builder, true)
        }

        if (!isEnumEntry) {
            val typeParameters = descriptor.getDeclaredTypeParameters()
            renderer.d0(typeParameters, builder, false)
            renderer.A(descriptor, builder)

            // Singleton kinds never show a primary constructor; other classes show it when the
            // flag at m_2.Y[7] is on and a primary constructor exists.
            if (!descriptor.getKind().isSingleton()) {
                if (options.i.a(options, m_2.Y[7]) as Boolean) {
                    val constructor = descriptor.getPrimaryConstructor()
                    if (constructor != null) {
                        builder.append(" ")
                        renderer.y(builder, constructor, null)
                        val function = constructor as FunctionDecl
                        renderer.h0(function.getVisibility(), builder)
                        builder.append(renderer.J("constructor"))
                        renderer.g0(function.getValueParameters(), constructor.b0(), builder)
                    }
                }
            }

            // Supertypes are written only while the flag at m_2.Y[22] is off, and never for a
            // class whose default type is Nothing.
            if (!(options.x.a(options, m_2.Y[22]) as Boolean)
                && !BuiltIns.isNothing(descriptor.getDefaultType())
            ) {
                val supertypes = descriptor.getTypeConstructor().getSupertypes()
                if (!supertypes.isEmpty()) {
                    // A lone Any supertype is dropped, so "class A" stays bare; two supertypes
                    // such as Any and an interface are both listed after ": ".
                    if (supertypes.size != 1 || !BuiltIns.isAny(supertypes.iterator().next() as y_2)) {
                        i_2.X(builder)
                        builder.append(": ")
                        supertypes.joinTo(
                            builder, ", ",
                            transform = kotlin.reflect.jvm.internal.impl.renderer.f(renderer, 1)
                        )
                    }
                }
            }
            renderer.i0(builder, typeParameters)
        }
        return Unit
    }

    /**
     * Under code 5 the constructor goes to visitDescriptor, which ignores text and builds a
     * reflection object; otherwise data must be the StringBuilder being written to.
     */
    fun renderConstructor(
        constructorDescriptor: ConstructorDecl,
        data: Any?
    ): Any? {
        if (type == 5) {
            return visitDescriptor(constructorDescriptor, data)
        }
        val builder = data as StringBuilder
        val renderer = target as i_2
        renderer.y(builder, constructorDescriptor, null)
        val options = renderer.a_3
        val properties = m_2.Y
        // Visibility is offered to h0 unless the class is sealed and the flag at index 13 is off;
        // the Boolean result is remembered because it decides the keyword below.
        val visibilityRendered = if ((options.o.a(options, properties[13]) as Boolean)
            || constructorDescriptor.getConstructedClass().getModality() != Modality.SEALED)
        {
            renderer.h0(constructorDescriptor.getVisibility(), builder)
        } else {
            false
        }
        renderer.K(builder, constructorDescriptor)
        val isPrimary = constructorDescriptor.isPrimary
        // "constructor" is written when the flag at index 40 is on, for any secondary constructor,
        // or when visibility was written; a plain primary constructor with nothing before it gets
        // no keyword.
        val renderKeyword = (options.P.a(options, properties[40]) as Boolean)
                || !isPrimary
                || visibilityRendered
        if (renderKeyword) {
            builder.append(renderer.J("constructor"))
        }
        val container = constructorDescriptor.getContainingDeclaration()
        // The same flag at index 25 controls both the container name with type parameters here and
        // the trailing i0 call near the end.
        if (options.A.a(options, properties[25]) as Boolean) {
            if (renderKeyword) {
                builder.append(" ")
            }
            renderer.Q(container, builder, true)
            renderer.d0(constructorDescriptor.getTypeParameters(), builder, false)
        }
        renderer.g0(
            constructorDescriptor.getValueParameters(),
            constructorDescriptor.hasSynthesizedNames(),
            builder
        )
        // For secondary constructors a delegation call is appended, listing only primary
        // parameters that have no default and are not vararg; for a primary (a, b = 0, vararg c)
        // only a qualifies, giving one entry, and with none the text is omitted.
        if ((options.q.a(options, properties[15]) as Boolean)
            && !isPrimary
            && container != null
        ) {
            val primaryConstructor = container.u0()
            if (primaryConstructor != null) {
                val primaryValueParameters = (primaryConstructor as FunctionDecl).getValueParameters()
                ArrayList<Any?>()
                    .let { arrayList: ArrayList<Any?> ->
                    for (element in primaryValueParameters) {
                        val valueParameterDescriptor = element as ParamDecl
                        if (!valueParameterDescriptor.declaresDefaultValue()
                            && valueParameterDescriptor.varargElementType == null)
                        {
                            arrayList.add(element)
                        }
                    }
                    if (!arrayList.isEmpty()) {
                        builder.append(" : ")
                        builder.append(renderer.J("this"))
                        builder.append(
                            arrayList.joinToString(
                                ", ", "(", ")",
                                transform = kotlin.reflect.jvm.internal.impl.renderer.c_2.z
                            )
                        )
                    }
                }
            }
        }
        if (options.A.a(options, m_2.Y[25]) as Boolean) {
            renderer.i0(builder, constructorDescriptor.getTypeParameters())
        }
        return Unit
    }

    /**
     * Returns the class stored by the FromString constructor.
     */
    override fun getEffectiveType(): Class<*> {
        return target as Class<*>
    }

    override fun createUriSource(uri: Uri): FetchSource {
        return (target as ContentResolver).let {
            ContentUriSource(1, uri, it)
        }
    }

    /**
     * Under code 5 data must be Unit and the result wraps the container with the descriptor; any
     * other code treats data as a StringBuilder, renders the function and returns Unit. A
     * mismatched data type throws at the cast.
     */
    fun visitDescriptor(descriptor: s, data: Any?): Any? {
        return when (type) {
            5 -> {
                data as Unit
                F_2(target as kotlin.reflect.jvm.internal.D_2, descriptor)
            }
            else -> {
                renderFunction(descriptor, data as StringBuilder)
                Unit
            }
        }
    }

    /**
     * The three values read from insets are stored before applyInsets runs, so it sees all of them
     * at once; the same insets object is returned.
     */
    override fun j0(view: View, insets: C0): C0 {
        val left = insets.a()
        (target as InsetsHolder).let {
            it.leftInset = left
            it.topInset = insets.b()
            it.rightInset = insets.c()
            it.applyInsets()
        }
        return insets
    }

    /**
     * Writes modifiers, "fun" and type parameters only when r() is false, then always writes the
     * name, value parameters, the W part, the return type by flag and the trailing i0 clause.
     */
    fun renderFunction(
        descriptor: s,
        builder: StringBuilder
    ) {
        val renderer = target as i_2
        val options = renderer.a_3
        if (!renderer.r()) {
            val properties = m_2.Y
            // When the flag at index 5 is on, the modifier block is skipped but "fun" and the type
            // parameters are still written.
            if (!(options.g.a(options, properties[5]) as Boolean)) {
                renderer.C(builder, descriptor.Z0())
                renderer.y(builder, descriptor, null)
                renderer.h0(descriptor.getVisibility(), builder)
                renderer.N(builder, descriptor)
                // With the flag at index 44 off, neither L's output nor tailrec, inline, infix or
                // operator is written; suspend is the only one of these kept, from the else
                // branch.
                if (options.T.a(options, properties[44]) as Boolean) {
                    renderer.L(descriptor, builder)
                }
                renderer.T(builder, descriptor)
                if (options.T.a(options, properties[44]) as Boolean) {
                    // A modifier inherited from an overridden function is only repeated when forced.
                    val isOperator = descriptor.isOperator()
                            && ((descriptor.p() as Collection<*>).none { (it as s).isOperator() }
                            || options.O.a(options, m_2.Y[39]) as Boolean)
                    val isInfix = descriptor.isInfix()
                            && ((descriptor.p() as Collection<*>).none { (it as s).isInfix() }
                            || options.O.a(options, m_2.Y[39]) as Boolean)
                    renderer.O(builder, descriptor.t0(), "tailrec")
                    renderer.O(builder, descriptor.isSuspend(), "suspend")
                    renderer.O(builder, descriptor.isInline(), "inline")
                    renderer.O(builder, isInfix, "infix")
                    renderer.O(builder, isOperator, "operator")
                } else {
                    renderer.O(builder, descriptor.isSuspend(), "suspend")
                }
                renderer.K(builder, descriptor)
                // These two markers are written only when u() is true, and only for functions with
                // the matching hidden status.
                if (renderer.u()) {
                    if (descriptor.n1()) {
                        builder.append("/*isHiddenToOvercomeSignatureClash*/ ")
                    }
                    if (descriptor.u1()) {
                        builder.append("/*isHiddenForResolutionEverywhereBesideSupercalls*/ ")
                    }
                }
            }

            builder.append(renderer.J("fun"))
            builder.append(" ")
            renderer.d0(descriptor.getTypeParameters(), builder, true)
            renderer.V(builder, descriptor)
        }
        renderer.Q(descriptor, builder, true)
        renderer.g0(descriptor.B0(), descriptor.b0(), builder)
        renderer.W(builder, descriptor)
        val returnType = descriptor.getReturnType()
        val properties = m_2.Y
        // With the flag at index 10 on, no return type is shown. With the flag at index 9 off, a
        // non-null non-Unit type is shown, so a Unit function has no ": Unit"; with it on, or with
        // a null type, ": " is always written and a null type shows as "[NULL]".
        if (!(options.l.a(options, properties[10]) as Boolean)) {
            if (!(options.k.a(options, properties[9]) as Boolean) && returnType != null) {
                if (!BuiltIns.isTypeOf(returnType, BuiltinNames.UNIT)) {
                    builder.append(": ")
                    builder.append(renderer.Y(returnType))
                }
            } else {
                builder.append(": ")
                builder.append(if (returnType == null) "[NULL]" else renderer.Y(returnType))
            }
        }
        renderer.i0(builder, descriptor.getTypeParameters())
    }

    /**
     * The root menu is never delivered; any other model is cast to SubMenuModel, which throws for
     * other kinds, and a missing callback answers false.
     */
    override fun shouldDeliver(model: MenuModel): Boolean {
        val host = target as ActionMenuHost
        if (model === host.menu) {
            return false
        }
        (model as SubMenuModel).item
        return host.callback?.shouldDeliver(model) ?: false
    }

    /**
     * Builds the item from the request's id, URI, MIME type, stream keys and custom cache key;
     * clipping, DRM and live settings come from freshly created builders.
     */
    override fun buildMediaItem(id: String): androidx.media3.common.C_2 {
        val request = target as DownloadSpec
        val clipping = ClippingBuilder()
        val drm = DrmBuilder()
        val subtitles = ImmutableList.of<Any>()
        val liveBuilder = androidx.media3.common.x_2()
        val requestMetadata = androidx.media3.common.A_2.a
        val mediaId: String = request.id
        val streamKeys = request.streamKeys
        // Copying the keys into a new list means later changes to the request's list do not reach
        // the built item; null or empty keys become the shared empty list.
        val keys = if (streamKeys != null && !streamKeys.isEmpty()) {
            Collections.unmodifiableList(ArrayList(streamKeys))
        } else {
            Collections.EMPTY_LIST
        }
        // A DRM licence URI is accepted only together with a scheme UUID; only when the UUID is
        // set is a DRM configuration attached.
        Checks.checkState(drm.licenseUri == null || drm.schemeUuid != null)
        val uri = request.uri
        // Without a URI the item gets no local configuration, so only its id and the other
        // settings are kept.
        val localConfiguration = if (uri != null) {
            val drmConfiguration = if (drm.schemeUuid != null) androidx.media3.common.w_2(drm) else null
            androidx.media3.common.z_2(
                uri,
                request.mimeType,
                drmConfiguration,
                null,
                keys,
                request.customCacheKey,
                subtitles,
                -9223372036854775807L
            )
        } else {
            null
        }
        return androidx.media3.common.C_2(
            mediaId,
            androidx.media3.common.v_2(clipping),
            localConfiguration,
            androidx.media3.common.y_2(liveBuilder),
            androidx.media3.common.F_2.D,
            requestMetadata
        )
    }

    override fun createAssetSource(
        manager: AssetManager,
        path: String
    ): FetchSource {
        return AssetFileSource(manager, path, 1)
    }

    /**
     * The accessor policy decides the output: PRETTY writes L's output, then prefix and " for "
     * followed by the property, DEBUG renders the accessor as a full function, and NONE writes
     * nothing.
     */
    fun renderAccessor(
        accessor: kotlin.reflect.jvm.internal.impl.descriptors.H_2,
        builder: StringBuilder,
        prefix: String,
    ) {
        val renderer = target as i_2
        val options = renderer.a_3
        when (options.H.a(options, m_2.Y[32]) as PropertyAccessorRenderingPolicy) {
            PropertyAccessorRenderingPolicy.PRETTY -> {
                renderer.L(accessor, builder)
                builder.append(prefix + " for ")
                i_2.n(renderer, (accessor as AccessorDecl).getCorrespondingProperty(), builder)
            }
            PropertyAccessorRenderingPolicy.DEBUG -> renderFunction(accessor, builder)
            PropertyAccessorRenderingPolicy.NONE -> return
        }
    }

    /**
     * The latch is counted down for any completed task, successful or not, so a waiting thread is
     * released either way.
     */
    override fun onComplete(task: Task<Any?>) {
        (target as CountDownLatch).countDown()
    }

    /**
     * Code 25 fails the future with the throwable; every other code resumes the continuation with
     * a failed Result.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        when (type) {
            25 -> (target as retrofit2.h_2<Any?>).completeExceptionally(t)
            else -> (target as kotlinx.coroutines.k_2<Any?>).resumeWith(Result.failure(t))
        }
    }

    /**
     * Code 25 completes the future with the whole Response, even a non-2xx one; other codes resume
     * with the body, which may be null, on a 2xx status and with an HttpException otherwise.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        when (type) {
            25 -> (target as retrofit2.h_2<Any?>).complete(response)
            else -> {
                val continuation = target as kotlinx.coroutines.k_2<Any?>
                if (response.isSuccessful) {
                    continuation.resumeWith(Result.success(response.body()))
                } else {
                    continuation.resumeWith(Result.failure(HttpException(response)))
                }
            }
        }
    }

    /**
     * Under code 5 the reflection class depends on mutability and receiver count: a val with only
     * an extension receiver counts 1 and gets a0_2, a var with both receivers counts 2 and gets
     * L_2. Other codes render the property as text and return Unit.
     */
    fun createProperty(descriptor: PropertyDecl, data: Any?): Any {
        when (type) {
            5 -> {
                data as Unit
                // The count is the sum of two 0-or-1 terms, so it is 0, 1 or 2 and one of the
                // branches below returns.
                val receiverCount = (if (descriptor.dispatchReceiver != null) 1 else 0) +
                        (if (descriptor.extensionReceiver != null) 1 else 0)
                val container = target as kotlin.reflect.jvm.internal.D_2
                if (descriptor.isVar) {
                    when (receiverCount) {
                        0 -> return kotlin.reflect.jvm.internal.H_2(container, descriptor)
                        1 -> return J(container, descriptor)
                        2 -> return L_2(container, descriptor)
                    }
                } else {
                    when (receiverCount) {
                        0 -> return kotlin.reflect.jvm.internal.X_2(container, descriptor)
                        1 -> return a0_2(container, descriptor)
                        2 -> return d0_2(container, descriptor)
                    }
                }
                throw KotlinReflectionInternalError("Unsupported property: $descriptor")
            }
            else -> {
                i_2.n(target as i_2, descriptor, data as StringBuilder)
                return Unit
            }
        }
    }

    /**
     * Code 19 opens the output side once, only while channel j is still null, then sets counter a
     * to 0 and submits an IndexedTask built on this with 17; any other code closes that channel.
     */
    @Throws(IOException::class)
    override fun run() {
        when (type) {
            19 -> {
                (target as org.chromium.net.impl.r_2).let {
                    if (it.j == null) {
                        // l.l is set to 10 before the connect and to 12 after it, and the stream
                        // and channel are only created once connect() has returned.
                        it.l.l = 10
                        it.h.doOutput = true
                        it.h.connect()
                        it.l.l = 12
                        it.k = it.h.outputStream
                        it.j = Channels.newChannel(it.k)
                    }
                }
                (target as org.chromium.net.impl.k_2).let {
                    it.a.set(0)
                    it.a(IndexedTask(this, 17))
                }
            }
            else -> {
                (target as org.chromium.net.impl.t).j.close()
            }
        }
    }

    /**
     * Copies the whole stream into the file through a 65536-byte array borrowed with c and given
     * back with g in finally, so the buffer returns to the pool even when writing fails.
     */
    override fun encode(data: Any, file: File, options: EncodeOptions): Boolean {
        val stream = data as InputStream
        val arrayPool = target as com.bumptech.glide.load.engine.bitmap_recycle.f
        val buffer = arrayPool.c(65536, ByteArray::class.java) as ByteArray
        var success = false
        var output: OutputStream? = null
        try {
            val fileOutput = FileOutputStream(file)
            output = fileOutput
            while (true) {
                val read = stream.read(buffer)
                if (read == -1) {
                    break
                }
                fileOutput.write(buffer, 0, read)
            }
            fileOutput.close()
            // success turns true only after every read chunk was written and the file closed, so
            // any IOException leaves it false.
            success = true
        } catch (e: IOException) {
            // Priority 3 is Log.DEBUG, so the failure is logged only when debug logging is enabled
            // for this tag; the exception is then swallowed and false returned.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            // The stream may already be closed on success; a second close failing here is ignored
            // so that g still runs.
            if (output != null) {
                try {
                    output.close()
                } catch (ignored: IOException) {
                }
            }
            arrayPool.g(buffer)
        }
        return success
    }

    override fun toString(): String {
        return when (type) {
            // Code 11 prints the component name in its short flattened form; every other code uses
            // the default object text.
            11 -> "ProviderMetadata{ componentName=" + (target as ComponentName).flattenToShortString() + " }"
            else -> super.toString()
        }
    }

    companion object {
        /**
         * The collection info is created non-hierarchical with the given rows, columns and
         * selection mode, and stored under code 22.
         */
        @JvmStatic
        fun collectionInfo(rowCount: Int, columnCount: Int, selectionMode: Int): MultiDelegate {
            return MultiDelegate(
                AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode),
                22
            )
        }

        private fun newTarget(type: Int): Any {
            return when (type) {
                12 -> ArrayDeque<Any?>()
                15 -> SizedCache(500L)
                else -> ConcurrentHashMap<Any, Any>(16)
            }
        }

        /**
         * Checks run in order and the first failure throws: the method must be static, take
         * exactly one String or CharSequence parameter, and return a type related to type.
         * Example: a static parse(CharSequence) returning Any passes for type String, because Any
         * is a supertype.
         */
        private fun checkFromStringMethod(type: Class<*>, method: Method, effectiveType: Class<*>): Any {
            if (!Modifier.isStatic(method.modifiers)) {
                throw IllegalStateException("FromString method must be static: $method")
            }
            if (method.parameterTypes.size != 1) {
                throw IllegalStateException("FromString method must have one parameter: $method")
            }
            val parameterType = method.parameterTypes[0]
            if (parameterType != String::class.java && parameterType != CharSequence::class.java) {
                throw IllegalStateException("FromString method must take a String or CharSequence: $method")
            }
            // Assignability is accepted in either direction, so the return type may be type
            // itself, a supertype or a subtype.
            if (!method.returnType.isAssignableFrom(type) && !type.isAssignableFrom(method.returnType)) {
                throw IllegalStateException("FromString method must return specified class or a supertype: $method")
            }
            return effectiveType
        }

        /**
         * When the module's built-ins are not of the j_2 type, jvmBuiltIns is null and both the
         * parts provider and the declaration filter fall back to Defaults.
         */
        private fun createDeserializer(
            storageManager: kotlin.reflect.jvm.internal.impl.storage.k_2,
            moduleDescriptor: ModuleDecl,
            classDataFinder: ClassDataSource,
            annotationAndConstantLoader: kotlin.reflect.jvm.internal.impl.load.kotlin.g,
            packageFragmentProvider: FragmentProvider,
            notFoundClasses: MissingClasses,
            kotlinTypeChecker: kotlin.reflect.jvm.internal.impl.types.checker.n_2,
            typeAttributeTranslators: n0
        ): Any {
            val jvmBuiltIns = moduleDescriptor.builtIns as? kotlin.reflect.jvm.internal.impl.builtins.jvm.j_2
            val emptyDeclarations = emptyList<Nothing>()
            val partsProvider: PartsProvider = jvmBuiltIns?.J() ?: Defaults.PARTS_PROVIDER
            val declarationFilter: DeclarationFilter = jvmBuiltIns?.J() ?: Defaults.DECLARATION_FILTER
            // The same empty list is given to the class factories and to the deserializer as its
            // declarations list.
            val classFactories = ClassFactories(storageManager, emptyDeclarations)
            return kotlin.reflect.jvm.internal.impl.serialization.deserialization.l_2(
                storageManager,
                moduleDescriptor,
                classDataFinder,
                annotationAndConstantLoader,
                packageFragmentProvider,
                ErrorReporters.DEFAULT,
                kotlin.reflect.jvm.internal.impl.load.kotlin.j_2.b,
                emptyDeclarations,
                notFoundClasses,
                partsProvider,
                declarationFilter,
                ProtoRegistries.DEFAULT,
                kotlinTypeChecker,
                classFactories,
                typeAttributeTranslators.c as List<*>,
                kotlin.reflect.jvm.internal.impl.serialization.deserialization.m_2.f
            )
        }
    }
}
