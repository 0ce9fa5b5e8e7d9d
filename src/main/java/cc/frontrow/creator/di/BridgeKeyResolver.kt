/*
 * Resolves a JavascriptBridge for a string key by asking the Koin scope for one, with the key as
 * its only parameter.
 */
package cc.frontrow.creator.di

import cc.frontrow.creator.ui.extension.bridge.JavascriptBridge
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

class BridgeKeyResolver(@JvmField val scope: Scope) : (String) -> JavascriptBridge {
  override operator fun invoke(key: String): JavascriptBridge {
    return scope.get { parametersOf(key) }
  }
}
