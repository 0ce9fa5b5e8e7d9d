package cc.frontrow.creator.ui.common.bottomsheet;

/**
 * Base type with no members of its own.
 */
public abstract class BottomSheetOption {}
