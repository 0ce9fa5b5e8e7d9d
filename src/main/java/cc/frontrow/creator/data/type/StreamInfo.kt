package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Describes the GraphQL StreamInfo object type by name only, with no interfaces declared.
 */
public class StreamInfo {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(
      name = "StreamInfo"
    ).build()
  }
}
