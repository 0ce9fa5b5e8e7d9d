package cc.frontrow.creator.data.repository.impl

import kotlinx.coroutines.flow.StateFlow

/**
 * Feature flags as the app reads them; FeatureFlagsRepositoryImpl is the implementation.
 */
interface FeatureFlagsRepository {
    /** The flag's value in force, or null while [key] is not loaded. */
    fun observeVariation(key: String): StateFlow<Boolean?>
}
