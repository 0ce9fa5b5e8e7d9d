/*
 * Paged connection: a nullable edges list, plus a required page info and total count.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Fragment

data class BasicItemRefConnection(
    val edges: List<Edge?>?,
    val pageInfo: PageInfoNode,
    val totalCount: Int,
) : Fragment.Data
