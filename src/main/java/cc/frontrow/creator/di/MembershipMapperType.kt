package cc.frontrow.creator.di

/**
 * Private to this file, so nothing outside it can use these values.
 */
private enum class MembershipMapperType {
    SETTINGS,
    OPTIONS,
}
