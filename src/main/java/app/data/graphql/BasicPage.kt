/*
 * Holds a page's id, title, type, visibility and optional vanity URL as Apollo fragment data.
 */
package app.data.graphql

import cc.frontrow.creator.data.type.PageType
import cc.frontrow.creator.data.type.PageVisibility
import com.apollographql.apollo3.api.Fragment

data class BasicPage(
	val id: String,
	val title: String,
	val type: PageType,
	val visibility: PageVisibility,
	val vanityURL: String?
) : Fragment.Data
