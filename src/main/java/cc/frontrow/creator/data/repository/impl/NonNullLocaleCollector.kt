/*
 * Adapts a Locale collector to accept UserProfile? values, emitting only when both the profile and
 * its locale are non-null.
 */
package cc.frontrow.creator.data.repository.impl

import user.UserProfile
import java.util.Locale

/**
 * 只在 locale 不為 null 時才發射
 */
class NonNullLocaleCollector(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<Locale>
) : kotlinx.coroutines.flow.FlowCollector<UserProfile?> {
    override suspend fun emit(value: UserProfile?) {
        value?.locale?.let { downstream.emit(it) }
    }
}
