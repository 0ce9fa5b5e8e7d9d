/*
 * Exposes the GraphQL object type named CreateChannelAssetResult through its companion's type
 * value.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

public class CreateChannelAssetResult {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("CreateChannelAssetResult").build()
  }
}
