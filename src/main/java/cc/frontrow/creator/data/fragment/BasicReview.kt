/*
 * Holds one review as read from the BasicReview GraphQL fragment.
 */
package cc.frontrow.creator.data.fragment

import com.apollographql.apollo3.api.Fragment

data class BasicReview(
    val id: String,
    val review: String,
    val rating: Int,
    val title: String,
    val author: String
) : Fragment.Data
