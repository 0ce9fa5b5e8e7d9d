package app.graphql

import app.di2.ApolloUtils
import app.graphql.selections.LevelSubscriptionSelections
import app.graphql.types.LivestreamType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.o_2
import com.apollographql.apollo3.api.p_2
import com.apollographql.apollo3.api.q_2
import com.apollographql.apollo3.api.w_2

/**
 * Selection sets for the livestream query; each fragment list requests __typename first, then
 * applies its field set only when the returned type matches the named condition.
 */
object LivestreamSelections {
  public val livestreamFragment: List<w_2> = listOf(p_2("__typename", ApolloUtils.checkedFragment(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()), q_2("Livestream", ApolloUtils.singletonList("Livestream", "Livestream", "typeCondition", "possibleTypes"), emptyList(), LevelSubscriptionSelections.titleSubscriptionFields))

  /**
   * Both arguments are bound to variables, so "channelID" and "livestreamID" must be supplied as
   * operation variables under those exact names.
   */
  public val livestreamQuery: List<w_2> = listOf(p_2("livestream", ApolloUtils.checkedDefinition(LivestreamType.type, "livestream", "name", "type"), null, emptyList(), listOf(o_2("ChannelID", ApolloUtils.checkedName("channelID", "ChannelID", "name")), o_2("LivestreamID", ApolloUtils.checkedName("livestreamID", "LivestreamID", "name"))), livestreamFragment))
}
