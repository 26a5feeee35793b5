/*
 * Holds one leaderboard selection: a BadgeType plus a Badge and a Riddle, stored package-private
 * exactly as passed, with no checks, so either may be null.
 */
package us.velbedex.handstandsfhunt.ui.fragments;

import us.velbedex.handstandsfhunt.models.Badge;
import us.velbedex.handstandsfhunt.models.Riddle;

public class LeaderboardFilter {
    public enum BadgeType {
        Overall,
        Badge,
        VotableRiddle
    }

    BadgeType badgeType;
    Badge badge;
    Riddle riddle;

    public LeaderboardFilter(BadgeType badgeType, Badge badge, Riddle riddle) {
        this.badgeType = badgeType;
        this.badge = badge;
        this.riddle = riddle;
    }
}
