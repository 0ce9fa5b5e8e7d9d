/*
 * Adapts one object to many callback and provider interfaces by holding a single untyped target,
 * chosen at construction, and casting it inside each interface method. A caller may only invoke
 * the methods that match the target its constructor stored; any other call fails with a
 * ClassCastException. The integer kind only chooses a branch inside performViewAction and
 * onSuccess. The methods cover pager and carousel measurements and scrolling, snapping, a binder
 * transaction, Kotlin class-header visiting, window insets, JSON reading, cipher lookup and text
 * offset mapping. The companion parses SVG path strings into path nodes, keeping the parsed
 * numbers in a parser instance's target between calls.
 */
package app.util.adapter

import action.ViewAction
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.MutatePriority
import androidx.compose.ui.graphics.vector.PathNode
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager2.widget.ViewPager2
import androidx.work.impl.WorkDatabase
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.rudderstack.rudderjsonadapter.RudderTypeAdapter
import crypto.CipherSource
import crypto.EngineWrapper
import emoji.TextViewHelper
import identity.BaseProxy
import identity.IdentityApi
import identity.IdentityClient
import identity.IdentityServiceProxy
import identity.ParcelCodec
import identity.ResultCallback
import inject.ContextModule
import io.ably.lib.types.Callback
import io.ably.lib.types.ErrorInfo
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Security
import javax.crypto.NoSuchPaddingException
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader
import listener.DelegatingListener
import metadata.DataArrayVisitor
import metadata.HeaderVisitor
import reflection.ClassLoading
import remote.RemoteCall
import tasks.SuccessListener
import tasks.TaskCompleter
import tasks.TaskState
import text.MaskedOffsets
import widget.PageAccessibilityProvider
import widget.ResultHolder

/**
 * Most constructors fix both fields. Kind 4 holds an identity request, 5 a class loader, 7 a work
 * database, 3 a text-view helper and 22 the arc table. The kind-only constructor builds a Gson for
 * 8, a transport whose a field is an empty set for 14, a TaskState for 16, and an empty HashSet
 * for any other kind.
 */
class MultiAdapter : ViewAction, RemoteCall, androidx.compose.ui.text.input.u_2,
    kotlin.reflect.jvm.internal.impl.load.kotlin.r_2, CipherSource, Callback<Any?>,
    com.google.android.datatransport.runtime.dagger.internal.b_2<Any>, SuccessListener,
    OnApplyWindowInsetsListener, androidx.compose.animation.core.n_2,
    androidx.compose.foundation.gestures.snapping.b_2, androidx.compose.foundation.lazy.layout.h_2,
    androidx.compose.foundation.gestures.snapping.g<Float, AnimationVector1D>
{
    /**
     * Only performViewAction (1 versus any other) and onSuccess (12 versus any other) read this.
     * Every other method relies on the type of target alone.
     */
    @JvmField
    val kind: Int

    /**
     * Each interface method casts this to the type it expects. It is mutable because parsePathData
     * swaps in a larger FloatArray when its buffer fills.
     */
    @JvmField
    var target: Any? = null

    /**
     * Leaves target null, so target must be assigned through the public field before any method
     * that casts it runs.
     */
    constructor(kind: Int, flag: Boolean)
    {
        this.kind = kind
    }

    /**
     * Keeps only the request, which accept later writes into the outgoing parcel.
     */
    constructor(identityApi: IdentityApi, request: com.google.android.gms.auth.api.identity.h_2)
    {
        kind = 4
        target = request
    }

    constructor(target: Any?, kind: Int)
    {
        this.kind = kind
        this.target = target
    }

    /**
     * loadKotlinClass resolves names through this loader.
     */
    constructor(classLoader: ClassLoader)
    {
        kind = 5
        target = classLoader
    }

    constructor(workDatabase: WorkDatabase)
    {
        kind = 7
        target = workDatabase
    }

    constructor(kind: Int)
    {
        this.kind = kind
        when (kind)
        {
            8    ->
            {
                val gson = GsonBuilder().create()
                target = gson
            }
            14   ->
            {
                val transport = io.ably.lib.transport.s()
                transport.a = HashSet()
                target = transport
            }
            16   -> target = TaskState()
            else -> target = HashSet<Any?>()
        }
    }

    /**
     * Builds one row of arcs for each gap between consecutive time points, and cuts each arc into
     * segments from pairs of values. arcModes needs at least timePoints.size - 1 entries. values
     * needs at least timePoints.size rows, with row i + 1 at least as long as row i.
     */
    constructor(arcModes: IntArray, timePoints: FloatArray, values: Array<FloatArray>)
    {
        kind = 22
        // For example, 3 time points give 2 arcs: the first spans timePoints[0] to timePoints[1]
        // and takes its values from rows values[0] and values[1].
        val arcCount = timePoints.size - 1
        val arcs = arrayOfNulls<Array<androidx.compose.animation.core.o_2>>(arcCount)
        // lastMode carries across arcs, so a run of mode 3 alternates. Starting from 1, modes [3,
        // 3, 0] give mode 2, then 1, then 3, while lastMode stays 1 after the last one.
        var lastMode = 1
        var mode = 1
        for (i in 0 until arcCount)
        {
            // mode 3 flips the previous start direction, unknown modes keep the current one
            when (arcModes[i])
            {
                0 -> mode = 3
                1 ->
                {
                    lastMode = 1
                    mode = lastMode
                }
                2 ->
                {
                    lastMode = 2
                    mode = lastMode
                }
                3 ->
                {
                    lastMode = if (lastMode != 1) 1 else 2
                    mode = lastMode
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val points = values[i]
            // This is half the row length rounded up, so a row of 4 values gives 2 segments. Each
            // segment pairs the values at k and k + 1 in row i with the same positions in row i +
            // 1, over this arc's time interval.
            val segmentCount = points.size / 2 + points.size % 2
            arcs[i] = Array(segmentCount) { segment ->
                val k = segment * 2
                androidx.compose.animation.core.o_2(
                    mode, timePoints[i], timePoints[i + 1],
                    values[i][k], values[i][k + 1], values[i + 1][k], values[i + 1][k + 1]
                )
            }
        }
        target = arcs
    }

    constructor(view: TextView)
    {
        kind = 3
        target = TextViewHelper(view)
    }

    /**
     * This method and b, l, n, q, s and x all need target to be the same p_2 object, and each
     * reads or drives it directly.
     */
    override fun B(): Int
    {
        return (target as androidx.compose.foundation.pager.p_2).d
    }

    /**
     * The result depends only on the current value of the target's d state, itemIndex and
     * itemCount.
     */
    override fun a(layoutSize: Int, itemSize: Int, beforePadding: Int, afterPadding: Int, itemIndex: Int, itemCount: Int): Int
    {
        return androidx.compose.material3.carousel.h_2.f(
            (target as androidx.compose.material3.carousel.i_2).d.value as androidx.compose.material3.carousel.q_2,
            itemIndex, itemCount
        )
    }

    /**
     * Sends the stored request in one transaction with code 2. The completer reaches the service
     * only inside the ResultCallback written as a binder. Parcel contents are read back by
     * position, so the binder must stay ahead of the request.
     */
    override fun accept(client: Any?, completion: Any?)
    {
        val identityClient = client as IdentityClient
        val taskCompleter = completion as TaskCompleter
        val callback = ResultCallback(0, taskCompleter)
        // Throws ClassCastException when the client's service is not an IdentityServiceProxy.
        val service: BaseProxy = identityClient.service as IdentityServiceProxy
        val request = target as com.google.android.gms.auth.api.identity.h_2
        val parcel = service.obtainParcel()
        parcel.writeStrongBinder(callback)
        ParcelCodec.writeParcelable(parcel, request)
        service.transact(2, parcel)
    }

    override fun b(): Int
    {
        return (target as androidx.compose.foundation.pager.p_2).l()
    }

    override fun c()
    {
    }

    override fun performViewAction(view: View): Boolean
    {
        return when (kind)
        {
            1    ->
            {
                // This is one page before the item shown by the view passed in, while the pager
                // that moves comes from the target. The move is attempted only when N is set, yet
                // true is returned either way.
                val currentItem = (view as ViewPager2).currentItem - 1
                val viewPager2 = (target as PageAccessibilityProvider).viewPager as ViewPager2
                if (viewPager2.N) viewPager2.b(currentItem)
                true
            }
            else ->
            {
                // Any kind other than 1 lands here and needs a SwipeDismissBehavior target.
                @Suppress("UNCHECKED_CAST")
                val swipeDismissBehavior = target as SwipeDismissBehavior<View>
                if (swipeDismissBehavior.w(view))
                {
                    val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
                    val direction = swipeDismissBehavior.f
                    // Moves the view a full width sideways. With f = 0, an LTR view of width 300
                    // moves by +300 and an RTL one by -300; f = 1 reverses both, and any other f
                    // moves by +width.
                    val translationDelta = if (direction == 0 && isRtl || direction == 1 && !isRtl) -view.width else view.width
                    view.offsetLeftAndRight(translationDelta)
                    view.alpha = 0.0f
                    // By the time m runs on c, the view is already moved and transparent; a null c
                    // is skipped.
                    swipeDismissBehavior.c?.m(view)
                    true
                }
                else
                {
                    // Returns false when w rejects the view, and nothing is moved or hidden.
                    false
                }
            }
        }
    }

    /**
     * Builds a binary class name from a class id and loads it through the kind 5 class loader.
     * Returns null when tryLoadClass finds nothing.
     */
    fun loadKotlinClass(request: kotlin.reflect.jvm.internal.impl.load.java.k_2): kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.i_2?
    {
        val classId = request.a
        // Binary names use '$' for nesting, so Outer.Inner becomes Outer$Inner, and with package
        // a.b the name loaded is a.b.Outer$Inner.
        val relativeName = classId.b.a.a.replace('.', '$')
        val packageName = classId.a
        // No package prefix or dot is added when c() on the package name returns true.
        val className = if (!packageName.a.c()) packageName.a.a + "." + relativeName else relativeName
        val loadedClass = ClassLoading.tryLoadClass(target as ClassLoader, className)
        if (loadedClass != null)
        {
            return kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.i_2(loadedClass)
        }
        return null
    }

    override fun f(name: kotlin.reflect.jvm.internal.impl.name.g, value: kotlin.reflect.jvm.internal.impl.resolve.constants.f)
    {
    }

    override fun get(): Any
    {
        // The elvis branch turns a null package name into a NullPointerException instead of
        // returning null.
        return ((target as ContextModule).context as Context).packageName
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }

    /**
     * Maps an offset through two separator thresholds, moving it back by 0, 1 or 2 and clamping at
     * maxLength. With firstSeparator 2, secondSeparator 4 and maxLength 8: 1 stays 1, 3 becomes 2,
     * 6 becomes 4, and 10 clamps to 8.
     */
    override fun h(offset: Int): Int
    {
        val offsets = target as MaskedOffsets
        if (offset <= offsets.firstSeparator - 1) return offset
        if (offset <= offsets.secondSeparator - 1) return offset - 1
        val maxLength = offsets.maxLength
        if (offset <= maxLength + 1) return offset - 2
        return maxLength
    }

    /**
     * Header properties arrive by name. A value whose type does not match its name is dropped
     * without error, and so is an empty xs string. The k value is turned into a header kind
     * through getById.
     */
    override fun i(name: kotlin.reflect.jvm.internal.impl.name.g, value: Any?)
    {
        val thisPropertyName = name.b()
        val header = target as HeaderVisitor
        if ("k" == thisPropertyName) {
            if (value is Int) {
                header.headerKind = KotlinClassHeader.Kind.getById(value)
                return
            }
        } else if ("mv" == thisPropertyName) {
            if (value is IntArray) {
                header.metadataVersion = value
                return
            }
        } else if ("xs" == thisPropertyName) {
            if (value is String && value.isNotEmpty()) {
                header.extraString = value
                return
            }
        } else if ("xi" == thisPropertyName) {
            if (value is Int) {
                header.extraInt = value
                return
            }
        } else if ("pn" == thisPropertyName && value is String && value.isNotEmpty()) {
            // the package name is accepted but not stored
        }
    }

    override fun j(classId: kotlin.reflect.jvm.internal.impl.name.b_2, name: kotlin.reflect.jvm.internal.impl.name.g): kotlin.reflect.jvm.internal.impl.load.kotlin.r_2?
    {
        return null
    }

    /**
     * Insets are kept only while the layout fits system windows; otherwise the stored value
     * becomes null. The comparison uses equals, so equal insets cause no redraw change or
     * relayout. The insets are returned unchanged.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat
    {
        val appBarLayout = target as AppBarLayout
        val newInsets = if (appBarLayout.fitsSystemWindows) insets else null
        if (appBarLayout.i != newInsets)
        {
            appBarLayout.i = newInsets
            // Drawing stays enabled only while Q is non-null and the top inset is positive.
            appBarLayout.setWillNotDraw(!(appBarLayout.Q != null && appBarLayout.topInset > 0))
            appBarLayout.requestLayout()
        }
        return insets
    }

    override fun k(name: kotlin.reflect.jvm.internal.impl.name.g, enumClassId: kotlin.reflect.jvm.internal.impl.name.b_2, enumEntryName: kotlin.reflect.jvm.internal.impl.name.g)
    {
    }

    override fun l(): Int
    {
        // List.last throws NoSuchElementException when the page list is empty.
        val pages = (target as androidx.compose.foundation.pager.p_2).k().a as List<*>
        return (pages.last() as androidx.compose.foundation.pager.d_2).a
    }

    /**
     * Uses the adapter's own type when it has one, and builds a TypeToken only when that type is
     * null. Needs the Gson target that kind 8 creates.
     */
    fun <T> readJson(json: String, typeAdapter: RudderTypeAdapter<T>): T?
    {
        val type = typeAdapter.type
        val resolvedType = type ?: object : TypeToken<T>() {}.type
        return (target as Gson).fromJson(json, resolvedType)
    }

    override suspend fun n(block: suspend androidx.compose.foundation.gestures.T_2.() -> Unit)
    {
        val priority = MutatePriority.Default
        (target as androidx.compose.foundation.pager.p_2).c(priority, block)
    }

    /**
     * Shares its ResultHolder target with onSuccess for kind 12, so one holder can receive either
     * outcome.
     */
    override fun onError(reason: ErrorInfo?)
    {
        (target as ResultHolder).error = reason
    }

    /**
     * Kind 12 records the result. Every other kind expects a DelegatingListener whose delegate is
     * a TaskCompleter, and completes its task without using the result.
     */
    override fun onSuccess(result: Any?)
    {
        when (kind)
        {
            12   -> (target as ResultHolder).result = result
            else -> ((target as DelegatingListener).delegate as TaskCompleter).task.complete()
        }
    }

    override suspend fun p(
        scope: androidx.compose.foundation.gestures.T_2,
        offset: Float,
        velocity: Float,
        onAnimationStep: (Float) -> Unit
    ): androidx.compose.foundation.gestures.snapping.a_2<Float, AnimationVector1D>
    {
        val animationState = androidx.compose.animation.core.b_2.b(28, 0.0f, velocity)
        // The snap distance keeps the size of offset but takes its sign from velocity. Offset -120
        // with velocity 800 gives 120, and a zero velocity gives 0.
        val distance = Math.abs(offset)
        @Suppress("UNCHECKED_CAST")
        return androidx.compose.foundation.gestures.snapping.d_2.b(
            scope, Math.signum(velocity) * distance, offset, animationState,
            target as androidx.compose.animation.core.g<Float>, onAnimationStep
        )
    }

    /**
     * Jumps the pager to index, storing offset as a fraction of n(). Offset 50 with n() of 200
     * stores 0.25.
     */
    override fun q(index: Int, offset: Int)
    {
        val pager = target as androidx.compose.foundation.pager.p_2
        val pageOffset = offset.toFloat() / pager.n()
        val position = pager.c
        (position.currentPage as androidx.compose.runtime.h0_2).j(index)
        (position.nearestRange as androidx.compose.foundation.lazy.layout.H_2).a(index)
        (position.pageOffset as androidx.compose.runtime.g0_2).j(pageOffset)
        // Page, nearest range and fraction are all written before the key is cleared. A remeasure
        // is requested only when one is attached.
        position.lastKnownKey = null
        val remeasurement = pager.x.value as androidx.compose.ui.layout.h0_2?
        if (remeasurement != null)
        {
            (remeasurement as androidx.compose.ui.node.B_2).k()
        }
    }

    override fun s(): Int
    {
        return (target as androidx.compose.foundation.pager.p_2).e
    }

    /**
     * Moves an offset forward past up to two separator thresholds, capped at maxLength + 2. With
     * firstSeparator 2, secondSeparator 4 and maxLength 8: 1 stays 1, 3 becomes 4, 5 becomes 7,
     * and 8 or more ends at 10.
     */
    override fun u(offset: Int): Int
    {
        val offsets = target as MaskedOffsets
        if (offset < offsets.firstSeparator) return offset
        if (offset < offsets.secondSeparator) return offset + 1
        val maxLength = offsets.maxLength
        if (offset <= maxLength) return offset + 2
        return maxLength + 2
    }

    /**
     * Tries each provider that is present, in the listed order, and returns the first instance
     * obtained. A failure moves on to the next provider.
     */
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun getCipher(algorithm: String?): Any?
    {
        val providers: MutableList<Provider> = ArrayList()
        for (prov in arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL"))
        {
            val provider = Security.getProvider(prov)
            if (provider != null) providers.add(provider)
        }

        var exc: Exception? = null

        for (provider in providers)
        {
            try
            {
                return (target as EngineWrapper).getInstance(algorithm, provider)
            }
            catch (e: Exception)
            {
                if (exc == null)
                {
                    exc = e
                }
            }
        }
        // When no listed provider is installed, or all of them fail, getInstance is called with a
        // null provider and any exception it throws propagates.
        return (target as EngineWrapper).getInstance(algorithm, null)
    }

    /**
     * Returns the m value of a page already in the list. Otherwise it estimates from how many
     * pages away targetIndex is. With j() = 2, targetIndex 5, c of the o value 16, m() 200, a
     * stored fraction of 0.25 and n() 216, the estimate is 3 * 216 - 0.25 * 216 = 594.
     */
    override fun x(targetIndex: Int): Float
    {
        val pager = target as androidx.compose.foundation.pager.p_2
        val pages = pager.k().a as List<*>
        val page = pages.firstOrNull { (it as androidx.compose.foundation.pager.d_2).a == targetIndex } as androidx.compose.foundation.pager.d_2?
        if (page == null)
        {
            val pageDistance = (targetIndex - pager.j()).toFloat()
            val pageSize = pager.m()
            return pageDistance * ((pager.o.value as androidx.compose.foundation.pager.l_2).c + pageSize) -
                (pager.c.pageOffset as androidx.compose.runtime.g0_2).g() * pager.n()
        }
        return page.m.toFloat()
    }

    /**
     * Only d1 and d2 get an array visitor, told apart by 0 and 1; any other name yields null.
     */
    override fun y(name: kotlin.reflect.jvm.internal.impl.name.g): kotlin.reflect.jvm.internal.impl.load.kotlin.s?
    {
        val propertyName = name.b()
        if ("d1" == propertyName) return DataArrayVisitor(this, 0)
        if ("d2" == propertyName) return DataArrayVisitor(this, 1)
        return null
    }

    /**
     * Every index receives the same target object.
     */
    override operator fun get(i: Int): androidx.compose.animation.core.A_2
    {
        return target as androidx.compose.animation.core.A_2
    }

    companion object
    {
        // Volatile makes a write from one thread visible to readers on other threads.
        @Volatile
        @JvmField
        var instance: MultiAdapter? = null

        /**
         * Parses SVG path data into path nodes, using the parser's target as the shared float buffer.
         */
        @JvmStatic
        fun parsePathData(parser: MultiAdapter, pathData: String): ArrayList<PathNode>
        {
            // packs the index after a number and its value (NaN when nothing was read) into one long
            fun pack(index: Int, value: Float): Long =
                (index.toLong() shl 32) or (value.toRawBits().toLong() and 0xFFFFFFFFL)

            // Whitespace here means any char at or below ' ', control chars included, and both
            // ends are trimmed first. parser.target must already be a non-empty FloatArray. It is
            // reused across commands and calls, and replaced by a doubled copy whenever it fills.
            val list = ArrayList<PathNode>()
            var end = pathData.length
            var index = 0
            while (index < end && pathData[index] <= ' ')
            {
                index++
            }
            while (end > index && pathData[end - 1] <= ' ')
            {
                end--
            }
            // Counts the values read for the current command and is the next write index into
            // parser.target.
            var count = 0
            while (index < end)
            {
                var position = index
                var command = '\u0000'
                // skips to the next command letter; 'e' belongs to exponents
                while (true)
                {
                    position = index + 1
                    command = pathData[index]
                    // Setting bit 0x20 lowercases ASCII letters, so the product test passes
                    // exactly 'a' to 'z' in either case. Every other char is skipped while looking
                    // for a command.
                    val lower = command.code or 0x20
                    if ((lower - 'z'.code) * (lower - 'a'.code) <= 0 && lower != 'e'.code) break
                    // If the end is reached with no letter, command is cleared, and the outer loop
                    // exits after index is set to position.
                    if (position >= end)
                    {
                        command = '\u0000'
                        break
                    }
                    index = position
                }
                if (command != '\u0000')
                {
                    // Close takes no numbers, so count keeps its old value, and the close branch
                    // below does not read it.
                    if ((command.code or 0x20) != 'z'.code)
                    {
                        count = 0
                        // Reads numbers until one fails or the text ends. Commas and whitespace
                        // both separate values, and a minus sign needs no separator, so "1-2"
                        // reads as 1 and -2.
                        while (true)
                        {
                            while (position < end && pathData[position] <= ' ')
                            {
                                position++
                            }
                            // An exhausted range packs NaN, which ends the argument list at the
                            // current position.
                            val packed = if (position == end) pack(position, Float.NaN) else run number@{
                                val start = position
                                var ch = pathData[start]
                                val negative = ch == '-'
                                var digitsStart = start
                                if (negative)
                                {
                                    digitsStart = start + 1
                                    // A lone '-', or one not followed by a digit or '.', reads as
                                    // no number, with the end index just past the sign.
                                    if (digitsStart == end) return@number pack(digitsStart, Float.NaN)
                                    ch = pathData[digitsStart]
                                    if (ch !in '0'..'9' && ch != '.') return@number pack(digitsStart, Float.NaN)
                                }
                                val textLength = pathData.length
                                var significand = 0L
                                var intEnd = digitsStart
                                // Integer digits accumulate into significand. ch is refilled at
                                // each step, so the '.' and 'e' checks after the loop see the
                                // first non-digit.
                                while (intEnd != end)
                                {
                                    val digit = ch - '0'
                                    if (digit !in 0..9) break
                                    significand = significand * 10 + digit
                                    ch = if (++intEnd < textLength) pathData[intEnd] else '\u0000'
                                }
                                var digitCount = intEnd - digitsStart
                                val fractionStart: Int
                                var numberEnd: Int
                                var exponent: Int
                                if (intEnd != end && ch == '.')
                                {
                                    fractionStart = intEnd + 1
                                    numberEnd = fractionStart
                                    // reads four fraction digits at once while all four are digits
                                    while (end - numberEnd >= 4)
                                    {
                                        // Packs four UTF-16 chars into one long, 16 bits each,
                                        // with the earliest char in the lowest bits.
                                        val chunk = pathData[numberEnd].code.toLong() or
                                            (pathData[numberEnd + 1].code.toLong() shl 16) or
                                            (pathData[numberEnd + 2].code.toLong() shl 32) or
                                            (pathData[numberEnd + 3].code.toLong() shl 48)
                                        val digits = chunk - 13511005043687472L
                                        val fourDigits = if ((((chunk + 19703549022044230L) or digits) and 0x7f007f007f007fL.inv()) != 0L) -1
                                        else ((digits * 281475406208040961L) ushr 48).toInt()
                                        // -1 stops the chunked loop, and the per-digit loop below
                                        // finishes any remaining fraction digits.
                                        if (fourDigits < 0) break
                                        significand = significand * 10000 + fourDigits
                                        numberEnd += 4
                                    }
                                    var fractionChar = if (numberEnd < textLength) pathData[numberEnd] else '\u0000'
                                    while (numberEnd != end)
                                    {
                                        val digit = fractionChar - '0'
                                        if (digit !in 0..9) break
                                        significand = significand * 10 + digit
                                        fractionChar = if (++numberEnd < textLength) pathData[numberEnd] else '\u0000'
                                    }
                                    // The exponent becomes minus the number of fraction digits,
                                    // and these are added to digitCount. For 12.5 the integer part
                                    // gives 2 digits, the exponent becomes -1, digitCount becomes
                                    // 3 and significand is 125.
                                    exponent = fractionStart - numberEnd
                                    digitCount -= exponent
                                    ch = fractionChar
                                }
                                else
                                {
                                    numberEnd = intEnd
                                    fractionStart = numberEnd
                                    exponent = 0
                                }
                                // No digit on either side of the point means no number. A '.'
                                // alone gives NaN just after it, and a letter gives NaN at the
                                // letter, which leaves position there for the command scan.
                                if (digitCount == 0) return@number pack(numberEnd, Float.NaN)
                                var stop: Int
                                var explicitExponent: Int
                                if ((ch.code or 0x20) == 'e'.code)
                                {
                                    stop = numberEnd + 1
                                    val signChar = if (stop < textLength) pathData[stop] else '\u0000'
                                    val negativeExponent = signChar == '-'
                                    if (negativeExponent || signChar == '+') stop = numberEnd + 2
                                    var expChar = pathData[stop].code
                                    explicitExponent = 0
                                    while (stop != end)
                                    {
                                        val digit = expChar - '0'.code
                                        if (digit !in 0..9) break
                                        // Stops growing once it reaches 1024, so a huge exponent
                                        // cannot overflow. "1e99999" keeps 9999, which is outside
                                        // every range below, so it reaches toFloat.
                                        if (explicitExponent < 1024) explicitExponent = explicitExponent * 10 + digit
                                        expChar = if (++stop < textLength) pathData[stop].code else 0
                                    }
                                    if (negativeExponent) explicitExponent = -explicitExponent
                                    exponent += explicitExponent
                                }
                                else
                                {
                                    stop = numberEnd
                                    explicitExponent = 0
                                }
                                var truncated = false
                                if (digitCount > 19)
                                {
                                    // leading zeros and the point do not count as significant digits
                                    var retryIndex = digitsStart
                                    var retryChar = pathData[digitsStart]
                                    while (stop != end && (retryChar == '0' || retryChar == '.'))
                                    {
                                        if (retryChar == '0') digitCount--
                                        retryIndex++
                                        retryChar = if (retryIndex < textLength) pathData[retryIndex] else '\u0000'
                                    }
                                    if (digitCount > 19)
                                    {
                                        // reads the significand again up to 10^18 and moves the remaining digits into the exponent
                                        var digitIndex = digitsStart
                                        var digitChar = pathData[digitsStart].code
                                        significand = 0L
                                        while (digitIndex != intEnd)
                                        {
                                            if (significand.toULong() >= 1000000000000000000UL) break
                                            significand = significand * 10 + (digitChar - '0'.code)
                                            digitChar = if (++digitIndex < textLength) pathData[digitIndex].code else 0
                                        }
                                        if (significand.toULong() >= 1000000000000000000UL)
                                        {
                                            // Integer digits left unread move into the exponent. A
                                            // 25-digit integer starting with a nonzero digit keeps
                                            // 19 digits, which leaves 6, so the exponent becomes 6
                                            // plus any explicit exponent.
                                            exponent = intEnd - digitIndex + explicitExponent
                                        }
                                        else
                                        {
                                            var fractionIndex = fractionStart
                                            var fractionChar = pathData[fractionStart]
                                            while (fractionIndex != numberEnd && significand.toULong() < 1000000000000000000UL)
                                            {
                                                significand = significand * 10 + (fractionChar - '0')
                                                fractionChar = if (++fractionIndex < textLength) pathData[fractionIndex] else '\u0000'
                                            }
                                            exponent = fractionStart - fractionIndex + explicitExponent
                                        }
                                        // Marking the value truncated keeps it off the exact fast
                                        // path, since the kept digits no longer hold the whole
                                        // value.
                                        truncated = true
                                    }
                                }
                                // exact when both the significand and the power of ten fit a float
                                if (exponent in -10..10 && !truncated && significand.toULong() <= 16777216UL)
                                {
                                    val powersOfTen = androidx.compose.ui.graphics.vector.b_2.a
                                    var result = significand.toFloat()
                                    // With significand 125 and exponent -1, this divides by the
                                    // table entry at 1 to give 12.5.
                                    result = if (exponent < 0) result / powersOfTen[-exponent] else result * powersOfTen[exponent]
                                    if (negative) result = -result
                                    return@number pack(stop, result)
                                }
                                // Zero keeps its sign here, so "-0e50", which misses the fast
                                // path, gives -0.0f.
                                if (significand == 0L) return@number pack(stop, if (negative) -0.0f else 0.0f)
                                // Exponents outside -126..127 skip the multiplication and go
                                // straight to toFloat.
                                if (exponent in -126..127)
                                {
                                    // multiplies the normalized significand by a 128-bit power of ten and rounds to a double
                                    val factor = androidx.compose.ui.graphics.vector.b_2.b[exponent + 325]
                                    val leadingZeros = significand.countLeadingZeroBits()
                                    // Shifting until the top bit is set fixes where the product's
                                    // leading bit can land, and leadingZeros is later folded into
                                    // the binary exponent.
                                    val normalized = significand shl leadingZeros
                                    val lowBits = normalized and 0xFFFFFFFFL
                                    val highBits = normalized ushr 32
                                    val factorLow = factor and 0xFFFFFFFFL
                                    val factorHigh = factor ushr 32
                                    val cross = factorHigh * lowBits
                                    // Built from 32-bit halves, only the upper 64 bits of the full
                                    // product are kept. The lowest partial product contributes
                                    // only through its carry.
                                    val product = highBits * factorHigh +
                                        ((highBits * factorLow + ((lowBits * factorLow) ushr 32) + (cross and 0xFFFFFFFFL)) ushr 32) +
                                        (cross ushr 32)
                                    val upperBit = (product ushr 63).toInt()
                                    // upperBit adjusts the shift so the mantissa always keeps 54
                                    // bits: 53 for the result plus one rounding bit that the
                                    // (mantissa + 1) ushr 1 below consumes.
                                    val mantissa = product ushr (upperBit + 9)
                                    var shift = leadingZeros + (upperBit xor 1)
                                    val lowerBits = product and 0x1FFL
                                    // An all-ones low part, or an all-zero low part at an exact
                                    // tie (mantissa ending in binary 01), is too close to call and
                                    // falls through to toFloat.
                                    if (lowerBits != 511L && (lowerBits != 0L || (mantissa and 3L) != 1L))
                                    {
                                        var rounded = (mantissa + 1) ushr 1
                                        if (rounded >= 9007199254740992L)
                                        {
                                            shift--
                                            rounded = 4503599627370496L
                                        }
                                        val fraction = rounded and 0x10000000000000L.inv()
                                        val biasedExponent = ((exponent * 217706L) shr 16) + 1024 + 63 - shift
                                        // Only exponent fields 1 to 2046 are assembled here,
                                        // because 0 and 2047 encode subnormals, infinities and NaN
                                        // in IEEE 754; those fall through. The double is then
                                        // narrowed to a float.
                                        if (biasedExponent in 1L..2046L)
                                        {
                                            val signBits = if (negative) Long.MIN_VALUE else 0L
                                            val result = Double.fromBits((biasedExponent shl 52) or fraction or signBits).toFloat()
                                            return@number pack(stop, result)
                                        }
                                    }
                                }
                                // Every case not settled above hands the number text from start to
                                // stop to String.toFloat.
                                pack(stop, pathData.substring(start, stop).toFloat())
                            }
                            // Unpacks the end index and value that pack stored in the high and low
                            // 32 bits.
                            position = (packed ushr 32).toInt()
                            val value = Float.fromBits(packed.toInt())
                            if (!value.isNaN())
                            {
                                val nodeData = parser.target as FloatArray
                                nodeData[count++] = value
                                // Growth happens right after the write that fills the last slot,
                                // so the next write always has room. A 4-slot buffer becomes 8
                                // when count reaches 4.
                                if (count >= nodeData.size)
                                {
                                    val grown = FloatArray(count * 2)
                                    parser.target = grown
                                    nodeData.copyInto(grown, 0, 0, nodeData.size)
                                }
                            }
                            while (position < end && pathData[position] == ',')
                            {
                                position++
                            }
                            // NaN stops reading with position left at the char that failed, so the
                            // next command scan starts there.
                            if (position >= end || value.isNaN()) break
                        }
                    }
                    index = position
                    // Groups count values by the command's arity and drops an incomplete trailing
                    // group, so 'L' with 5 values gives two LineTo nodes. Lowercase letters build
                    // relative nodes and uppercase letters absolute ones. The fourth and fifth arc
                    // values become true when nonzero. A letter outside the command set, such as
                    // 'b', throws IllegalArgumentException.
                    val nodeData = parser.target as FloatArray?
                    when (command)
                    {
                        'z', 'Z' -> list.add(PathNode.Close)
                        'm'      -> if (count - 2 >= 0)
                        {
                            // After the first pair, further pairs become line nodes of the same
                            // relativity, as SVG path data specifies. Fewer than two values add
                            // nothing.
                            list.add(PathNode.RelativeMoveTo(nodeData!![0], nodeData[1]))
                            for (i in 2..count - 2 step 2) list.add(PathNode.RelativeLineTo(nodeData[i], nodeData[i + 1]))
                        }
                        'M'      -> if (count - 2 >= 0)
                        {
                            list.add(PathNode.MoveTo(nodeData!![0], nodeData[1]))
                            for (i in 2..count - 2 step 2) list.add(PathNode.LineTo(nodeData[i], nodeData[i + 1]))
                        }
                        'l'      -> for (i in 0..count - 2 step 2) list.add(PathNode.RelativeLineTo(nodeData!![i], nodeData[i + 1]))
                        'L'      -> for (i in 0..count - 2 step 2) list.add(PathNode.LineTo(nodeData!![i], nodeData[i + 1]))
                        'h'      -> for (i in 0..count - 1) list.add(PathNode.RelativeHorizontalTo(nodeData!![i]))
                        'H'      -> for (i in 0..count - 1) list.add(PathNode.HorizontalTo(nodeData!![i]))
                        'v'      -> for (i in 0..count - 1) list.add(PathNode.RelativeVerticalTo(nodeData!![i]))
                        'V'      -> for (i in 0..count - 1) list.add(PathNode.VerticalTo(nodeData!![i]))
                        'c'      -> for (i in 0..count - 6 step 6) list.add(
                            PathNode.RelativeCurveTo(nodeData!![i], nodeData[i + 1], nodeData[i + 2], nodeData[i + 3], nodeData[i + 4], nodeData[i + 5])
                        )
                        'C'      -> for (i in 0..count - 6 step 6) list.add(
                            PathNode.CurveTo(nodeData!![i], nodeData[i + 1], nodeData[i + 2], nodeData[i + 3], nodeData[i + 4], nodeData[i + 5])
                        )
                        's'      -> for (i in 0..count - 4 step 4) list.add(
                            PathNode.RelativeReflectiveCurveTo(nodeData!![i], nodeData[i + 1], nodeData[i + 2], nodeData[i + 3])
                        )
                        'S'      -> for (i in 0..count - 4 step 4) list.add(
                            PathNode.ReflectiveCurveTo(nodeData!![i], nodeData[i + 1], nodeData[i + 2], nodeData[i + 3])
                        )
                        'q'      -> for (i in 0..count - 4 step 4) list.add(
                            PathNode.RelativeQuadTo(nodeData!![i], nodeData[i + 1], nodeData[i + 2], nodeData[i + 3])
                        )
                        'Q'      -> for (i in 0..count - 4 step 4) list.add(
                            PathNode.QuadTo(nodeData!![i], nodeData[i + 1], nodeData[i + 2], nodeData[i + 3])
                        )
                        't'      -> for (i in 0..count - 2 step 2) list.add(PathNode.RelativeReflectiveQuadTo(nodeData!![i], nodeData[i + 1]))
                        'T'      -> for (i in 0..count - 2 step 2) list.add(PathNode.ReflectiveQuadTo(nodeData!![i], nodeData[i + 1]))
                        'a'      -> for (i in 0..count - 7 step 7) list.add(
                            PathNode.RelativeArcTo(
                                nodeData!![i], nodeData[i + 1], nodeData[i + 2],
                                nodeData[i + 3].compareTo(0.0f) != 0, nodeData[i + 4].compareTo(0.0f) != 0,
                                nodeData[i + 5], nodeData[i + 6]
                            )
                        )
                        'A'      -> for (i in 0..count - 7 step 7) list.add(
                            PathNode.ArcTo(
                                nodeData!![i], nodeData[i + 1], nodeData[i + 2],
                                nodeData[i + 3].compareTo(0.0f) != 0, nodeData[i + 4].compareTo(0.0f) != 0,
                                nodeData[i + 5], nodeData[i + 6]
                            )
                        )
                        else     -> throw IllegalArgumentException("Unknown command for: $command")
                    }
                }
                else
                {
                    // No command letter remained, so position is at the end and the loop finishes.
                    index = position
                }
            }
            // Empty or all-whitespace input returns an empty list.
            return list
        }
    }
}
