package cc.frontrow.creator.ui.settings.purchases.screens.changeplan.cancel;

/**
 * The benefits provider the app module registers for the cancel screen.
 */
public final class CancelPlanEmptyHolder extends CancelMembershipBenefitsProvider {}
