package app.koin;

import kotlin.jvm.functions.Function0;

import repository.RepositoryManager;

/**
 * Supplies the repository manager to the dependency container as a zero-argument factory; the one
 * shared instance is all callers need.
 */
public final class KoinServiceProvider implements Function0 {
    public static final KoinServiceProvider instance = new KoinServiceProvider();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Reading the singleton makes sure its class is initialised first.
        ServiceLocator locator = ServiceLocator.INSTANCE;
        // Each call returns the lazily created manager, so repeated invocations yield the same
        // object.
        return (RepositoryManager) RepositoryManager.lazyInstance.getValue();
    }
}
