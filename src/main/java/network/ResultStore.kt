/*
 * Serves several unrelated callbacks through two untyped fields, store and source, whose real
 * types depend on the constructor used and on the method called. They can be a metadata map with a
 * key provider, an S0 holding a ContentState, the inputs of a link chain, a callback with an
 * executor, a handler, or two maps of pending work. Every method casts the fields to its own
 * expected types, so an instance must only receive the calls that match how it was filled, or the
 * casts throw.
 */
package network

import android.app.Application
import android.os.Handler
import androidx.media3.common.d0_2
import callback.ResultCallback
import chain.ChainLink
import chain.ChainTail
import chain.ContextLink
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.BasePendingResult
import com.google.android.gms.measurement.internal.O0_2
import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata
import content.ContentItem
import content.ContentState
import dispatch.CallbackExecutor
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.S0
import metadata.KeyProvider
import metadata.MetadataSink
import playback.TaskRunnable
import recommendation.RecommendationList
import result.OperationResult
import runnable.IndexedRunnable
import tasks.PendingTask

class ResultStore : MetadataSink {
    var store: Any? = null
    var source: Any? = null

    constructor(store: Any?, source: Any?) {
        this.store = store
        this.source = source
    }

    constructor(keyProvider: KeyProvider) {
        store = ConcurrentHashMap<Any, PhoneMetadata>()
        source = keyProvider
    }

    constructor()

    /**
     * Keys come from source's KeyProvider; a later metadata with the same key replaces the earlier
     * one.
     */
    override fun accept(metadata: PhoneMetadata) {
        @Suppress("UNCHECKED_CAST")
        (store as ConcurrentHashMap<Any, PhoneMetadata>).put((source as KeyProvider).getKey(metadata), metadata)
    }

    fun addItems(vararg values: ContentItem) {
        do {
            @Suppress("UNCHECKED_CAST")
            val flow = store as S0<Any?>
            val current = flow.value
            val state = current as ContentState
            val currentTimeMillis = System.currentTimeMillis()
            // Items are written into the current state's map before the copy is swapped in
            val items = state.items
            for (item in values) {
                items.put(item.key(), item)
            }
        } while (!flow.o(current, state.copy(currentTimeMillis, items)))
    }

    fun buildChain(): ChainLink {
        val list = ArrayList<ChainLink>()
        val messaging = source as com.google.firebase.messaging.s?
        if (messaging != null) {
            val link = ContextLink()
            link.messaging = messaging
            list.add(link)
        }
        val application = store as Application?
        if (application != null) {
            list.add(ContextLink(application))
        }
        // ChainTail is always the last link, so with both fields null the returned head is the
        // tail itself; with both set the order is messaging link, application link, tail.
        list.add(ChainTail())
        var i = 0
        while (i < list.size - 1) {
            val link = list[i]
            i++
            link.next = list[i]
        }
        return list[0]
    }

    fun deliverResult(result: OperationResult) {
        val code = result.code
        val executor = source as CallbackExecutor
        val callback = store as ResultCallback
        // Code 0 passes result.value on; any other code is handed to IndexedRunnable instead, and
        // the value is not delivered.
        if (code == 0) {
            executor.execute(O0_2(callback, 24, result.value, false))
            return
        }
        executor.execute(IndexedRunnable(code, 6, callback))
    }

    fun setRecommendations(recommendations: RecommendationList) {
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val flow = store as S0<Any?>
            val current = flow.value
            val state = current as ContentState
            if (flow.o(current, state.copy(recommendations = recommendations))) {
                return
            }
        }
    }

    fun postUpdate(update: d0_2) {
        val handler = store as Handler?
        if (handler != null) {
            handler.post(TaskRunnable(14, this, update))
        }
    }

    fun failPending(includeAll: Boolean, status: Status) {
        // Both maps are copied under their own locks and processed outside them, so the g0 and
        // fail calls run without holding either lock, and entries removed meanwhile, for example
        // by SerializingResponseConverter.onComplete, do not disturb the loops.
        val pendingResults = synchronized(store as Map<*, *>) {
            HashMap(store as Map<*, *>)
        }
        val pendingTasks = synchronized(source as Map<*, *>) {
            HashMap(source as Map<*, *>)
        }
        for ((key, value) in pendingResults) {
            // Unless includeAll is set, only entries whose value is true are failed.
            if (!includeAll && !(value as Boolean)) {
                continue
            }
            (key as BasePendingResult<*>).g0(status)
        }
        for ((key, value) in pendingTasks) {
            if (!includeAll && !(value as Boolean)) {
                continue
            }
            (key as PendingTask).fail(ApiException(status))
        }
    }
}
