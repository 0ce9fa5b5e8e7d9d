/*
 * Pairs a response's __typename with its BasicDynamicPageContainer fields. toString labels it
 * OnDynamicPageContainer, not by the class name.
 */
package app.graphql.operations

import app.data.graphql.BasicDynamicPageContainer

data class DynamicPageContainerFragment(
    val __typename: String,
    val basicDynamicPageContainer: BasicDynamicPageContainer,
) {
    override fun toString(): String {
        return "OnDynamicPageContainer(__typename=$__typename, basicDynamicPageContainer=$basicDynamicPageContainer)"
    }
}
