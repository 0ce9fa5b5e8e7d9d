/*
 * Holds a sprite sheet URL and three required integers as Apollo fragment data.
 */
package app.data.graphql

data class TrickPlay(
  val spriteSheetURL : kotlin.String,
  val width : kotlin.Int,
  val height : kotlin.Int,
  val timeBetween : kotlin.Int,
) : com.apollographql.apollo3.api.Fragment.Data
