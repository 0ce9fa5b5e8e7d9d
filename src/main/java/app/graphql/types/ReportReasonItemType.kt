package app.graphql.types

import com.apollographql.apollo3.api.S_2

/**
 * Built once per object; every argument but the name is empty.
 */
object ReportReasonItemType {
    val type: S_2 = S_2(
        "ReportReasonItem", 
        emptyList(), 
        emptyList(), 
        emptyList(), 
    )
}
