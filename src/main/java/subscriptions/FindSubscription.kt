package subscriptions

import cc.frontrow.creator.data.model.subscription.BasicSubscription
import cc.frontrow.creator.data.repository.ChannelSubscriptionsRepository

/**
 * The channel's membership with this id among those already loaded, or null for a null or unknown id.
 */
fun ChannelSubscriptionsRepository.findSubscription(id: String?): BasicSubscription? =
    id?.let { getChanelSubscriptions().value.find { subscription -> subscription.id == id } }
