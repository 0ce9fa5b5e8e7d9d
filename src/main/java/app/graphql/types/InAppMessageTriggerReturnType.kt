/*
 * Builds the InAppMessageTriggerReturn object type once, for use by compiled selections.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type handle for InAppMessageTriggerReturn.
 */
object InAppMessageTriggerReturnType {
    val type: ObjectType = ObjectType.Builder("InAppMessageTriggerReturn").build()
}
