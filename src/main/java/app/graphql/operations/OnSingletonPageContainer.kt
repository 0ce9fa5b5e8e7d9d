/*
 * Carries a type name and the BasicSingletonPageContainer fragment data for a singleton page
 * container.
 */
package app.graphql.operations

import app.data.graphql.BasicSingletonPageContainer

data class OnSingletonPageContainer(val __typename: String, val basicSingletonPageContainer: BasicSingletonPageContainer)
