/*
 * Fetches every in-app message trigger as an Apollo query that takes no variables, and
 * InAppMessageTriggersAdapter parses the reply into InAppMessageTriggersData. Because there are no
 * arguments, serializeVariables writes nothing. Equality depends only on the class, so any two
 * instances are equal and share one hash code.
 */
package app.graphql.operations

import app.graphql.InAppMessageSelections
import app.graphql.adapter2.InAppMessageTriggersAdapter
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class InAppMessageTriggersQuery : Query<InAppMessageTriggersData> {

    override fun document(): String {
        // The shared message fields come from the ApolloInAppMessage fragment appended after the
        // query. triggerType is resolved through __typename and one inline fragment per trigger
        // kind, so the parser can tell which branch's fields are present.
        return "query InAppMessageTriggers { inAppMessageTriggers { id inAppMessage { __typename ...ApolloInAppMessage } analyticEventName showOnce triggerType { __typename ... on TriggerScreen { screen } ... on TriggerPage { pageID } ... on TriggerAppStart { dummy } ... on TriggerVideoPlayback { videoIDs } ... on TriggerAuthentication { dummy } ... on TriggerEverywhere { dummy } } startTimestamp } }  fragment ApolloInAppMessage on InAppMessage { id title body primaryButtonTitle primaryButtonURL secondaryButtonTitle secondaryButtonURL imageURL type }"
    }

    override fun name(): String {
        return "InAppMessageTriggers"
    }

    override fun id(): String {
        return "e3c391aecf6d45f4f8497b637feca6bbfbd7eb1215eb1e0afeecea844eb1b942"
    }

    override fun rootField(): CompiledField {
        return CompiledField.Builder(name = "data", type = QueryType.type)
            .selections(selections = InAppMessageSelections.__inAppMessageTriggers)
            .build()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {  }

    override fun equals(other: Any?): Boolean {
        return other != null && other::class == this::class
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun adapter(): Adapter<InAppMessageTriggersData> {
        return InAppMessageTriggersAdapter.obj()
    }
}
