/*
 * Holds a page container's type name and three nullable per-type branches: singleton, static and
 * dynamic.
 */
package app.graphql.operations

data class PageContainer(
    val __typename: String,
    val onSingletonPageContainer: OnSingletonPageContainer?,
    val onStaticPageContainer: OnStaticPageContainer?,
    val onDynamicPageContainer: DynamicPageContainerFragment?
)
