package cc.frontrow.creator.domain.usecases

import kotlinx.coroutines.CoroutineScope

// Loads the app version the update check requires.
internal class InAppUpdateUseCaseInvokeRequiredVersionClosure(private val useCase: InAppUpdateUseCase) :
    suspend (CoroutineScope) -> String {
    /**
     * The scope parameter is unused; it exists only to match the suspend function type.
     */
    override suspend operator fun invoke(scope: CoroutineScope): String {
        // Returns the minimum version string as fetched, with no parsing or fallback here.
        return useCase.appInfoRepository.fetchAppMinimumVersion()
    }

}
