/*
 * Holds a proposal for a duel between two teams as a Realm object: who proposed it, which user on
 * each team accepted, who rejected, expiry, a blocking team, distance, and a linked Duel. Getters
 * for id, expiry and duel read through realmGet$ so a managed proxy can supply stored values; the
 * other values are reached through the realmGet$/realmSet$ overrides or the public fields.
 */
package us.velbedex.handstandsfhunt.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface;

public class DuelProposal extends RealmObject
		implements us_velbedex_handstandsfhunt_models_DuelProposalRealmProxyInterface {
	/**
	 * Primary key; Realm keeps at most one proposal per id.
	 */
	@PrimaryKey
	public String id;
	public String teamOneId;
	/**
	 * Acceptance is tracked per team by the accepting user's id, apart from proposedByUserId.
	 */
	public String teamOneAcceptedByUserId;
	public String teamTwoId;
	public String teamTwoAcceptedByUserId;
	public String proposedByUserId;
	public String rejectedByUserId;
	/**
	 * Kept as a string; nothing here parses it or checks whether it has passed.
	 */
	public String expiresAt;
	public String blockedByTeamId;
	/**
	 * Realm link to a Duel object; may be null until one is set.
	 */
	public Duel duel;
	/**
	 * Plain boolean persisted with the proposal; false on a new instance.
	 */
	public boolean showedRejectedText;
	/**
	 * Stored as an int, so any fractional part is lost when set.
	 */
	public int distance;

	public DuelProposal() {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	public String getId() {
		return realmGet$id();
	}

	public String getExpiresAt() {
		return realmGet$expiresAt();
	}

	public Duel getDuel() {
		return realmGet$duel();
	}

	@Override
	public String realmGet$blockedByTeamId() {
		return blockedByTeamId;
	}

	@Override
	public int realmGet$distance() {
		return distance;
	}

	@Override
	public Duel realmGet$duel() {
		return duel;
	}

	@Override
	public String realmGet$expiresAt() {
		return expiresAt;
	}

	@Override
	public String realmGet$id() {
		return id;
	}

	@Override
	public String realmGet$proposedByUserId() {
		return proposedByUserId;
	}

	@Override
	public String realmGet$rejectedByUserId() {
		return rejectedByUserId;
	}

	@Override
	public boolean realmGet$showedRejectedText() {
		return showedRejectedText;
	}

	@Override
	public String realmGet$teamOneAcceptedByUserId() {
		return teamOneAcceptedByUserId;
	}

	@Override
	public String realmGet$teamOneId() {
		return teamOneId;
	}

	@Override
	public String realmGet$teamTwoAcceptedByUserId() {
		return teamTwoAcceptedByUserId;
	}

	@Override
	public String realmGet$teamTwoId() {
		return teamTwoId;
	}

	@Override
	public void realmSet$blockedByTeamId(String value) {
		blockedByTeamId = value;
	}

	@Override
	public void realmSet$distance(int value) {
		distance = value;
	}

	@Override
	public void realmSet$duel(Duel value) {
		duel = value;
	}

	@Override
	public void realmSet$expiresAt(String value) {
		expiresAt = value;
	}

	@Override
	public void realmSet$id(String value) {
		id = value;
	}

	@Override
	public void realmSet$proposedByUserId(String value) {
		proposedByUserId = value;
	}

	@Override
	public void realmSet$rejectedByUserId(String value) {
		rejectedByUserId = value;
	}

	@Override
	public void realmSet$showedRejectedText(boolean value) {
		showedRejectedText = value;
	}

	@Override
	public void realmSet$teamOneAcceptedByUserId(String value) {
		teamOneAcceptedByUserId = value;
	}

	@Override
	public void realmSet$teamOneId(String value) {
		teamOneId = value;
	}

	@Override
	public void realmSet$teamTwoAcceptedByUserId(String value) {
		teamTwoAcceptedByUserId = value;
	}

	@Override
	public void realmSet$teamTwoId(String value) {
		teamTwoId = value;
	}
}
