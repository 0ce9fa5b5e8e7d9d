package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * Holds the Apollo schema object type named ReportReasonItem, without interfaces.
 */
object ReportReasonItemType {
    val type: ObjectType = ObjectType.Builder("ReportReasonItem").build()
}
