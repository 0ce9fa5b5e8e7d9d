package cc.frontrow.creator.ui.settings.purchases.screens.changeplan.cancel;

/**
 * Has no members.
 */
public final class CancelPlanEmptyHolder {}
