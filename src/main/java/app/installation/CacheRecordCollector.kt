/*
 * Seven untyped fields are shared by unrelated roles, and each method casts them to what its role
 * needs. As a provider, get() reads six dependencies from the fields and assembles an
 * UploadRunner. As a builder, build() checks the required values and assembles an
 * InstallationEntry. As an r_2 visitor, the argument callbacks store constants in the arguments
 * map, and c() then turns them into a LoadedAnnotation. collectRecords and resolveReferences walk
 * nested lists and maps. A field set with a type other than the one the called method casts to
 * fails with ClassCastException.
 */
package app.installation

import android.content.Context
import androidx.compose.animation.core.d0_2
import androidx.compose.runtime.S0
import annotationdescriptors.LoadedAnnotation
import annotationids.SpecialAnnotationIds
import app.bridge.LazyResolverContext
import app.bridge.SchedulerFactory
import app.compat.PlatformAdapter
import app.metrics.AnalyticsListener
import backends.BackendLookup
import com.apollographql.apollo3.api.p_2
import com.apollographql.apollo3.api.q_2
import com.apollographql.apollo3.api.w_2
import com.google.android.datatransport.runtime.dagger.internal.b_2
import com.google.firebase.installations.local.PersistedInstallation.RegistrationStatus
import entry.InstallationEntry
import guard.AccessGuard
import inject.ValueProvider
import java.util.concurrent.Executor
import kotlin.reflect.jvm.internal.impl.descriptors.M_2
import kotlin.reflect.jvm.internal.impl.descriptors.e_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.d_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.r_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.s
import kotlin.reflect.jvm.internal.impl.name.g
import kotlin.reflect.jvm.internal.impl.resolve.constants.f
import kotlin.reflect.jvm.internal.impl.resolve.constants.i_2
import kotlin.reflect.jvm.internal.impl.resolve.constants.t
import profile.ProfileProvider
import scheduling.UploadRunner
import scheduling.UploadScheduler
import sectionState.InstanceHolder
import storage.EventStorage
import storage.MetricsStorage

class CacheRecordCollector : b_2, r_2 {
    /**
     * Every field is Any? because each role reads it as a different type: arguments, for example,
     * is a ValueProvider in get(), a RegistrationStatus in build() and a HashMap in c().
     */
    @JvmField
    var contextHolder: Any? = null
    @JvmField
    var arguments: Any? = null
    @JvmField
    var classFilter: Any? = null
    @JvmField
    var descriptor: Any? = null
    @JvmField
    var Entry: Any? = null
    @JvmField
    var executorProvider: Any? = null
    @JvmField
    var records: Any? = null

    /**
     * Every dependency is pulled from its provider on each call, so each call builds a new
     * UploadRunner. Only contextHolder is read directly, as an InstanceHolder's instance, and
     * descriptor must be a SchedulerFactory.
     */
    override fun get(): Any? {
        val context = (contextHolder as InstanceHolder).instance as Context?
        val backendLookup = (arguments as ValueProvider).get() as BackendLookup?
        val eventStorage = (classFilter as ValueProvider).get() as EventStorage?
        val uploadScheduler = (descriptor as SchedulerFactory).get() as UploadScheduler?
        val executor = (Entry as ValueProvider).get() as Executor?
        val accessGuard = (executorProvider as ValueProvider).get() as AccessGuard?
        val profileProvider = ProfileProvider(15)
        // ProfileProvider and PlatformAdapter are created here rather than taken from fields.
        val platformAdapter = PlatformAdapter(15)
        val metricsStorage = (records as ValueProvider).get() as MetricsStorage?
        return UploadRunner(context, backendLookup, eventStorage, uploadScheduler, executor, accessGuard, profileProvider, platformAdapter, metricsStorage)
    }

    /**
     * Rejecting null here means build() can no longer report registrationStatus as missing once
     * this has been called.
     */
    fun setRegistrationStatus(registrationStatus: RegistrationStatus?) {
        arguments =
            registrationStatus ?: throw NullPointerException("Null registrationStatus")
    }

    /**
     * All missing required properties are gathered before failing. With registrationStatus and
     * expiresInSecs unset, the message is "Missing required properties: registrationStatus
     * expiresInSecs". contextHolder, classFilter, descriptor and records may stay null.
     */
    fun build(): InstallationEntry {
        var string = ""
        if (arguments as RegistrationStatus? == null) {
            string += " registrationStatus"
        }
        if (Entry as Long? == null) {
            string += " expiresInSecs"
        }
        if (executorProvider as Long? == null) {
            string = d0_2.n(string, " tokenCreationEpochInSecs")
        }
        if (string.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$string")
        }
        return InstallationEntry(
            contextHolder as String?,
            arguments as RegistrationStatus?,
            classFilter as String?,
            descriptor as String?,
            Entry as Long?,
            executorProvider as Long?,
            records as String?
        )
    }

    /**
     * The plain value is converted by g.h, using the loader in contextHolder, and stored under
     * name, replacing any earlier value for that name.
     */
    override fun i(name: g?, value: Any?) {
        putArgument(
            name,
            kotlin.reflect.jvm.internal.impl.load.kotlin.g.h(
                contextHolder as kotlin.reflect.jvm.internal.impl.load.kotlin.g,
                name,
                value
            )
        )
    }

    /**
     * An annotation is dropped when the loader's d() returns true for its class id. For the
     * repeatable-container id, the class named by its value argument is tested first. Any
     * annotation that is not dropped is appended to the results list along with the collected
     * arguments.
     */
    override fun c() {
        @Suppress("UNCHECKED_CAST")
        val mutableParams = arguments as HashMap<g?, kotlin.reflect.jvm.internal.impl.resolve.constants.g>
        val loader: d_2 = classFilter as kotlin.reflect.jvm.internal.impl.load.kotlin.g
        val annotationClassId = Entry as kotlin.reflect.jvm.internal.impl.name.b_2
        var isRepeatable = false

        if (annotationClassId == SpecialAnnotationIds.repeatableId) {
            // Only a value argument of type t that wraps an r_2 class literal gives a class to
            // test. Any other shape leaves isRepeatable false, so only the annotation's own id is
            // tested.
            val maybeParam = mutableParams.get(g.e("value"))
            var classLiteral: kotlin.reflect.jvm.internal.impl.resolve.constants.r_2? = null
            if (maybeParam is t) {
                classLiteral = maybeParam.a as? kotlin.reflect.jvm.internal.impl.resolve.constants.r_2
            }
            if (classLiteral != null) {
                isRepeatable = loader.d(classLiteral.a.a)
            }
        }
        // The short-circuit skips the second lookup when the contained class already matched.
        if (isRepeatable || loader.d(annotationClassId)) {
            return
        }
        val annotations = (descriptor as e_2).u()
        val annotation = LoadedAnnotation(annotations, mutableParams, records as M_2?)
        @Suppress("UNCHECKED_CAST")
        val results = executorProvider as MutableList<LoadedAnnotation>
        results.add(annotation)
    }

    override fun y(name: g?): s {
        return LazyResolverContext(
            contextHolder as kotlin.reflect.jvm.internal.impl.load.kotlin.g,
            name,
            this
        )
    }

    /**
     * Handles a nested annotation argument. The loader's e() visitor gets a fresh list to fill.
     * The returned AnalyticsListener uses that visitor as both target and delegate, and holds this
     * collector, the argument name and the same list.
     */
    override fun j(classId: kotlin.reflect.jvm.internal.impl.name.b_2, name: g?): r_2 {
        val list = ArrayList<LoadedAnnotation>()
        val loweredReference = M_2.a
        val visitAnnotation = (contextHolder as kotlin.reflect.jvm.internal.impl.load.kotlin.g).e(classId, loweredReference, list)
        return AnalyticsListener(0).apply {
            target = visitAnnotation
            owner = this@CacheRecordCollector
            annotationName = name
            elements = list
            delegate = visitAnnotation
        }
    }

    /**
     * Enum arguments are stored as the enum class id paired with the entry name.
     */
    override fun k(name: g?, enumClassId: kotlin.reflect.jvm.internal.impl.name.b_2, enumEntryName: g) {
        putArgument(name, i_2(enumClassId, enumEntryName))
    }

    /**
     * Class arguments are wrapped in t, the same shape c() unwraps when it checks the value
     * argument.
     */
    override fun f(name: g?, value: f) {
        val classValue = t(value)
        putArgument(name, classValue)
    }

    /**
     * The map key is nullable, so an argument without a name is stored under null.
     */
    fun putArgument(name: g?, value: kotlin.reflect.jvm.internal.impl.resolve.constants.g) {
        @Suppress("UNCHECKED_CAST")
        val mutableParams = arguments as HashMap<g?, kotlin.reflect.jvm.internal.impl.resolve.constants.g>
        mutableParams.put(name, value)
    }

    companion object  {
        @JvmStatic
        fun collectMatching(
            selections: List<w_2>,
            fragmentType: String?,
            typeCondition: String?,
            result: S0
        ) {
            // Recursively flattens a selection tree. p_2 selections are added to result.b in
            // order. A q_2 selection is descended into only when typeCondition is in its b or its
            // a equals fragmentType. A q_2 that does not match drops its whole subtree, and other
            // selection kinds are ignored.
            selections.forEach { selection ->
                if (selection is p_2) {
                    result.b.add(selection)
                } else if (selection is q_2) {
                    if (typeCondition in selection.b || selection.a == fragmentType) {
                        collectMatching(
                            selection.c,
                            fragmentType,
                            typeCondition,
                            result
                        )
                    }
                }
            }
        }
    }

    /**
     * One a_2 entry is added to records for each b_2 found, with the path extended by list
     * indices. For data [x, [y]] with x and y both b_2 and an empty path, the paths recorded are
     * [0] and [1, 0]. Maps and other values are not descended into.
     */
    fun collectRecords(
        data: Any?,
        path: List<Any>,
        variables: List<*>?,
        fragmentType: String?
    ) {
        when (data) {
            is com.apollographql.apollo3.cache.normalized.api.b_2 -> {
                @Suppress("UNCHECKED_CAST")
                val collected = records as ArrayList<Any?>
                collected.add(
                    com.apollographql.apollo3.cache.normalized.api.internal.a_2(
                        data.a,
                        path,
                        variables,
                        fragmentType
                    )
                )
            }

            is List<*> -> {
                data.forEachIndexed { index, value ->
                    collectRecords(
                        value,
                        path + index,
                        variables,
                        fragmentType
                    )
                }
            }
        }
    }

    /**
     * Each b_2 is replaced by the entry stored in executorProvider under the current path, and
     * that entry is resolved in turn; a path with no stored entry yields null. Lists and maps are
     * rebuilt with the index or key appended to the path. For {"a": [ref]} with an empty path, the
     * lookup key is ["a", 0].
     */
    fun resolveReferences(value: Any?, variables: List<Any>): Any? {
        return when (value) {
            is com.apollographql.apollo3.cache.normalized.api.b_2 -> {
                @Suppress("UNCHECKED_CAST")
                val record = (executorProvider as LinkedHashMap<List<Any>, Any?>)[variables]
                resolveReferences(record, variables)
            }

            is List<*> -> {
                value.mapIndexed { index, item ->
                    resolveReferences(
                        item,
                        variables + index
                    )
                }
            }

            is Map<*, *> -> {
                // `as` binds tighter than `+`, so the key itself is cast. A map key that is not a
                // String throws ClassCastException.
                value.mapValues { (key, item) ->
                    resolveReferences(
                        item,
                        variables + key as String
                    )
                }
            }

            else -> {
                value
            }
        }
    }
}
