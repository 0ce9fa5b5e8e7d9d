package cc.frontrow.creator.data.repository.migrations.subscriptions;

import kotlin.coroutines.Continuation;

// Interface for subscription migrations
public interface SubscriptionMigration {
    // Run the specific migration
    Object run(Continuation $completion);
}
