/*
 * Turns each Preferences snapshot into an Instant that records when the membership error was
 * snoozed.
 */
package cc.frontrow.creator.data.repository.impl

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.datetime.Instant

class MembershipErrorSnoozedAtMapper(
    private val upstream: FlowCollector<Any?>,
    private val keys: CreatorDataStoreImpl,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val snoozedAt =
            try {
                // An unset key, or a read that throws, gives 0L. Downstream then sees the
                // epoch-zero Instant rather than an error.
                value[keys.membershipErrorSnoozedAtKey] ?: 0L
            } catch (e: Exception) {
                0L
            }
        upstream.emit(Instant.fromEpochMilliseconds(snoozedAt))
    }
}
