/*
 * Supplier that looks up LanguageRepository in the captured scope on every call, so it returns the
 * currently selected language code.
 */
package cc.frontrow.creator.data.di

import cc.frontrow.creator.data.repository.LanguageRepository
import org.koin.core.scope.Scope

class DataModuleGetDataModuleClosure1x8x1(private val scope: Scope) : () -> String {
    override fun invoke(): String =
        scope.get<LanguageRepository>().getSelectedLanguageCode()
}
