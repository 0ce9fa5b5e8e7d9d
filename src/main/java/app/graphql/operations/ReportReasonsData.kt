package app.graphql.operations

import com.apollographql.apollo3.api.Query

/**
 * Result of ReportReasonsQuery: the reasons a viewer may give for a report; the list and its items
 * may be null.
 */
data class ReportReasonsData(
    val reportReasons: List<ReportReason2?>?,
) : Query.Data
