/*
 * Adapts a Locale? collector to accept UserProfile? values, forwarding each profile's locale, or
 * null for a null profile.
 */
package cc.frontrow.creator.data.repository.impl

import user.UserProfile
import java.util.Locale

/**
 * 所有變動都轉發 (含 null → null)
 */
class LocaleMapCollector(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<Locale?>
) : kotlinx.coroutines.flow.FlowCollector<UserProfile?> {
    override suspend fun emit(value: UserProfile?) = downstream.emit(value?.locale)
}
