package cc.frontrow.creator.di

/** Which membership menu a SettingsMenuProvider builds: the settings one or the plan options one. */
enum class MembershipMapperType {
    SETTINGS,
    OPTIONS,
}
