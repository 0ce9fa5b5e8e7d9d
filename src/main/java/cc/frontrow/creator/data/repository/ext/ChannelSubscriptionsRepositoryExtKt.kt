/*
 * Adds a lookup of one subscription by ID.
 */
package cc.frontrow.creator.data.repository.ext

import cc.frontrow.creator.data.model.subscription.BasicSubscription
import cc.frontrow.creator.data.repository.ChannelSubscriptionsRepository

/**
 * Scans the current list value once; no equal id gives null, and duplicates return the first.
 */
fun ChannelSubscriptionsRepository.findSubscription(subscriptionID: String?): BasicSubscription? =
    this.getChanelSubscriptions().value.find { it.id == subscriptionID }
