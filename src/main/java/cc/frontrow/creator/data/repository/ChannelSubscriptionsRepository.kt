/*
 * Exposes the channel's subscriptions as an observable StateFlow list, alongside a suspending
 * fetchChannelSubscriptions call.
 */
package cc.frontrow.creator.data.repository

import cc.frontrow.creator.data.model.subscription.BasicSubscription

import kotlinx.coroutines.flow.StateFlow

interface ChannelSubscriptionsRepository {

    fun getChanelSubscriptions(): StateFlow<List<BasicSubscription>>

    suspend fun fetchChannelSubscriptions()
}
