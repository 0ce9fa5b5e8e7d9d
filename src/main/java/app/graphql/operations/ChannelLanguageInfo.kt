/*
 * Holds one channel language as a name, a display name and its ChannelLanguage value.
 */
package app.graphql.operations

import cc.frontrow.creator.data.type.ChannelLanguage

/**
 * Information about a channel language
 */
data class ChannelLanguageInfo(
  val name: String,

  val displayName: String,

  val language: ChannelLanguage,
) {
  override fun toString(): String = "ChannelLanguage(name=$name, displayName=$displayName, language=$language)"
}
