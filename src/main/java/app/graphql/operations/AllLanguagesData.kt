/*
 * Holds the channelLanguages result list, in which any entry may be null, for the AllLanguages
 * query.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.Query

data class AllLanguagesData(
  val channelLanguages: List<ChannelLanguageInfo?>
) : Query.Data {

  override fun toString(): String {
    return "Data(channelLanguages=$channelLanguages)"
  }
}
