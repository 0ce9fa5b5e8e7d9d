/*
 * Holds one ad's display texts, link, icon, id and integer timing values.
 */
package app.data.graphql

data class Ad(
  val buttonTitle: String?,
  val buttonURL: String?,
  val title: String?,
  val description: String?,
  val id: String,
  val skippableAt: Int?,
  val icon: String?,
  val duration: Int,
  val insertAt: Int
)
