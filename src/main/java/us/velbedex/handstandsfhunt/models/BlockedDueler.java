/*
 * Stores one block record as a Realm object linking a bully id, the blocked user and team, and a
 * delete marker, keyed by id. Only getId reads through the realmGet$ path; the other values sit in
 * public fields whose realmGet$/realmSet$ overrides just read and write them.
 */
package us.velbedex.handstandsfhunt.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.us_velbedex_handstandsfhunt_models_BlockedDuelerRealmProxyInterface;

public class BlockedDueler extends RealmObject
		implements us_velbedex_handstandsfhunt_models_BlockedDuelerRealmProxyInterface {
	/**
	 * Primary key; Realm keeps at most one record per id.
	 */
	@PrimaryKey
	public String id;
	public String bullyId;
	public String delete_by_bully_id;
	public String userId;
	public String teamId;

	/**
	 * Binds a managed proxy instance to its Realm context at construction.
	 */
	public BlockedDueler() {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	public String getId() {
		return realmGet$id();
	}

	@Override
	public String realmGet$bullyId() {
		return bullyId;
	}

	@Override
	public String realmGet$delete_by_bully_id() {
		return delete_by_bully_id;
	}

	@Override
	public String realmGet$id() {
		return id;
	}

	@Override
	public String realmGet$teamId() {
		return teamId;
	}

	@Override
	public String realmGet$userId() {
		return userId;
	}

	@Override
	public void realmSet$bullyId(String value) {
		bullyId = value;
	}

	@Override
	public void realmSet$delete_by_bully_id(String value) {
		delete_by_bully_id = value;
	}

	@Override
	public void realmSet$id(String value) {
		id = value;
	}

	@Override
	public void realmSet$teamId(String value) {
		teamId = value;
	}

	@Override
	public void realmSet$userId(String value) {
		userId = value;
	}
}
