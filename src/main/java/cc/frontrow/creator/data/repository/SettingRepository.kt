package cc.frontrow.creator.data.repository

/**
 * Settings repository injected lazily by MainActivity, which calls no member of it yet.
 */
class SettingRepository
