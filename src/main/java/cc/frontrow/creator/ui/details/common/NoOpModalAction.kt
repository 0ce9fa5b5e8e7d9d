package cc.frontrow.creator.ui.details.common

/**
 * Modal action the details screen ignores.
 */
object NoOpModalAction : ErrorEvent()
