/*
 * Gives each ChannelUserRole a case number through a table built once at class load: OWNER 1,
 * ADMIN 2, MODERATOR 3, MEMBER 4, UNKNOWN__ 5.
 */
package cc.frontrow.creator.data.mapper;

import cc.frontrow.creator.data.type.ChannelUserRole;

// Ordinal-to-case table for switches over ChannelUserRole.
public abstract class ChannelUserRoleMapper {
    public static final int[] $SwitchMap$cc$frontrow$creator$data$type$ChannelUserRole;

    static {
        // The length follows values(), so a role without an entry still has an in-range slot; it
        // reads 0 and matches no numbered case.
        int[] ordinals = new int[ChannelUserRole.values().length];
        try {
            ordinals[ChannelUserRole.OWNER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ChannelUserRole.ADMIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ChannelUserRole.MODERATOR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ChannelUserRole.MEMBER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ChannelUserRole.UNKNOWN__.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$cc$frontrow$creator$data$type$ChannelUserRole = ordinals;
    }
}
