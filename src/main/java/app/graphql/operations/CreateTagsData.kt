/*
 * Holds the createTags list decoded from the CreateTags mutation response; toString labels it
 * Data.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.Mutation
import java.util.ArrayList

data class CreateTagsData(
  val createTags: List<CreateTag>,
) : Mutation.Data {
  override fun toString() = "Data(createTags=$createTags)"
}
