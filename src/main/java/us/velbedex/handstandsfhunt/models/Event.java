/*
 * Holds one hunt event as a Realm object, with Lombok generating most of its accessors. The
 * scoreboard type is stored as a free-form string. getScoreboardTypeEnum maps that string to the
 * Scoreboard enum, and the is* predicates call it to classify the event. Some fields, such as
 * city, tag and supportEmail, have no accessor in this class.
 */
package us.velbedex.handstandsfhunt.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import lombok.Getter;
import lombok.Setter;

public class Event extends RealmObject {
    /**
     * These strings are the exact stored values that the switch in getScoreboardTypeEnum matches.
     * The enum reuses them as its labels, so a value written from Scoreboard.toString maps back to
     * the same constant.
     */
    private static final String SCOREBOARD_STANDARD = "standard";
    private static final String SCOREBOARD_HOMESCHOOL = "homeschool";
    private static final String SCOREBOARD_COUNTUP = "count up";
    private static final String SCOREBOARD_NEIGHBORHOOD = "neighborhood";
    private static final String SCOREBOARD_BADGES = "badges";

    @Getter @Setter
    @PrimaryKey
    private String id;
    @Getter @Setter private String title;
    @Getter @Setter private String cityscapeUrl;
    @Getter @Setter private String startTime;
    @Getter @Setter private String endTime;
    /**
     * Only the setter is generated here. Reads go through isOpenToPublic, which returns the boxed
     * value, so the result is null until a value is set.
     */
    @Setter private Boolean openToPublic;
    @Getter @Setter private Double centerLatitude;
    @Getter @Setter private Double centerLongitude;
    private String city;
    @Getter @Setter private String createdAt;
    @Getter @Setter private String updatedAt;
    @Getter @Setter private String deletedAt;
    @Getter @Setter private int maxTeamSize;
    @Getter @Setter private int currentPriceInCents;
    @Getter @Setter private boolean trackLocation;
    private boolean requiresLocationPermission;
    @Getter private boolean duelsActive;

    public boolean continuouslyTrackBackgroundLocation() { return false; };

    @Getter private boolean offlineModeActive;
    @Getter private boolean doublePointsActive;
    @Getter private String featuredRiddleId;
    @Getter @Setter private String eventSlug;
    @Getter @Setter private boolean emailRequired;
    private String tag;
    @Getter @Setter private boolean labsHaveBeenStamped;
    @Getter private String password;
    @Getter private String gameId;
    private String supportEmail;
    @Getter private String meetingLocation;
    @Getter @Setter private String minAndroidVersion;
    @Getter private String purchaserEmail;
    @Getter private boolean isStandalone;
    @Getter private boolean isCorporate;
    @Getter private String loginLink;
    @Getter @Setter private String scoreboardType;
    @Getter @Setter private String scheduledLabStampTime;

    @Getter private int durationInSeconds;


    public Event() {

    }

    public Boolean isOpenToPublic() {
        return openToPublic;
    }

    /**
     * A Java switch on a String compares with equals and throws on null, so the null check must
     * come first. Matching is exact and case-sensitive: "count up" gives COUNTUP, while "Count
     * Up", "countup" or null all fall back to STANDARD.
     */
    public Scoreboard getScoreboardTypeEnum() {
        if (scoreboardType == null) return Scoreboard.STANDARD;
        switch (scoreboardType) {
            case SCOREBOARD_STANDARD: return Scoreboard.STANDARD;
            case SCOREBOARD_HOMESCHOOL: return Scoreboard.HOMESCHOOL;
            case SCOREBOARD_COUNTUP: return Scoreboard.COUNTUP;
            case SCOREBOARD_NEIGHBORHOOD: return Scoreboard.NEIGHBORHOOD;
            case SCOREBOARD_BADGES: return Scoreboard.BADGES;
            default: return Scoreboard.STANDARD;
        }
    }

    public boolean isHomeSchool() {
        return getScoreboardTypeEnum() == Scoreboard.HOMESCHOOL;
    }
    /**
     * Each comparison calls getScoreboardTypeEnum again, so the string is parsed up to three
     * times. The result is true for the three listed types and false for STANDARD and COUNTUP.
     */
    public boolean isHomeSchoolOrNeighborhoodOrBadges() {
        return getScoreboardTypeEnum() == Scoreboard.HOMESCHOOL
                || getScoreboardTypeEnum() == Scoreboard.NEIGHBORHOOD
                || getScoreboardTypeEnum() == Scoreboard.BADGES;
    }
    public boolean isNeighborhood() { return getScoreboardTypeEnum() == Scoreboard.NEIGHBORHOOD; }
    public boolean isCountUp() { return getScoreboardTypeEnum() == Scoreboard.COUNTUP; }

    /**
     * toString returns the stored string rather than the constant name. For example,
     * COUNTUP.toString() gives "count up", which getScoreboardTypeEnum maps back to COUNTUP.
     */
    public enum Scoreboard {
        STANDARD(SCOREBOARD_STANDARD),
        HOMESCHOOL(SCOREBOARD_HOMESCHOOL),
        COUNTUP(SCOREBOARD_COUNTUP),
        NEIGHBORHOOD(SCOREBOARD_NEIGHBORHOOD),
        BADGES(SCOREBOARD_BADGES);

        public final String type;

        Scoreboard(String type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return this.type;
        }
    }
}
