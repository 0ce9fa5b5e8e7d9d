/*
 * Holds metrics reporter settings in untyped fields whose contents depend on which constructor
 * ran, so readers must cast according to how the instance was made.
 */
package app.metrics

import android.util.SparseArray
import com.rudderstack.android.ruddermetricsreporterandroid.LibraryMetadata
import com.rudderstack.android.ruddermetricsreporterandroid.internal.error.g

class MetricsState {
    constructor(libraryMetadata: LibraryMetadata) {
        this.metadata = libraryMetadata
        this.errorReporter = g(F9.g())
        this.errorHandler = com.rudderstack.android.ruddermetricsreporterandroid.internal.g.c
        // Instances built from library metadata fix the limits at 100 and 1000 and leave
        // sparseEntries and sparseCounters null.
        this.maxEntries = 100
        this.maxBatchSize = 1000
        this.excludedKeys = emptySet<Any?>()
        this.enabledKeys = excludedKeys
    }

    constructor(maxEntries: Int, maxBatchSize: Int) {
        this.maxEntries = maxEntries
        this.maxBatchSize = maxBatchSize
        // In this constructor every slot except the two key sets holds a fresh SparseArray, and
        // excludedKeys and enabledKeys stay null.
        this.metadata = SparseArray<Any>()
        this.errorReporter = SparseArray<Any>()
        this.sparseEntries = SparseArray<Any>()
        this.errorHandler = SparseArray<Any>()
        this.sparseCounters = SparseArray<Any>()
    }

    var metadata: Any?
    val errorReporter: Any?
    var sparseEntries: Any? = null
    var errorHandler: Any?
    val maxEntries: Int
    val maxBatchSize: Int
    var sparseCounters: Any? = null
    var excludedKeys: Any? = null
    var enabledKeys: Any? = null
}
