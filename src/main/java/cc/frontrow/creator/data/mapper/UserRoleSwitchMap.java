/*
 * Maps each UserRole constant, by ordinal, to a fixed number from OWNER as 1 through UNKNOWN__ as
 * 6, built once when the class initializes; any role not listed reads as 0.
 */
package cc.frontrow.creator.data.mapper;

import cc.frontrow.creator.data.type.UserRole;

/**
 * Utility mapping class
 */
public abstract class UserRoleSwitchMap {

    public static final int[] roleOrdinals;

    static {
        // One slot per declared role, so roleOrdinals[role.ordinal()] is always in range for a
        // UserRole value.
        roleOrdinals = new int[UserRole.values().length];
        try {
            roleOrdinals[UserRole.OWNER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            roleOrdinals[UserRole.ADMIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            roleOrdinals[UserRole.MODERATOR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            roleOrdinals[UserRole.MEMBER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            roleOrdinals[UserRole.GUEST.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            roleOrdinals[UserRole.UNKNOWN__.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
    }
}
