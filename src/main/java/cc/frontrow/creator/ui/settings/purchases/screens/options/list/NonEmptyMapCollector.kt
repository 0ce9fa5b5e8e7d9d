package cc.frontrow.creator.ui.settings.purchases.screens.options.list

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only non-empty maps to the downstream collector.
 */
class NonEmptyMapCollector(
  private val downstream: FlowCollector<Map<*, *>>,
): FlowCollector<Map<*, *>> {
  /**
   * Empty maps are dropped and never reach downstream; a non-empty map is passed on unchanged.
   */
  override suspend fun emit(value: Map<*, *>) {
    if (value.isNotEmpty()) downstream.emit(value)
  }
}
