/*
 * Describes the sendVerifyEmail mutation as one non-null Boolean field that takes no arguments and
 * selects nothing beneath it.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection

public object SendVerifyEmailMutationSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sendVerifyEmail",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build()
  )
}
