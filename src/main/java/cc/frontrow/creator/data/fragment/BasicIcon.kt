/*
 * Holds one icon's id, name and url as parsed GraphQL fragment data.
 */
package cc.frontrow.creator.data.fragment

import com.apollographql.apollo3.api.Fragment

data class BasicIcon(
    val id: String,
    val name: String,
    val url: String,
) : Fragment.Data
