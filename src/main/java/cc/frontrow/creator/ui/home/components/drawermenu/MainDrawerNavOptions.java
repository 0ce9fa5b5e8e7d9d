/*
 * Static catalog of main drawer entries, each built once at class load. Every AppDrawerItemInfo
 * wraps a MainDrawerNavOption of one type with a null second argument, plus two integer constants
 * and a flag. The divider is a NavigationLambda rather than an item.
 */
package cc.frontrow.creator.ui.home.components.drawermenu;

import cc.frontrow.creator.navigation.NavigationLambda;

public abstract class MainDrawerNavOptions {
    public static final AppDrawerItemInfo downloads = new AppDrawerItemInfo(new MainDrawerNavOption(MainDrawerNavOption$Type.DOWNLOADS, null), 2131952361, 2131231328, false);
    /**
     * Unlike its neighbours this is a NavigationLambda built from 24, not an AppDrawerItemInfo, so
     * code expecting item info must treat it separately.
     */
    public static final NavigationLambda divider = new NavigationLambda(24);
    public static final AppDrawerItemInfo language = new AppDrawerItemInfo(new MainDrawerNavOption(MainDrawerNavOption$Type.LANGUAGE, null), 2131952139, 2131231388, false);
    public static final AppDrawerItemInfo login = new AppDrawerItemInfo(new MainDrawerNavOption(MainDrawerNavOption$Type.LOGIN, null), 2131952367, 2131231396, false);
    public static final AppDrawerItemInfo logout = new AppDrawerItemInfo(new MainDrawerNavOption(MainDrawerNavOption$Type.LOGOUT, null), 2131952368, 2131231397, false);
    /**
     * Only this entry and whyBecomeAMember set the flag to true, and the two also share the same
     * second integer constant.
     */
    public static final AppDrawerItemInfo membershipOptions = new AppDrawerItemInfo(new MainDrawerNavOption(MainDrawerNavOption$Type.MEMBERSHIP_OPTIONS, null), 2131952362, 2131231322, true);
    public static final AppDrawerItemInfo settings = new AppDrawerItemInfo(new MainDrawerNavOption(MainDrawerNavOption$Type.SETTINGS, null), 2131952373, 2131231580, false);
    public static final AppDrawerItemInfo signup = new AppDrawerItemInfo(new MainDrawerNavOption(MainDrawerNavOption$Type.SIGNUP, null), 2131952374, 2131231597, false);
    public static final AppDrawerItemInfo termsPrivacy = new AppDrawerItemInfo(new MainDrawerNavOption(MainDrawerNavOption$Type.TERMS_PRIVACY, null), 2131952365, 2131231565, false);
    public static final AppDrawerItemInfo whyBecomeAMember = new AppDrawerItemInfo(new MainDrawerNavOption(MainDrawerNavOption$Type.WHY_BECOME_A_MEMBER, null), 2131952375, 2131231322, true);
}
