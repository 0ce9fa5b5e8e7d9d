/*
 * Returns the generated UserLanguage whose rawValue exactly equals the string, or null.
 */
package cc.frontrow.creator.data.mapper

import cc.frontrow.creator.data.type.UserLanguage

internal fun String.toApolloLanguage(): UserLanguage? {
    UserLanguage.values().forEach {
        if (this == it.rawValue) return it
    }
    return null
}
