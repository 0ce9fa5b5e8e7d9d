/*
 * Root query data wrapping the pageContainers result, which toString prints as Data(...).
 */
package app.graphql.operations

import com.apollographql.apollo3.api.Query

data class PageContainersData(
  val pageContainers: PageContainers
) : Query.Data {
  override fun toString(): String = "Data(pageContainers=$pageContainers)"
}
