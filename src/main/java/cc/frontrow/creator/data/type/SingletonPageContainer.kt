package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Describes the GraphQL SingletonPageContainer object type by name alone, declaring no interfaces
 * for it.
 */
public class SingletonPageContainer {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(
      name = "SingletonPageContainer"
    ).build()
  }
}
