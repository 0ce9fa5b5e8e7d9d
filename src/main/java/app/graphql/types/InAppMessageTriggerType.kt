/*
 * Gives compiled selections a handle to the InAppMessageTrigger object type.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type handle for InAppMessageTrigger.
 */
object InAppMessageTriggerType {
    val type: ObjectType = ObjectType.Builder("InAppMessageTrigger").build()
}
