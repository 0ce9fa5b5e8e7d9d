/*
 * Four fetch strategy constants; the code that reads them decides what each one does.
 */
package cc.frontrow.creator.data.model

enum class FetchStrategy {
    NETWORK,

    CACHE,

    NETWORK_FIRST,

    CACHE_FIRST;
}
