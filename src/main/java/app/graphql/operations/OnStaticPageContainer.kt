/*
 * Carries a type name and the BasicStaticPageContainer fragment data for a static page container.
 */
package app.graphql.operations

import app.data.graphql.BasicStaticPageContainer

data class OnStaticPageContainer(val __typename: String, val basicStaticPageContainer: BasicStaticPageContainer)
