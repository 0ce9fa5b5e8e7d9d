/*
 * Holds the two paging cursors and the next and previous page flags.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Fragment

data class BasicPageInfo(val startCursor: Any?, val endCursor: Any?, val hasNextPage: Boolean, val hasPreviousPage: Boolean) : Fragment.Data
