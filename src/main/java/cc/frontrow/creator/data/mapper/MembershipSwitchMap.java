/*
 * Holds two ordinal-indexed tables, built once at class initialization. MembershipVisibility
 * constants get the numbers 1 to 4 and MemberBenefitKind constants get 1 and 2, for branching on
 * ints. A constant missing from the list keeps 0, so a lookup for it yields a value that matches
 * none of the listed numbers.
 */
package cc.frontrow.creator.data.mapper;

import cc.frontrow.creator.data.type.MemberBenefitKind;
import cc.frontrow.creator.data.type.MembershipVisibility;

/**
 * Utility mapping class
 */
public abstract class MembershipSwitchMap {

    public static final int[] membershipVisibilityOrdinals;
    public static final int[] memberBenefitKindOrdinals;

    static {
        membershipVisibilityOrdinals = new int[MembershipVisibility.values().length];
        try {
            membershipVisibilityOrdinals[MembershipVisibility.UNLISTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            membershipVisibilityOrdinals[MembershipVisibility.DRAFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            membershipVisibilityOrdinals[MembershipVisibility.PUBLISHED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            // UNKNOWN__ is matched like any other constant; its slot becomes 4 only if the enum
            // declares it when this class loads.
            membershipVisibilityOrdinals[MembershipVisibility.UNKNOWN__.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        memberBenefitKindOrdinals = new int[MemberBenefitKind.values().length];
        try {
            memberBenefitKindOrdinals[MemberBenefitKind.Inherited.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            memberBenefitKindOrdinals[MemberBenefitKind.Active.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
