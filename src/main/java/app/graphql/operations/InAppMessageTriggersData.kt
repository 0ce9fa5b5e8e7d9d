package app.graphql.operations

import com.apollographql.apollo3.api.Query

/**
 * Holds inAppMessageTriggers, as InAppMessageTriggersAdapter reads and writes them.
 */
data class InAppMessageTriggersData(
    val inAppMessageTriggers: List<InAppMessageTrigger?>?,
) : Query.Data
