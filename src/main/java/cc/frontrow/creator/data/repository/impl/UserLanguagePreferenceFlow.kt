/*
 * Maps a flow of user profiles to each profile's language preference, emitting null for a null
 * profile.
 */
package cc.frontrow.creator.data.repository.impl

import cc.frontrow.creator.data.model.user.UserProfile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UserLanguagePreferenceFlow(
    private val userProfileFlow: Flow<UserProfile?>,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Each collection of this flow starts its own collection of the profile flow.
        userProfileFlow.collect(object : FlowCollector<UserProfile?> {
            override suspend fun emit(value: UserProfile?) {
                // Every profile emission gives one value here, repeats included.
                collector.emit(value?.languagePreference)
            }
        })
    }
}
