/*
 * Holds a page container's id, channel and page IDs, language, visibility, integer position and
 * nested ItemRef, all non-null, as Apollo fragment data.
 */
package app.data.graphql

import cc.frontrow.creator.data.type.PageContainerLanguage
import cc.frontrow.creator.data.type.PageContainerVisibility

data class BasicSingletonPageContainer(
  val id : kotlin.String,
  val channelID : kotlin.String,
  val pageID : kotlin.String,
  val language : PageContainerLanguage,
  val visibility : PageContainerVisibility,
  val position : kotlin.Int,
  val itemRef : ItemRef,
) : com.apollographql.apollo3.api.Fragment.Data
