/*
 * Holds one duel between two teams and two users as a Realm object: location, each team's chosen
 * winner, links to a challenge and a proposal, lifecycle timestamps, the winner and points per
 * team, plus media entries packed into one string. Getters read through realmGet$ methods so a
 * managed proxy can supply stored values, while the realmGet$/realmSet$ overrides here only touch
 * the fields. Media is written as a comma-joined string by setMediaListString and split back into
 * an array by getMediaList.
 */
package us.velbedex.handstandsfhunt.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface;

public class Duel extends RealmObject implements us_velbedex_handstandsfhunt_models_DuelRealmProxyInterface {

	/**
	 * Primary key; Realm stores at most one duel per id.
	 */
	@PrimaryKey
	public String id;
	/**
	 * Kept as a string alongside id; this class never validates or parses it.
	 */
	public String code;

	public String teamOneId;
	public String teamTwoId;
	public String userOneId;
	public String userTwoId;
	public double latitude;
	public double longitude;

	/**
	 * Each team's own pick is kept separately from winnerId.
	 */
	public String teamOneSelectedWinnerId;
	public String teamTwoSelectedWinnerId;
	public String duelChallengeId;
	public String duelProposalId;

	/**
	 * Lifecycle times stay as strings; nothing in this class parses or compares them.
	 */
	public String startedAt;
	public String forfeitedAt;
	public String forfeitedByUserId;
	public String cancelledAt;
	public String cancelledByUserId;
	public String endedAt;
	public String winnerId;

	/**
	 * Points are stored per team as plain ints, with no total derived here.
	 */
	public int teamOnePointsAwarded;
	public int teamTwoPointsAwarded;

	// comma-separated list of media entries
	private String mediaListString;

	/**
	 * Fields are public, but reads should go through the getters: on a managed proxy the realmGet$
	 * overrides fetch from the database and these fields may not hold the stored values.
	 */
	public String updatedAt;

	/**
	 * Binds a managed proxy to its Realm context when constructed.
	 */
	public Duel() {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	/**
	 * Stores the string as given; the caller must join entries with commas, so an entry containing
	 * a comma splits into two on read.
	 */
	public void setMediaListString(String str) {
		realmSet$mediaListString(str);
	}
	/**
	 * Null yields an empty array. Otherwise String.split drops trailing empty pieces:
	 * "a.jpg,b.jpg" gives two entries, "a.jpg," gives one, and an empty string gives one empty
	 * entry.
	 */
	public String[] getMediaList() {
		if(realmGet$mediaListString() == null) return new String[0];
		return realmGet$mediaListString().split(",");
	}

	public String getId() {
		return realmGet$id();
	}

	public String getCode() {
		return realmGet$code();
	}

	public String getTeamOneId() {
		return realmGet$teamOneId();
	}

	public String getTeamTwoId() {
		return realmGet$teamTwoId();
	}

	public String getTeamOneSelectedWinnerId() {
		return realmGet$teamOneSelectedWinnerId();
	}

	public String getTeamTwoSelectedWinnerId() {
		return realmGet$teamTwoSelectedWinnerId();
	}

	public String getStartedAt() {
		return realmGet$startedAt();
	}

	public String getForfeitedAt() {
		return realmGet$forfeitedAt();
	}

	public String getForfeitedByUserId() {
		return realmGet$forfeitedByUserId();
	}

	public String getCancelledAt() {
		return realmGet$cancelledAt();
	}

	public String getEndedAt() {
		return realmGet$endedAt();
	}

	public String getWinnerId() {
		return realmGet$winnerId();
	}

	public int getTeamOnePointsAwarded() {
		return realmGet$teamOnePointsAwarded();
	}

	public int getTeamTwoPointsAwarded() {
		return realmGet$teamTwoPointsAwarded();
	}

	/**
	 * Besides setMediaListString, the only plain setter; other values reach the fields through
	 * realmSet$ or direct assignment.
	 */
	public void setDuelProposalId(String duelProposalId) {
		realmSet$duelProposalId(duelProposalId);
	}

	/**
	 * These overrides only copy to or from the fields, as used by an unmanaged instance.
	 */
	@Override
	public String realmGet$cancelledAt() {
		return cancelledAt;
	}

	@Override
	public String realmGet$cancelledByUserId() {
		return cancelledByUserId;
	}

	@Override
	public String realmGet$code() {
		return code;
	}

	@Override
	public String realmGet$duelChallengeId() {
		return duelChallengeId;
	}

	@Override
	public String realmGet$duelProposalId() {
		return duelProposalId;
	}

	@Override
	public String realmGet$endedAt() {
		return endedAt;
	}

	@Override
	public String realmGet$forfeitedAt() {
		return forfeitedAt;
	}

	@Override
	public String realmGet$forfeitedByUserId() {
		return forfeitedByUserId;
	}

	@Override
	public String realmGet$id() {
		return id;
	}

	@Override
	public double realmGet$latitude() {
		return latitude;
	}

	@Override
	public double realmGet$longitude() {
		return longitude;
	}

	@Override
	public String realmGet$mediaListString() {
		return mediaListString;
	}

	@Override
	public String realmGet$startedAt() {
		return startedAt;
	}

	@Override
	public String realmGet$teamOneId() {
		return teamOneId;
	}

	@Override
	public int realmGet$teamOnePointsAwarded() {
		return teamOnePointsAwarded;
	}

	@Override
	public String realmGet$teamOneSelectedWinnerId() {
		return teamOneSelectedWinnerId;
	}

	@Override
	public String realmGet$teamTwoId() {
		return teamTwoId;
	}

	@Override
	public int realmGet$teamTwoPointsAwarded() {
		return teamTwoPointsAwarded;
	}

	@Override
	public String realmGet$teamTwoSelectedWinnerId() {
		return teamTwoSelectedWinnerId;
	}

	@Override
	public String realmGet$updatedAt() {
		return updatedAt;
	}

	@Override
	public String realmGet$userOneId() {
		return userOneId;
	}

	@Override
	public String realmGet$userTwoId() {
		return userTwoId;
	}

	@Override
	public String realmGet$winnerId() {
		return winnerId;
	}

	@Override
	public void realmSet$cancelledAt(String value) {
		cancelledAt = value;
	}

	@Override
	public void realmSet$cancelledByUserId(String value) {
		cancelledByUserId = value;
	}

	@Override
	public void realmSet$code(String value) {
		code = value;
	}

	@Override
	public void realmSet$duelChallengeId(String value) {
		duelChallengeId = value;
	}

	@Override
	public void realmSet$duelProposalId(String value) {
		duelProposalId = value;
	}

	@Override
	public void realmSet$endedAt(String value) {
		endedAt = value;
	}

	@Override
	public void realmSet$forfeitedAt(String value) {
		forfeitedAt = value;
	}

	@Override
	public void realmSet$forfeitedByUserId(String value) {
		forfeitedByUserId = value;
	}

	@Override
	public void realmSet$id(String value) {
		id = value;
	}

	@Override
	public void realmSet$latitude(double value) {
		latitude = value;
	}

	@Override
	public void realmSet$longitude(double value) {
		longitude = value;
	}

	@Override
	public void realmSet$mediaListString(String value) {
		mediaListString = value;
	}

	@Override
	public void realmSet$startedAt(String value) {
		startedAt = value;
	}

	@Override
	public void realmSet$teamOneId(String value) {
		teamOneId = value;
	}

	@Override
	public void realmSet$teamOnePointsAwarded(int value) {
		teamOnePointsAwarded = value;
	}

	@Override
	public void realmSet$teamOneSelectedWinnerId(String value) {
		teamOneSelectedWinnerId = value;
	}

	@Override
	public void realmSet$teamTwoId(String value) {
		teamTwoId = value;
	}

	@Override
	public void realmSet$teamTwoPointsAwarded(int value) {
		teamTwoPointsAwarded = value;
	}

	@Override
	public void realmSet$teamTwoSelectedWinnerId(String value) {
		teamTwoSelectedWinnerId = value;
	}

	@Override
	public void realmSet$updatedAt(String value) {
		updatedAt = value;
	}

	@Override
	public void realmSet$userOneId(String value) {
		userOneId = value;
	}

	@Override
	public void realmSet$userTwoId(String value) {
		userTwoId = value;
	}

	@Override
	public void realmSet$winnerId(String value) {
		winnerId = value;
	}

}
