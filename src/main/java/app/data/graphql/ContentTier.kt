/*
 * Holds fragment data made of three required fields: id, title and an integer level.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Fragment

data class ContentTier(
    val id: String,
    val title: String,
    val level: Int
) : Fragment.Data
