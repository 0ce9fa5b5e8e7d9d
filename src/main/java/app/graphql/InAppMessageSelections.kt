/*
 * Builds Apollo compiled selection sets for a query that returns a list of in-app message
 * triggers: each entry carries an id, the message, an optional analytics event name, a showOnce
 * flag, a trigger and a start timestamp. Selection data nests from __inAppMessageTriggers through
 * __inAppMessageFields into __inAppMessage and __trigger. Object properties initialise in
 * declaration order, so each list must be declared before any list that references it, or the
 * reference would read null during initialisation.
 */
package app.graphql

import app.graphql.selections.InAppMessageSelections as InAppMessageFragmentSelections
import app.graphql.types.BooleanType
import app.graphql.types.DateTimeType
import app.graphql.types.IdType
import app.graphql.types.InAppMessageTriggerReturnType
import app.graphql.types.InAppMessageTriggerType
import app.graphql.types.InAppMessageType2
import app.graphql.types.StringType
import cc.frontrow.creator.data.type.ScreenEnum
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * The fragment selections imported under an alias share this object's simple name, so the alias
 * keeps the two apart.
 */
object InAppMessageSelections {
    /**
     * Selecting __typename next to the InAppMessage fragment lets the response be matched against
     * the fragment's type condition; the message's own fields come from the shared fragment
     * selections.
     */
    val __inAppMessage = listOf(
        CompiledField.Builder(
            "__typename",
            type = StringType.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            "InAppMessage",
            listOf("InAppMessage")
        ).selections(InAppMessageFragmentSelections.inAppMessageFields)
            .build()
    )

    val __screens = listOf(
        CompiledField.Builder(
            "screen",
            type = ScreenEnum.type.notNull()
        ).build()
    )

    val __pages = listOf(
        CompiledField.Builder(
            "pageID",
            type = IdType.type.notNull()
        ).build()
    )

    /**
     * Selects only a nullable Boolean named dummy, the same shape as __authentication and
     * __everywhere.
     */
    val __appStart = listOf(
        CompiledField.Builder(
            "dummy",
            type = BooleanType.type
        ).build()
    )

    /**
     * Only the elements are non-null here; the list itself may be null.
     */
    val __videoIds = listOf(
        CompiledField.Builder(
            "videoIDs",
            type = IdType.type.notNull().list()
        ).build()
    )

    val __authentication = listOf(
        CompiledField.Builder(
            "dummy",
            type = BooleanType.type
        ).build()
    )

    val __everywhere = listOf(
        CompiledField.Builder(
            "dummy",
            type = BooleanType.type
        ).build()
    )

    /**
     * __typename chooses which of the six inline fragments applies, and each fragment lists
     * exactly one possible type. Only TriggerScreen, TriggerPage and TriggerVideoPlayback select
     * real data: a screen enum, a page ID or video IDs.
     */
    val __trigger = listOf(
        CompiledField.Builder(
            "__typename",
            type = StringType.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            "TriggerScreen",
            listOf("TriggerScreen")
        ).selections(InAppMessageSelections.__screens)
            .build(),
        CompiledFragment.Builder(
            "TriggerPage",
            listOf("TriggerPage")
        ).selections(InAppMessageSelections.__pages)
            .build(),
        CompiledFragment.Builder(
            "TriggerAppStart",
            listOf("TriggerAppStart")
        ).selections(InAppMessageSelections.__appStart)
            .build(),
        CompiledFragment.Builder(
            "TriggerVideoPlayback",
            listOf("TriggerVideoPlayback")
        ).selections(InAppMessageSelections.__videoIds)
            .build(),
        CompiledFragment.Builder(
            "TriggerAuthentication",
            listOf("TriggerAuthentication")
        ).selections(InAppMessageSelections.__authentication)
            .build(),
        CompiledFragment.Builder(
            "TriggerEverywhere",
            listOf("TriggerEverywhere")
        ).selections(InAppMessageSelections.__everywhere)
            .build(),
    )

    /**
     * Every field here is non-null except analyticEventName, so a null in any other field fails
     * parsing of that entry.
     */
    val __inAppMessageFields = listOf(
        CompiledField.Builder(
            "id",
            type = IdType.type.notNull()
        ).build(),
        CompiledField.Builder(
            "inAppMessage",
            type = InAppMessageType2.type.notNull()
        ).selections(InAppMessageSelections.__inAppMessage)
            .build(),
        CompiledField.Builder(
            "analyticEventName",
            type = StringType.type
        ).build(),
        CompiledField.Builder(
            "showOnce",
            type = BooleanType.type.notNull()
        ).build(),
        CompiledField.Builder(
            "triggerType",
            type = InAppMessageTriggerType.type.notNull()
        ).selections(InAppMessageSelections.__trigger)
            .build(),
        CompiledField.Builder(
            "startTimestamp",
            type = DateTimeType.type.notNull()
        ).build()
    )

    /**
     * The root field takes no arguments and returns a nullable list of non-null triggers.
     */
    val __inAppMessageTriggers = listOf(
        CompiledField.Builder(
            "inAppMessageTriggers",
            type = InAppMessageTriggerReturnType.type.notNull().list()
        ).selections(InAppMessageSelections.__inAppMessageFields)
            .build(),
    )
}
