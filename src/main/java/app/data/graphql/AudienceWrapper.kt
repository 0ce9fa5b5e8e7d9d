/*
 * Holds a __typename alongside an ApolloAudience; toString prints both under the label Audience.
 */
package app.data.graphql

data class AudienceWrapper(val __typename: String, val apolloAudience: ApolloAudience) {
    override fun toString(): String = "Audience(__typename=$__typename, apolloAudience=$apolloAudience)"
}
