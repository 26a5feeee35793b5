/*
 * Holds one team's profile and standings as a Realm object that Gson fills from JSON, with the
 * keys name, imageUrl, users and points renamed onto fields. Public getters and setters delegate
 * to realmGet$/realmSet$ accessors, which read and write the private fields directly. getMembers
 * ignores the stored members list and instead asks RealmUtils.getAllUsersOnTeam for users by this
 * team's id. Some fields, including eventId, slug, completedBadgeCount and blocked, have no public
 * setter and are set through the realmSet$ accessors or by deserialization.
 */
package us.velbedex.handstandsfhunt.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.us_velbedex_handstandsfhunt_models_TeamRealmProxyInterface;

import java.util.List;

import us.velbedex.handstandsfhunt.util.RealmUtils;

public class Team extends RealmObject implements us_velbedex_handstandsfhunt_models_TeamRealmProxyInterface
{
    /**
     * Primary key, also used by getMembers to look up the team's users.
     */
    @PrimaryKey
    private String id;
    /**
     * The JSON key name maps onto teamName, and imageUrl maps onto teamImageUrl below.
     */
    @SerializedName("name")
    private String teamName;
    @SerializedName("imageUrl")
    private String teamImageUrl;
    /**
     * Kept as a String here, while Support keeps its eventId as an Integer.
     */
    private String eventId;
    /**
     * Timestamps are kept as strings exactly as received; this class never parses them.
     */
    private String createdAt;
    private String deletedAt;
    private String updatedAt;
    private int ranking;
    /**
     * Filled from the JSON users array, but getMembers returns a Realm query result rather than
     * this list.
     */
    @SerializedName("users")
    private RealmList<HuntUser> members;
    private double joeScore;
    private double efficiencyScore;
    private String slug;
    private double distance;
    private double distanceFromTeam;
    private boolean blocked;
    /**
     * The JSON key points maps onto totalPoints.
     */
    @SerializedName("points")
    private int totalPoints;
    private int riddleSolveCount;
    private int completedBadgeCount;
    private String startedAt;
    private String finishTime;
    private String imageUrlSmall;
    /**
     * Readable and writable through the public getter and setter pair further down.
     */
    private String qrInvitationImageUrl;
    private String captainId;

    public Team()
    {
        // Managed Realm proxies need their object context injected.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getTeamName() {
        return realmGet$teamName();
    }

    public void setTeamName(String teamName) {
        realmSet$teamName(teamName);
    }

    public String getTeamImageUrl() {
        return realmGet$teamImageUrl();
    }

    public void setTeamImageUrl(String teamImageUrl) {
        realmSet$teamImageUrl(teamImageUrl);
    }

    public int getRanking() {
        return realmGet$ranking();
    }

    public void setRanking(int ranking) {
        realmSet$ranking(ranking);
    }

    public int getTotalPoints() {
        return realmGet$totalPoints();
    }

    public void setTotalPoints(int totalPoints) {
        realmSet$totalPoints(totalPoints);
    }

    /**
     * The result reflects what Realm holds for this id at call time, not the list received in
     * JSON. A Team that was never stored still triggers the query with its id.
     */
    public List<HuntUser> getMembers() {
        return RealmUtils.getAllUsersOnTeam(this.realmGet$id());
    }

    /**
     * Writes the members field, which getMembers does not read back.
     */
    public void setMembers(RealmList<HuntUser> members) {
        realmSet$members(members);
    }

    public double getJoeScore() {
        return realmGet$joeScore();
    }

    public void setJoeScore(double joeScore) {
        realmSet$joeScore(joeScore);
    }

    public double getEfficiencyScore() {
        return realmGet$efficiencyScore();
    }

    public void setEfficiencyScore(double efficiencyScore) {
        realmSet$efficiencyScore(efficiencyScore);
    }

    public double getDistance() {
        return realmGet$distance();
    }

    public void setDistance(double distance) {
        realmSet$distance(distance);
    }

    public int getRiddleSolveCount() {
        return realmGet$riddleSolveCount();
    }

    public void setRiddleSolveCount(int riddleSolveCount) {
        realmSet$riddleSolveCount(riddleSolveCount);
    }

    /**
     * Read-only at the public level, so the value comes from JSON, Realm or
     * realmSet$distanceFromTeam.
     */
    public double getDistanceFromTeam() {
        return realmGet$distanceFromTeam();
    }


    /**
     * Exposes the blocked field; there is no public setter to change it.
     */
    public boolean isBlocked() {
        return realmGet$blocked();
    }

    public String getCreatedAt() {
        return realmGet$createdAt();
    }

    public void setCreatedAt(String createdAt) {
        realmSet$createdAt(createdAt);
    }

    public String getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public void setUpdatedAt(String updatedAt) {
        realmSet$updatedAt(updatedAt);
    }

    public String getDeletedAt() {
        return realmGet$deletedAt();
    }

    public void setDeletedAt(String deletedAt) {
        realmSet$deletedAt(deletedAt);
    }

    /**
     * Read-only at the public level, like getCaptainId below.
     */
    public String getImageUrlSmall() {
        return realmGet$imageUrlSmall();
    }

    public String getStartedAt() {
        return realmGet$startedAt();
    }

    public void setStartedAt(String startedAt) {
        realmSet$startedAt(startedAt);
    }

    public String getFinishTime() {
        return realmGet$finishTime();
    }

    public void setFinishTime(String finishTime) {
        realmSet$finishTime(finishTime);
    }

    public String getQrInvitationImageUrl() {
        return realmGet$qrInvitationImageUrl();
    }
    public void setQrInvitationImageUrl(String qrInvitationImageUrl) {
        realmSet$qrInvitationImageUrl(qrInvitationImageUrl);
    }

    public String getCaptainId() {
        return realmGet$captainId();
    }

    /**
     * Each realmGet$/realmSet$ method from here on reads or writes its private field directly,
     * with no checks or conversions.
     */
    @Override
    public boolean realmGet$blocked() {
        return blocked;
    }

    @Override
    public int realmGet$completedBadgeCount() {
        return completedBadgeCount;
    }

    @Override
    public String realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public String realmGet$deletedAt() {
        return deletedAt;
    }

    @Override
    public double realmGet$distance() {
        return distance;
    }

    @Override
    public double realmGet$distanceFromTeam() {
        return distanceFromTeam;
    }

    @Override
    public double realmGet$efficiencyScore() {
        return efficiencyScore;
    }

    @Override
    public String realmGet$eventId() {
        return eventId;
    }

    @Override
    public String realmGet$finishTime() {
        return finishTime;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$imageUrlSmall() {
        return imageUrlSmall;
    }

    @Override
    public double realmGet$joeScore() {
        return joeScore;
    }

    /**
     * Returns the raw RealmList type, while the field is declared RealmList<HuntUser>.
     */
    @Override
    public RealmList realmGet$members() {
        return members;
    }

    @Override
    public String realmGet$qrInvitationImageUrl() {
        return qrInvitationImageUrl;
    }

    @Override
    public String realmGet$captainId() {
        return captainId;
    }

    @Override
    public int realmGet$ranking() {
        return ranking;
    }

    @Override
    public int realmGet$riddleSolveCount() {
        return riddleSolveCount;
    }

    @Override
    public String realmGet$slug() {
        return slug;
    }

    @Override
    public String realmGet$startedAt() {
        return startedAt;
    }

    @Override
    public String realmGet$teamImageUrl() {
        return teamImageUrl;
    }

    @Override
    public String realmGet$teamName() {
        return teamName;
    }

    @Override
    public int realmGet$totalPoints() {
        return totalPoints;
    }

    @Override
    public String realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public void realmSet$blocked(boolean blocked) {
        this.blocked = blocked;
    }

    @Override
    public void realmSet$completedBadgeCount(int completedBadgeCount) {
        this.completedBadgeCount = completedBadgeCount;
    }

    @Override
    public void realmSet$createdAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$deletedAt(String deletedAt) {
        this.deletedAt = deletedAt;
    }

    @Override
    public void realmSet$distance(double distance) {
        this.distance = distance;
    }

    @Override
    public void realmSet$distanceFromTeam(double distanceFromTeam) {
        this.distanceFromTeam = distanceFromTeam;
    }

    @Override
    public void realmSet$efficiencyScore(double efficiencyScore) {
        this.efficiencyScore = efficiencyScore;
    }

    @Override
    public void realmSet$eventId(String eventId) {
        this.eventId = eventId;
    }

    @Override
    public void realmSet$finishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$imageUrlSmall(String imageUrlSmall) {
        this.imageUrlSmall = imageUrlSmall;
    }

    @Override
    public void realmSet$joeScore(double joeScore) {
        this.joeScore = joeScore;
    }

    /**
     * Takes a raw RealmList and stores it unchanged in the members field.
     */
    @Override
    public void realmSet$members(RealmList members) {
        this.members = members;
    }

    @Override
    public void realmSet$qrInvitationImageUrl(String qrInvitationImageUrl) {
        this.qrInvitationImageUrl = qrInvitationImageUrl;
    }

    @Override
    public void realmSet$captainId(String captainId) {
        this.captainId = captainId;
    }

    @Override
    public void realmSet$ranking(int ranking) {
        this.ranking = ranking;
    }

    @Override
    public void realmSet$riddleSolveCount(int riddleSolveCount) {
        this.riddleSolveCount = riddleSolveCount;
    }

    @Override
    public void realmSet$slug(String slug) {
        this.slug = slug;
    }

    @Override
    public void realmSet$startedAt(String startedAt) {
        this.startedAt = startedAt;
    }

    @Override
    public void realmSet$teamImageUrl(String teamImageUrl) {
        this.teamImageUrl = teamImageUrl;
    }

    @Override
    public void realmSet$teamName(String teamName) {
        this.teamName = teamName;
    }

    @Override
    public void realmSet$totalPoints(int totalPoints) {
        this.totalPoints = totalPoints;
    }

    @Override
    public void realmSet$updatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
