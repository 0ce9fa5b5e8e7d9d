/*
 * Suspending block invoked with a coroutine scope; every invocation throws NullPointerException,
 * which propagates out of the suspend call to its caller.
 */
package cc.frontrow.creator.data.repository.impl

import kotlinx.coroutines.CoroutineScope

internal class ChannelSubscriptionsV2RepositoryImplFetchChannelSubscriptionsClosure2(
    repository: ChannelSubscriptionsV2RepositoryImpl?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Always fails before any request is made
        throw NullPointerException()
    }
}
