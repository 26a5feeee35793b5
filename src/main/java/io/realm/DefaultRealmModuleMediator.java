/*
 * Routes persistence work for the 29 model types in MODEL_CLASSES to the per-type proxy classes,
 * so that one table links each model class to its stored name and its proxy. Most methods first
 * resolve a Class: they take it from the argument, or from an object's class, or from its
 * superclass when the object is a RealmObjectProxy. They then walk an equals chain over the same
 * types in one fixed order, call the matching proxy's static method for that role, or throw the
 * base class's missing-proxy exception. The only shared state is the unmodifiable class set.
 * newInstance also fills a context object from BaseRealm before building a proxy and clears it
 * afterwards. Adding or removing a model type means editing the set, the schema map, both name
 * mappings, the primary-key list and every chain together so that they keep agreeing.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import us.velbedex.handstandsfhunt.api.request.PendingRiddleRequest;
import us.velbedex.handstandsfhunt.api.request.PendingSequentialGameRequest;
import us.velbedex.handstandsfhunt.api.request.PendingSequentialRiddleRequest;
import us.velbedex.handstandsfhunt.api.request.PendingStartTimeRequest;
import us.velbedex.handstandsfhunt.models.Badge;
import us.velbedex.handstandsfhunt.models.BlockedDueler;
import us.velbedex.handstandsfhunt.models.Duel;
import us.velbedex.handstandsfhunt.models.DuelChallenge;
import us.velbedex.handstandsfhunt.models.DuelProposal;
import us.velbedex.handstandsfhunt.models.Event;
import us.velbedex.handstandsfhunt.models.Game;
import us.velbedex.handstandsfhunt.models.GameInfoCard;
import us.velbedex.handstandsfhunt.models.HandstandLocation;
import us.velbedex.handstandsfhunt.models.HuntQuestion;
import us.velbedex.handstandsfhunt.models.HuntUser;
import us.velbedex.handstandsfhunt.models.Invitation;
import us.velbedex.handstandsfhunt.models.Jabber;
import us.velbedex.handstandsfhunt.models.MatchupModel;
import us.velbedex.handstandsfhunt.models.Riddle;
import us.velbedex.handstandsfhunt.models.RiddlePiece;
import us.velbedex.handstandsfhunt.models.SequentialGame;
import us.velbedex.handstandsfhunt.models.SequentialRiddle;
import us.velbedex.handstandsfhunt.models.SolvedSequentialGame;
import us.velbedex.handstandsfhunt.models.SolvedSequentialRiddle;
import us.velbedex.handstandsfhunt.models.Team;
import us.velbedex.handstandsfhunt.models.TeamBadge;
import us.velbedex.handstandsfhunt.models.TeamMember;
import us.velbedex.handstandsfhunt.models.Trophy;
import us.velbedex.handstandsfhunt.models.UserHuntQuestion;

/**
 * Declared without an access modifier, so code outside the io.realm package can reach it only
 * through the RealmProxyMediator base type. Every override below either dispatches on a model
 * class or reports a fixed fact about the registered types.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds the registered model classes; getModelClasses returns this same instance on every
     * call. Built once in the static block below, so it is complete before any instance method of
     * this class can run.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 29 equals the number of adds that follow. With HashSet's default
        // load factor of 0.75, 29 gives a 32-bucket table with a resize threshold of 24, so the
        // 25th add triggers one resize to 64 buckets. This changes only speed, not contents.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(29);
        // HashSet keeps no insertion order, so the order of these adds does not decide the order
        // in which callers see the classes. It only mirrors the order the dispatch chains below
        // test in.
        modelClasses.add(UserHuntQuestion.class);
        modelClasses.add(Trophy.class);
        modelClasses.add(TeamMember.class);
        modelClasses.add(TeamBadge.class);
        modelClasses.add(Team.class);
        modelClasses.add(SolvedSequentialRiddle.class);
        modelClasses.add(SolvedSequentialGame.class);
        modelClasses.add(SequentialRiddle.class);
        modelClasses.add(SequentialGame.class);
        // RiddlePiece is registered here and handled by every dispatch chain, but the list in
        // hasPrimaryKeyImpl does not include it. That list and this set therefore differ by
        // exactly this one class.
        modelClasses.add(RiddlePiece.class);
        modelClasses.add(Riddle.class);
        modelClasses.add(MatchupModel.class);
        modelClasses.add(Jabber.class);
        modelClasses.add(Invitation.class);
        modelClasses.add(HuntUser.class);
        modelClasses.add(HuntQuestion.class);
        modelClasses.add(HandstandLocation.class);
        modelClasses.add(GameInfoCard.class);
        modelClasses.add(Game.class);
        modelClasses.add(Event.class);
        modelClasses.add(DuelProposal.class);
        modelClasses.add(DuelChallenge.class);
        modelClasses.add(Duel.class);
        modelClasses.add(BlockedDueler.class);
        modelClasses.add(Badge.class);
        // The four request types come from the api.request package rather than the models package,
        // yet they are registered the same way. Each one needs its own branch in every chain
        // below, like any model type.
        modelClasses.add(PendingStartTimeRequest.class);
        modelClasses.add(PendingSequentialRiddleRequest.class);
        modelClasses.add(PendingSequentialGameRequest.class);
        modelClasses.add(PendingRiddleRequest.class);
        // Only the unmodifiable view is published, and the local modifiable set is not referenced
        // anywhere else. Callers that try to add or remove classes get
        // UnsupportedOperationException, and the registered set cannot change after class
        // initialisation.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on every call, with one entry per registered class. Each proxy supplies the
     * object schema that its own type expects. Because the map is fresh each time, a caller that
     * changes it does not affect later calls or other callers.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // As with MODEL_CLASSES, a capacity of 29 yields a threshold of 24 under the default 0.75
        // load factor, so the 25th put causes a single resize. The 29 puts below must cover
        // exactly the classes in MODEL_CLASSES for the map and the set to describe the same
        // schema.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(29);
        // Keys are the model classes themselves, not the proxy classes, which matches what
        // getModelClasses returns. Each value comes from a static call on the proxy for that same
        // key, so a key paired with the wrong proxy would attach another type's schema to it.
        infoMap.put(UserHuntQuestion.class, us_velbedex_handstandsfhunt_models_UserHuntQuestionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Trophy.class, us_velbedex_handstandsfhunt_models_TrophyRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TeamMember.class, us_velbedex_handstandsfhunt_models_TeamMemberRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TeamBadge.class, us_velbedex_handstandsfhunt_models_TeamBadgeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Team.class, us_velbedex_handstandsfhunt_models_TeamRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SolvedSequentialRiddle.class, us_velbedex_handstandsfhunt_models_SolvedSequentialRiddleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SolvedSequentialGame.class, us_velbedex_handstandsfhunt_models_SolvedSequentialGameRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SequentialRiddle.class, us_velbedex_handstandsfhunt_models_SequentialRiddleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(SequentialGame.class, us_velbedex_handstandsfhunt_models_SequentialGameRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RiddlePiece.class, us_velbedex_handstandsfhunt_models_RiddlePieceRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Riddle.class, us_velbedex_handstandsfhunt_models_RiddleRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(MatchupModel.class, us_velbedex_handstandsfhunt_models_MatchupModelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Jabber.class, us_velbedex_handstandsfhunt_models_JabberRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Invitation.class, us_velbedex_handstandsfhunt_models_InvitationRealmProxy.getExpectedObjectSchemaInfo());
        // HuntUser and HuntQuestion share a prefix but are separate keys with separate proxies.
        // HashMap uses Class equality, so neither entry can replace the other.
        infoMap.put(HuntUser.class, us_velbedex_handstandsfhunt_models_HuntUserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(HuntQuestion.class, us_velbedex_handstandsfhunt_models_HuntQuestionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(HandstandLocation.class, us_velbedex_handstandsfhunt_models_HandstandLocationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(GameInfoCard.class, us_velbedex_handstandsfhunt_models_GameInfoCardRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Game.class, us_velbedex_handstandsfhunt_models_GameRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Event.class, us_velbedex_handstandsfhunt_models_EventRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DuelProposal.class, us_velbedex_handstandsfhunt_models_DuelProposalRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(DuelChallenge.class, us_velbedex_handstandsfhunt_models_DuelChallengeRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Duel.class, us_velbedex_handstandsfhunt_models_DuelRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(BlockedDueler.class, us_velbedex_handstandsfhunt_models_BlockedDuelerRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(Badge.class, us_velbedex_handstandsfhunt_models_BadgeRealmProxy.getExpectedObjectSchemaInfo());
        // The request types are keyed by their own classes from the api.request package. Their
        // proxy class names carry that package path, which keeps them apart from the models
        // proxies.
        infoMap.put(PendingStartTimeRequest.class, us_velbedex_handstandsfhunt_api_request_PendingStartTimeRequestRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PendingSequentialRiddleRequest.class, us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PendingSequentialGameRequest.class, us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(PendingRiddleRequest.class, us_velbedex_handstandsfhunt_api_request_PendingRiddleRequestRealmProxy.getExpectedObjectSchemaInfo());
        // Returns the plain HashMap, not an unmodifiable view, unlike getModelClasses. Callers
        // receive a map they are free to modify.
        return infoMap;
    }

    /**
     * Returns the column information for one type, built by that type's proxy from schemaInfo. The
     * concrete result is the proxy's own ColumnInfo subtype, which is the type that copyOrUpdate
     * casts to when it reads column info back from the realm's schema.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The base class check runs before any comparison, so an argument it rejects fails there
        // with the base class's message. It never reaches the equals chain or the missing-proxy
        // exception at the end.
        checkClass(clazz);

        // Matching uses equals, so only the exact model class is accepted. A proxy class passed
        // here matches no branch and reaches the final throw. For example, UserHuntQuestion.class
        // stops at this first test, while PendingRiddleRequest.class needs all 29 comparisons.
        if (clazz.equals(UserHuntQuestion.class)) {
            return us_velbedex_handstandsfhunt_models_UserHuntQuestionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Trophy.class)) {
            return us_velbedex_handstandsfhunt_models_TrophyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TeamMember.class)) {
            return us_velbedex_handstandsfhunt_models_TeamMemberRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TeamBadge.class)) {
            return us_velbedex_handstandsfhunt_models_TeamBadgeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Team.class)) {
            // Team is the fifth test and comes after TeamMember and TeamBadge. Because equals
            // compares whole classes, the shared name prefix never causes TeamMember.class to stop
            // here or Team.class to stop earlier.
            return us_velbedex_handstandsfhunt_models_TeamRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SolvedSequentialRiddle.class)) {
            return us_velbedex_handstandsfhunt_models_SolvedSequentialRiddleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SolvedSequentialGame.class)) {
            return us_velbedex_handstandsfhunt_models_SolvedSequentialGameRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SequentialRiddle.class)) {
            return us_velbedex_handstandsfhunt_models_SequentialRiddleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SequentialGame.class)) {
            return us_velbedex_handstandsfhunt_models_SequentialGameRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RiddlePiece.class)) {
            return us_velbedex_handstandsfhunt_models_RiddlePieceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Riddle.class)) {
            // Riddle is tested right after RiddlePiece. The two are different classes, so swapping
            // these branches would change only how many comparisons each one costs, not which
            // proxy builds the column info.
            return us_velbedex_handstandsfhunt_models_RiddleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MatchupModel.class)) {
            return us_velbedex_handstandsfhunt_models_MatchupModelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Jabber.class)) {
            return us_velbedex_handstandsfhunt_models_JabberRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Invitation.class)) {
            return us_velbedex_handstandsfhunt_models_InvitationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HuntUser.class)) {
            return us_velbedex_handstandsfhunt_models_HuntUserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HuntQuestion.class)) {
            return us_velbedex_handstandsfhunt_models_HuntQuestionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(HandstandLocation.class)) {
            return us_velbedex_handstandsfhunt_models_HandstandLocationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GameInfoCard.class)) {
            return us_velbedex_handstandsfhunt_models_GameInfoCardRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Game.class)) {
            // Game comes one branch after GameInfoCard. Exact equality keeps Game.class from ever
            // taking the GameInfoCard branch, whatever the order.
            return us_velbedex_handstandsfhunt_models_GameRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Event.class)) {
            return us_velbedex_handstandsfhunt_models_EventRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DuelProposal.class)) {
            return us_velbedex_handstandsfhunt_models_DuelProposalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(DuelChallenge.class)) {
            return us_velbedex_handstandsfhunt_models_DuelChallengeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Duel.class)) {
            // Duel is tested after DuelProposal and DuelChallenge. Each of the three has its own
            // proxy and its own column info.
            return us_velbedex_handstandsfhunt_models_DuelRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BlockedDueler.class)) {
            return us_velbedex_handstandsfhunt_models_BlockedDuelerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Badge.class)) {
            return us_velbedex_handstandsfhunt_models_BadgeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PendingStartTimeRequest.class)) {
            return us_velbedex_handstandsfhunt_api_request_PendingStartTimeRequestRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PendingSequentialRiddleRequest.class)) {
            return us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PendingSequentialGameRequest.class)) {
            return us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PendingRiddleRequest.class)) {
            // This is the last known type. Any class that gets past this test is unregistered as
            // far as this method is concerned.
            return us_velbedex_handstandsfhunt_api_request_PendingRiddleRequestRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // The helper only builds the exception and this line throws it, so the method never
            // returns null for an unknown class. The same pattern ends every chain in the file.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps each class to its bare simple name with no package. getClazzImpl must reverse this
     * exactly, so that Trophy.class gives "Trophy" and "Trophy" gives Trophy.class again; a
     * mismatch between the two chains would break that round trip.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Runs the same base class check as createColumnInfo, so the two methods reject the same
        // arguments before any name is produced.
        checkClass(clazz);

        // Each returned string is a literal that matches the class's simple name. Renaming a model
        // class without editing its literal here and in getClazzImpl would leave the stored name
        // and the class name out of step.
        if (clazz.equals(UserHuntQuestion.class)) {
            return "UserHuntQuestion";
        } else if (clazz.equals(Trophy.class)) {
            return "Trophy";
        } else if (clazz.equals(TeamMember.class)) {
            return "TeamMember";
        } else if (clazz.equals(TeamBadge.class)) {
            return "TeamBadge";
        } else if (clazz.equals(Team.class)) {
            return "Team";
        } else if (clazz.equals(SolvedSequentialRiddle.class)) {
            return "SolvedSequentialRiddle";
        } else if (clazz.equals(SolvedSequentialGame.class)) {
            return "SolvedSequentialGame";
        } else if (clazz.equals(SequentialRiddle.class)) {
            return "SequentialRiddle";
        } else if (clazz.equals(SequentialGame.class)) {
            return "SequentialGame";
        } else if (clazz.equals(RiddlePiece.class)) {
            return "RiddlePiece";
        } else if (clazz.equals(Riddle.class)) {
            return "Riddle";
        } else if (clazz.equals(MatchupModel.class)) {
            return "MatchupModel";
        } else if (clazz.equals(Jabber.class)) {
            return "Jabber";
        } else if (clazz.equals(Invitation.class)) {
            return "Invitation";
        } else if (clazz.equals(HuntUser.class)) {
            return "HuntUser";
        } else if (clazz.equals(HuntQuestion.class)) {
            return "HuntQuestion";
        } else if (clazz.equals(HandstandLocation.class)) {
            return "HandstandLocation";
        } else if (clazz.equals(GameInfoCard.class)) {
            return "GameInfoCard";
        } else if (clazz.equals(Game.class)) {
            // Game returns "Game", while GameInfoCard returns "GameInfoCard" two branches earlier.
            // Because equals is exact, Game.class never picks up the longer name.
            return "Game";
        } else if (clazz.equals(Event.class)) {
            return "Event";
        } else if (clazz.equals(DuelProposal.class)) {
            return "DuelProposal";
        } else if (clazz.equals(DuelChallenge.class)) {
            return "DuelChallenge";
        } else if (clazz.equals(Duel.class)) {
            return "Duel";
        } else if (clazz.equals(BlockedDueler.class)) {
            return "BlockedDueler";
        } else if (clazz.equals(Badge.class)) {
            return "Badge";
        } else if (clazz.equals(PendingStartTimeRequest.class)) {
            // The request types also get bare names with no package. A models class and an
            // api.request class with the same simple name would therefore map to the same string,
            // and getClazzImpl could resolve that string to only one of them.
            return "PendingStartTimeRequest";
        } else if (clazz.equals(PendingSequentialRiddleRequest.class)) {
            return "PendingSequentialRiddleRequest";
        } else if (clazz.equals(PendingSequentialGameRequest.class)) {
            return "PendingSequentialGameRequest";
        } else if (clazz.equals(PendingRiddleRequest.class)) {
            // This is the last known mapping. The 29 literals here must be the same set of strings
            // that getClazzImpl tests.
            return "PendingRiddleRequest";
        } else {
            // An unregistered class throws instead of returning null or a derived name, so callers
            // never receive a name for a type this method does not handle.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reverse lookup from a stored name to its model class. String.equals is case-sensitive and
     * ignores nothing, so "trophy" or "Trophy " (with a trailing space) matches no branch and ends
     * in the exception at the bottom.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // The base name check runs first. A name it rejects never reaches the String.equals calls,
        // which would themselves throw NullPointerException when className is null.
        checkClassName(className);

        // Tests run in the same order as the other chains. Exact string equality makes the order
        // matter only for speed: "UserHuntQuestion" needs one comparison and
        // "PendingRiddleRequest" needs 29.
        if (className.equals("UserHuntQuestion")) {
            return UserHuntQuestion.class;
        } else if (className.equals("Trophy")) {
            return Trophy.class;
        } else if (className.equals("TeamMember")) {
            return TeamMember.class;
        } else if (className.equals("TeamBadge")) {
            return TeamBadge.class;
        } else if (className.equals("Team")) {
            // "Team" is tested after "TeamMember" and "TeamBadge". Because the whole string must
            // match, "TeamMember" resolves only to TeamMember.class and never to Team.
            return Team.class;
        } else if (className.equals("SolvedSequentialRiddle")) {
            return SolvedSequentialRiddle.class;
        } else if (className.equals("SolvedSequentialGame")) {
            return SolvedSequentialGame.class;
        } else if (className.equals("SequentialRiddle")) {
            return SequentialRiddle.class;
        } else if (className.equals("SequentialGame")) {
            return SequentialGame.class;
        } else if (className.equals("RiddlePiece")) {
            return RiddlePiece.class;
        } else if (className.equals("Riddle")) {
            return Riddle.class;
        } else if (className.equals("MatchupModel")) {
            return MatchupModel.class;
        } else if (className.equals("Jabber")) {
            return Jabber.class;
        } else if (className.equals("Invitation")) {
            return Invitation.class;
        } else if (className.equals("HuntUser")) {
            return HuntUser.class;
        } else if (className.equals("HuntQuestion")) {
            return HuntQuestion.class;
        } else if (className.equals("HandstandLocation")) {
            return HandstandLocation.class;
        } else if (className.equals("GameInfoCard")) {
            return GameInfoCard.class;
        } else if (className.equals("Game")) {
            // "Game" resolves to Game.class and "GameInfoCard" to its own class one branch
            // earlier. Prefixes play no part in the match.
            return Game.class;
        } else if (className.equals("Event")) {
            return Event.class;
        } else if (className.equals("DuelProposal")) {
            return DuelProposal.class;
        } else if (className.equals("DuelChallenge")) {
            return DuelChallenge.class;
        } else if (className.equals("Duel")) {
            return Duel.class;
        } else if (className.equals("BlockedDueler")) {
            return BlockedDueler.class;
        } else if (className.equals("Badge")) {
            return Badge.class;
        } else if (className.equals("PendingStartTimeRequest")) {
            // The request types resolve from bare names with no package, which mirrors
            // getSimpleClassNameImpl. The string "PendingStartTimeRequest" thus leads back to the
            // api.request class.
            return PendingStartTimeRequest.class;
        } else if (className.equals("PendingSequentialRiddleRequest")) {
            return PendingSequentialRiddleRequest.class;
        } else if (className.equals("PendingSequentialGameRequest")) {
            return PendingSequentialGameRequest.class;
        } else if (className.equals("PendingRiddleRequest")) {
            return PendingRiddleRequest.class;
        } else {
            // The String overload of the helper is used here because no Class object exists for an
            // unmatched name.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Reports whether a type is one of the 28 listed classes or a subclass of one. There is no
     * checkClass call and no throw, so an unregistered class simply yields false.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // isAssignableFrom accepts the listed class or any subclass of it, so a proxy class also
        // returns true, unlike the exact equals tests elsewhere in this file. The || chain stops
        // at the first true. Class.isAssignableFrom throws NullPointerException for a null
        // argument. RiddlePiece is the one class from MODEL_CLASSES missing from this list, so it
        // yields false unless it extends one of the listed types.
        return UserHuntQuestion.class.isAssignableFrom(clazz) ||
                Trophy.class.isAssignableFrom(clazz) ||
                TeamMember.class.isAssignableFrom(clazz) ||
                TeamBadge.class.isAssignableFrom(clazz) ||
                Team.class.isAssignableFrom(clazz) ||
                SolvedSequentialRiddle.class.isAssignableFrom(clazz) ||
                SolvedSequentialGame.class.isAssignableFrom(clazz) ||
                SequentialRiddle.class.isAssignableFrom(clazz) ||
                SequentialGame.class.isAssignableFrom(clazz) ||
                Riddle.class.isAssignableFrom(clazz) ||
                MatchupModel.class.isAssignableFrom(clazz) ||
                Jabber.class.isAssignableFrom(clazz) ||
                Invitation.class.isAssignableFrom(clazz) ||
                HuntUser.class.isAssignableFrom(clazz) ||
                HuntQuestion.class.isAssignableFrom(clazz) ||
                HandstandLocation.class.isAssignableFrom(clazz) ||
                GameInfoCard.class.isAssignableFrom(clazz) ||
                Game.class.isAssignableFrom(clazz) ||
                Event.class.isAssignableFrom(clazz) ||
                DuelProposal.class.isAssignableFrom(clazz) ||
                DuelChallenge.class.isAssignableFrom(clazz) ||
                Duel.class.isAssignableFrom(clazz) ||
                BlockedDueler.class.isAssignableFrom(clazz) ||
                Badge.class.isAssignableFrom(clazz) ||
                PendingStartTimeRequest.class.isAssignableFrom(clazz) ||
                PendingSequentialRiddleRequest.class.isAssignableFrom(clazz) ||
                PendingSequentialGameRequest.class.isAssignableFrom(clazz) ||
                PendingRiddleRequest.class.isAssignableFrom(clazz);
    }

    /**
     * Builds a proxy object for an existing row of the given type. baseRealm is declared as Object
     * and cast to BaseRealm below, so passing any other object fails with ClassCastException
     * before a proxy is created.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz,
            Object baseRealm,
            Row row,
            ColumnInfo columnInfo,
            boolean acceptDefaultValue,
            List<String> excludeFields) {
        // Fetches the context holder once and keeps it in a local, so the set call and the clear
        // in finally act on the same object.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is filled before checkClass and before the chosen constructor runs. The
            // proxies are built with no arguments, so the realm, row, column info, default-value
            // flag and excluded fields are held in this context while each constructor runs.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Placed after set but inside the try, so when the check throws, the finally block
            // still clears the context that set has just filled and no stale row or realm is left
            // behind for the next call.
            checkClass(clazz);

            if (clazz.equals(UserHuntQuestion.class)) {
                // clazz.cast always succeeds here because the branch has already shown that clazz
                // is UserHuntQuestion.class, and the proxy is a UserHuntQuestion. The cast only
                // restores the generic type E for the caller.
                return clazz.cast(new us_velbedex_handstandsfhunt_models_UserHuntQuestionRealmProxy());
            } else if (clazz.equals(Trophy.class)) {
                return clazz.cast(new us_velbedex_handstandsfhunt_models_TrophyRealmProxy());
            } else if (clazz.equals(TeamMember.class)) {
                return clazz.cast(new us_velbedex_handstandsfhunt_models_TeamMemberRealmProxy());
            } else if (clazz.equals(TeamBadge.class)) {
                return clazz.cast(new us_velbedex_handstandsfhunt_models_TeamBadgeRealmProxy());
            } else if (clazz.equals(Team.class)) {
                return clazz.cast(new us_velbedex_handstandsfhunt_models_TeamRealmProxy());
            } else if (clazz.equals(SolvedSequentialRiddle.class)) {
                return clazz.cast(new us_velbedex_handstandsfhunt_models_SolvedSequentialRiddleRealmProxy());
            } else if (clazz.equals(SolvedSequentialGame.class)) {
                return clazz.cast(new us_velbedex_handstandsfhunt_models_SolvedSequentialGameRealmProxy());
            } else if (clazz.equals(SequentialRiddle.class)) {
                return clazz.cast(new us_velbedex_handstandsfhunt_models_SequentialRiddleRealmProxy());
            } else if (clazz.equals(SequentialGame.class)) {
                return clazz.cast(new us_velbedex_handstandsfhunt_models_SequentialGameRealmProxy());
            } else if (clazz.equals(RiddlePiece.class)) {
                // RiddlePiece gets a proxy here like every other registered type. The creation
                // path does not depend on whether the type has a primary key.
                return clazz.cast(new us_velbedex_handstandsfhunt_models_RiddlePieceRealmProxy());
            } else if (clazz.equals(Riddle.class)) {
                return clazz.cast(new us_velbedex_handstandsfhunt_models_RiddleRealmProxy());
            } else if (clazz.equals(MatchupModel.class)) {
                return clazz.cast(new us_velbedex_handstandsfhunt_models_MatchupModelRealmProxy());
            } else if (clazz.equals(Jabber.class)) {
                return clazz.cast(new us_velbedex_handstandsfhunt_models_JabberRealmProxy());
            } else if (clazz.equals(Invitation.class)) {
                return clazz.cast(new us_velbedex_handstandsfhunt_models_InvitationRealmProxy());
            } else if (clazz.equals(HuntUser.class)) {
                return clazz.cast(new us_velbedex_handstandsfhunt_models_HuntUserRealmProxy());
            } else if (clazz.equals(HuntQuestion.class)) {
                return clazz.cast(new us_velbedex_handstandsfhunt_models_HuntQuestionRealmProxy());
            } else if (clazz.equals(HandstandLocation.class)) {
                return clazz.cast(new us_velbedex_handstandsfhunt_models_HandstandLocationRealmProxy());
            } else if (clazz.equals(GameInfoCard.class)) {
                return clazz.cast(new us_velbedex_handstandsfhunt_models_GameInfoCardRealmProxy());
            } else if (clazz.equals(Game.class)) {
                return clazz.cast(new us_velbedex_handstandsfhunt_models_GameRealmProxy());
            } else if (clazz.equals(Event.class)) {
                return clazz.cast(new us_velbedex_handstandsfhunt_models_EventRealmProxy());
            } else if (clazz.equals(DuelProposal.class)) {
                return clazz.cast(new us_velbedex_handstandsfhunt_models_DuelProposalRealmProxy());
            } else if (clazz.equals(DuelChallenge.class)) {
                return clazz.cast(new us_velbedex_handstandsfhunt_models_DuelChallengeRealmProxy());
            } else if (clazz.equals(Duel.class)) {
                return clazz.cast(new us_velbedex_handstandsfhunt_models_DuelRealmProxy());
            } else if (clazz.equals(BlockedDueler.class)) {
                return clazz.cast(new us_velbedex_handstandsfhunt_models_BlockedDuelerRealmProxy());
            } else if (clazz.equals(Badge.class)) {
                // Badge is the 25th test in this chain. The context set above stays in place
                // through every earlier comparison, until the constructor for the matching proxy
                // has finished.
                return clazz.cast(new us_velbedex_handstandsfhunt_models_BadgeRealmProxy());
            } else if (clazz.equals(PendingStartTimeRequest.class)) {
                return clazz.cast(new us_velbedex_handstandsfhunt_api_request_PendingStartTimeRequestRealmProxy());
            } else if (clazz.equals(PendingSequentialRiddleRequest.class)) {
                return clazz.cast(new us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxy());
            } else if (clazz.equals(PendingSequentialGameRequest.class)) {
                return clazz.cast(new us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxy());
            } else if (clazz.equals(PendingRiddleRequest.class)) {
                return clazz.cast(new us_velbedex_handstandsfhunt_api_request_PendingRiddleRequestRealmProxy());
            } else {
                // An unregistered class throws after the context was set. The finally block below
                // still runs before the exception leaves the method.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit, whether by return, ClassCastException, checkClass failure or
            // missing-proxy exception. Without it, the next newInstance call or proxy construction
            // could see this call's realm and row.
            objectContext.clear();
        }
    }

    /**
     * Copies obj into the realm or updates what is already there, depending on the update flag and
     * the import flags. All of the flag handling happens in the type's own proxy. The result is
     * what that proxy returns, cast back to E.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked")
        Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // clazz is the superclass when obj is a proxy instance and obj's own class otherwise, so a
        // stored Team and a fresh new Team() both reach this chain as Team.class. No checkClass
        // runs here. A null obj skips the proxy branch, because instanceof is false for null, and
        // then fails with NullPointerException at obj.getClass().
        if (clazz.equals(UserHuntQuestion.class)) {
            // The column info is read from realm's schema for the exact model class and cast to
            // this proxy's ColumnInfo subtype. The cast holds only if the schema entry came from
            // this same proxy's createColumnInfo; otherwise it throws ClassCastException.
            return clazz.cast(us_velbedex_handstandsfhunt_models_UserHuntQuestionRealmProxy.copyOrUpdate(realm, (us_velbedex_handstandsfhunt_models_UserHuntQuestionRealmProxy.UserHuntQuestionColumnInfo) realm.getSchema().getColumnInfo(UserHuntQuestion.class), (UserHuntQuestion) obj, update, cache, flags));
        } else if (clazz.equals(Trophy.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_TrophyRealmProxy.copyOrUpdate(realm, (us_velbedex_handstandsfhunt_models_TrophyRealmProxy.TrophyColumnInfo) realm.getSchema().getColumnInfo(Trophy.class), (Trophy) obj, update, cache, flags));
        } else if (clazz.equals(TeamMember.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_TeamMemberRealmProxy.copyOrUpdate(realm, (us_velbedex_handstandsfhunt_models_TeamMemberRealmProxy.TeamMemberColumnInfo) realm.getSchema().getColumnInfo(TeamMember.class), (TeamMember) obj, update, cache, flags));
        } else if (clazz.equals(TeamBadge.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_TeamBadgeRealmProxy.copyOrUpdate(realm, (us_velbedex_handstandsfhunt_models_TeamBadgeRealmProxy.TeamBadgeColumnInfo) realm.getSchema().getColumnInfo(TeamBadge.class), (TeamBadge) obj, update, cache, flags));
        } else if (clazz.equals(Team.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_TeamRealmProxy.copyOrUpdate(realm, (us_velbedex_handstandsfhunt_models_TeamRealmProxy.TeamColumnInfo) realm.getSchema().getColumnInfo(Team.class), (Team) obj, update, cache, flags));
        } else if (clazz.equals(SolvedSequentialRiddle.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_SolvedSequentialRiddleRealmProxy.copyOrUpdate(realm, (us_velbedex_handstandsfhunt_models_SolvedSequentialRiddleRealmProxy.SolvedSequentialRiddleColumnInfo) realm.getSchema().getColumnInfo(SolvedSequentialRiddle.class), (SolvedSequentialRiddle) obj, update, cache, flags));
        } else if (clazz.equals(SolvedSequentialGame.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_SolvedSequentialGameRealmProxy.copyOrUpdate(realm, (us_velbedex_handstandsfhunt_models_SolvedSequentialGameRealmProxy.SolvedSequentialGameColumnInfo) realm.getSchema().getColumnInfo(SolvedSequentialGame.class), (SolvedSequentialGame) obj, update, cache, flags));
        } else if (clazz.equals(SequentialRiddle.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_SequentialRiddleRealmProxy.copyOrUpdate(realm, (us_velbedex_handstandsfhunt_models_SequentialRiddleRealmProxy.SequentialRiddleColumnInfo) realm.getSchema().getColumnInfo(SequentialRiddle.class), (SequentialRiddle) obj, update, cache, flags));
        } else if (clazz.equals(SequentialGame.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_SequentialGameRealmProxy.copyOrUpdate(realm, (us_velbedex_handstandsfhunt_models_SequentialGameRealmProxy.SequentialGameColumnInfo) realm.getSchema().getColumnInfo(SequentialGame.class), (SequentialGame) obj, update, cache, flags));
        } else if (clazz.equals(RiddlePiece.class)) {
            // RiddlePiece goes through the same copy-or-update call as the types that
            // hasPrimaryKeyImpl lists. Whether update can match an existing object for it is
            // decided inside its proxy, not here.
            return clazz.cast(us_velbedex_handstandsfhunt_models_RiddlePieceRealmProxy.copyOrUpdate(realm, (us_velbedex_handstandsfhunt_models_RiddlePieceRealmProxy.RiddlePieceColumnInfo) realm.getSchema().getColumnInfo(RiddlePiece.class), (RiddlePiece) obj, update, cache, flags));
        } else if (clazz.equals(Riddle.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_RiddleRealmProxy.copyOrUpdate(realm, (us_velbedex_handstandsfhunt_models_RiddleRealmProxy.RiddleColumnInfo) realm.getSchema().getColumnInfo(Riddle.class), (Riddle) obj, update, cache, flags));
        } else if (clazz.equals(MatchupModel.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_MatchupModelRealmProxy.copyOrUpdate(realm, (us_velbedex_handstandsfhunt_models_MatchupModelRealmProxy.MatchupModelColumnInfo) realm.getSchema().getColumnInfo(MatchupModel.class), (MatchupModel) obj, update, cache, flags));
        } else if (clazz.equals(Jabber.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_JabberRealmProxy.copyOrUpdate(realm, (us_velbedex_handstandsfhunt_models_JabberRealmProxy.JabberColumnInfo) realm.getSchema().getColumnInfo(Jabber.class), (Jabber) obj, update, cache, flags));
        } else if (clazz.equals(Invitation.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_InvitationRealmProxy.copyOrUpdate(realm, (us_velbedex_handstandsfhunt_models_InvitationRealmProxy.InvitationColumnInfo) realm.getSchema().getColumnInfo(Invitation.class), (Invitation) obj, update, cache, flags));
        } else if (clazz.equals(HuntUser.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_HuntUserRealmProxy.copyOrUpdate(realm, (us_velbedex_handstandsfhunt_models_HuntUserRealmProxy.HuntUserColumnInfo) realm.getSchema().getColumnInfo(HuntUser.class), (HuntUser) obj, update, cache, flags));
        } else if (clazz.equals(HuntQuestion.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_HuntQuestionRealmProxy.copyOrUpdate(realm, (us_velbedex_handstandsfhunt_models_HuntQuestionRealmProxy.HuntQuestionColumnInfo) realm.getSchema().getColumnInfo(HuntQuestion.class), (HuntQuestion) obj, update, cache, flags));
        } else if (clazz.equals(HandstandLocation.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_HandstandLocationRealmProxy.copyOrUpdate(realm, (us_velbedex_handstandsfhunt_models_HandstandLocationRealmProxy.HandstandLocationColumnInfo) realm.getSchema().getColumnInfo(HandstandLocation.class), (HandstandLocation) obj, update, cache, flags));
        } else if (clazz.equals(GameInfoCard.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_GameInfoCardRealmProxy.copyOrUpdate(realm, (us_velbedex_handstandsfhunt_models_GameInfoCardRealmProxy.GameInfoCardColumnInfo) realm.getSchema().getColumnInfo(GameInfoCard.class), (GameInfoCard) obj, update, cache, flags));
        } else if (clazz.equals(Game.class)) {
            // Each branch looks up column info from realm's schema on every call instead of
            // keeping it, so the info always belongs to the realm passed in, even when several
            // realms use this mediator.
            return clazz.cast(us_velbedex_handstandsfhunt_models_GameRealmProxy.copyOrUpdate(realm, (us_velbedex_handstandsfhunt_models_GameRealmProxy.GameColumnInfo) realm.getSchema().getColumnInfo(Game.class), (Game) obj, update, cache, flags));
        } else if (clazz.equals(Event.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_EventRealmProxy.copyOrUpdate(realm, (us_velbedex_handstandsfhunt_models_EventRealmProxy.EventColumnInfo) realm.getSchema().getColumnInfo(Event.class), (Event) obj, update, cache, flags));
        } else if (clazz.equals(DuelProposal.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_DuelProposalRealmProxy.copyOrUpdate(realm, (us_velbedex_handstandsfhunt_models_DuelProposalRealmProxy.DuelProposalColumnInfo) realm.getSchema().getColumnInfo(DuelProposal.class), (DuelProposal) obj, update, cache, flags));
        } else if (clazz.equals(DuelChallenge.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_DuelChallengeRealmProxy.copyOrUpdate(realm, (us_velbedex_handstandsfhunt_models_DuelChallengeRealmProxy.DuelChallengeColumnInfo) realm.getSchema().getColumnInfo(DuelChallenge.class), (DuelChallenge) obj, update, cache, flags));
        } else if (clazz.equals(Duel.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_DuelRealmProxy.copyOrUpdate(realm, (us_velbedex_handstandsfhunt_models_DuelRealmProxy.DuelColumnInfo) realm.getSchema().getColumnInfo(Duel.class), (Duel) obj, update, cache, flags));
        } else if (clazz.equals(BlockedDueler.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_BlockedDuelerRealmProxy.copyOrUpdate(realm, (us_velbedex_handstandsfhunt_models_BlockedDuelerRealmProxy.BlockedDuelerColumnInfo) realm.getSchema().getColumnInfo(BlockedDueler.class), (BlockedDueler) obj, update, cache, flags));
        } else if (clazz.equals(Badge.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_BadgeRealmProxy.copyOrUpdate(realm, (us_velbedex_handstandsfhunt_models_BadgeRealmProxy.BadgeColumnInfo) realm.getSchema().getColumnInfo(Badge.class), (Badge) obj, update, cache, flags));
        } else if (clazz.equals(PendingStartTimeRequest.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_api_request_PendingStartTimeRequestRealmProxy.copyOrUpdate(realm, (us_velbedex_handstandsfhunt_api_request_PendingStartTimeRequestRealmProxy.PendingStartTimeRequestColumnInfo) realm.getSchema().getColumnInfo(PendingStartTimeRequest.class), (PendingStartTimeRequest) obj, update, cache, flags));
        } else if (clazz.equals(PendingSequentialRiddleRequest.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxy.copyOrUpdate(realm, (us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxy.PendingSequentialRiddleRequestColumnInfo) realm.getSchema().getColumnInfo(PendingSequentialRiddleRequest.class), (PendingSequentialRiddleRequest) obj, update, cache, flags));
        } else if (clazz.equals(PendingSequentialGameRequest.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxy.copyOrUpdate(realm, (us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxy.PendingSequentialGameRequestColumnInfo) realm.getSchema().getColumnInfo(PendingSequentialGameRequest.class), (PendingSequentialGameRequest) obj, update, cache, flags));
        } else if (clazz.equals(PendingRiddleRequest.class)) {
            // The cache map and the flags set are passed by reference, not copied. Any entries the
            // proxy adds during the copy are therefore visible to the caller when this returns.
            return clazz.cast(us_velbedex_handstandsfhunt_api_request_PendingRiddleRequestRealmProxy.copyOrUpdate(realm, (us_velbedex_handstandsfhunt_api_request_PendingRiddleRequestRealmProxy.PendingRiddleRequestColumnInfo) realm.getSchema().getColumnInfo(PendingRiddleRequest.class), (PendingRiddleRequest) obj, update, cache, flags));
        } else {
            // An object whose resolved class is not registered throws after all 29 comparisons.
            // Nothing is written to the realm before that throw.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts one object through its type's proxy and returns the long that the proxy returns. The
     * caller's cache map goes to the proxy unchanged, so the caller and the proxy work on the same
     * map.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked")
        final Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

        // The class is resolved the same way as in copyOrUpdate: the superclass for a proxy
        // instance, the object's own class otherwise. A null object throws NullPointerException at
        // object.getClass() before any branch is tested.
        if (clazz.equals(UserHuntQuestion.class)) {
            // The object is cast to the model type, which is always valid here: either it is of
            // that exact class, or it is a proxy whose superclass is that class.
            return us_velbedex_handstandsfhunt_models_UserHuntQuestionRealmProxy.insert(realm, (UserHuntQuestion) object, cache);
        } else if (clazz.equals(Trophy.class)) {
            return us_velbedex_handstandsfhunt_models_TrophyRealmProxy.insert(realm, (Trophy) object, cache);
        } else if (clazz.equals(TeamMember.class)) {
            return us_velbedex_handstandsfhunt_models_TeamMemberRealmProxy.insert(realm, (TeamMember) object, cache);
        } else if (clazz.equals(TeamBadge.class)) {
            return us_velbedex_handstandsfhunt_models_TeamBadgeRealmProxy.insert(realm, (TeamBadge) object, cache);
        } else if (clazz.equals(Team.class)) {
            return us_velbedex_handstandsfhunt_models_TeamRealmProxy.insert(realm, (Team) object, cache);
        } else if (clazz.equals(SolvedSequentialRiddle.class)) {
            return us_velbedex_handstandsfhunt_models_SolvedSequentialRiddleRealmProxy.insert(realm, (SolvedSequentialRiddle) object, cache);
        } else if (clazz.equals(SolvedSequentialGame.class)) {
            return us_velbedex_handstandsfhunt_models_SolvedSequentialGameRealmProxy.insert(realm, (SolvedSequentialGame) object, cache);
        } else if (clazz.equals(SequentialRiddle.class)) {
            return us_velbedex_handstandsfhunt_models_SequentialRiddleRealmProxy.insert(realm, (SequentialRiddle) object, cache);
        } else if (clazz.equals(SequentialGame.class)) {
            return us_velbedex_handstandsfhunt_models_SequentialGameRealmProxy.insert(realm, (SequentialGame) object, cache);
        } else if (clazz.equals(RiddlePiece.class)) {
            return us_velbedex_handstandsfhunt_models_RiddlePieceRealmProxy.insert(realm, (RiddlePiece) object, cache);
        } else if (clazz.equals(Riddle.class)) {
            return us_velbedex_handstandsfhunt_models_RiddleRealmProxy.insert(realm, (Riddle) object, cache);
        } else if (clazz.equals(MatchupModel.class)) {
            return us_velbedex_handstandsfhunt_models_MatchupModelRealmProxy.insert(realm, (MatchupModel) object, cache);
        } else if (clazz.equals(Jabber.class)) {
            return us_velbedex_handstandsfhunt_models_JabberRealmProxy.insert(realm, (Jabber) object, cache);
        } else if (clazz.equals(Invitation.class)) {
            return us_velbedex_handstandsfhunt_models_InvitationRealmProxy.insert(realm, (Invitation) object, cache);
        } else if (clazz.equals(HuntUser.class)) {
            // HuntUser is tested one branch before HuntQuestion. Each has its own proxy insert,
            // and exact equality keeps them apart.
            return us_velbedex_handstandsfhunt_models_HuntUserRealmProxy.insert(realm, (HuntUser) object, cache);
        } else if (clazz.equals(HuntQuestion.class)) {
            return us_velbedex_handstandsfhunt_models_HuntQuestionRealmProxy.insert(realm, (HuntQuestion) object, cache);
        } else if (clazz.equals(HandstandLocation.class)) {
            return us_velbedex_handstandsfhunt_models_HandstandLocationRealmProxy.insert(realm, (HandstandLocation) object, cache);
        } else if (clazz.equals(GameInfoCard.class)) {
            return us_velbedex_handstandsfhunt_models_GameInfoCardRealmProxy.insert(realm, (GameInfoCard) object, cache);
        } else if (clazz.equals(Game.class)) {
            return us_velbedex_handstandsfhunt_models_GameRealmProxy.insert(realm, (Game) object, cache);
        } else if (clazz.equals(Event.class)) {
            return us_velbedex_handstandsfhunt_models_EventRealmProxy.insert(realm, (Event) object, cache);
        } else if (clazz.equals(DuelProposal.class)) {
            return us_velbedex_handstandsfhunt_models_DuelProposalRealmProxy.insert(realm, (DuelProposal) object, cache);
        } else if (clazz.equals(DuelChallenge.class)) {
            return us_velbedex_handstandsfhunt_models_DuelChallengeRealmProxy.insert(realm, (DuelChallenge) object, cache);
        } else if (clazz.equals(Duel.class)) {
            return us_velbedex_handstandsfhunt_models_DuelRealmProxy.insert(realm, (Duel) object, cache);
        } else if (clazz.equals(BlockedDueler.class)) {
            return us_velbedex_handstandsfhunt_models_BlockedDuelerRealmProxy.insert(realm, (BlockedDueler) object, cache);
        } else if (clazz.equals(Badge.class)) {
            return us_velbedex_handstandsfhunt_models_BadgeRealmProxy.insert(realm, (Badge) object, cache);
        } else if (clazz.equals(PendingStartTimeRequest.class)) {
            return us_velbedex_handstandsfhunt_api_request_PendingStartTimeRequestRealmProxy.insert(realm, (PendingStartTimeRequest) object, cache);
        } else if (clazz.equals(PendingSequentialRiddleRequest.class)) {
            return us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxy.insert(realm, (PendingSequentialRiddleRequest) object, cache);
        } else if (clazz.equals(PendingSequentialGameRequest.class)) {
            return us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxy.insert(realm, (PendingSequentialGameRequest) object, cache);
        } else if (clazz.equals(PendingRiddleRequest.class)) {
            return us_velbedex_handstandsfhunt_api_request_PendingRiddleRequestRealmProxy.insert(realm, (PendingRiddleRequest) object, cache);
        } else {
            // An unregistered type throws. Nothing from this call has been inserted by the time
            // the exception leaves, because no proxy was called.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection by picking one proxy from the first element's type, inserting
     * that element on its own, and then handing the rest of the iterator to the same proxy's batch
     * insert.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // A single iterator is shared by both steps below, so its position after the first next()
        // is exactly where the batch insert must start.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // A new cache is created for each call and sized to the collection. The same map instance
        // goes to the single-element call and to the batch call, so entries from the first element
        // are visible while the remaining elements are inserted.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything. There is no insert, no type check and no
        // exception, and the cache is simply discarded.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked")
            final Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            // Only the first element's class chooses the proxy. Every later element goes to that
            // same proxy's batch insert, so the collection is expected to hold a single model
            // type; in [Team, Team, Team], for example, all three go to the Team proxy.
            if (clazz.equals(UserHuntQuestion.class)) {
                // Inserts only the first element, which was taken out of the iterator above. It is
                // not inserted again, because the batch call starts after it.
                us_velbedex_handstandsfhunt_models_UserHuntQuestionRealmProxy.insert(realm, (UserHuntQuestion) object, cache);
            } else if (clazz.equals(Trophy.class)) {
                us_velbedex_handstandsfhunt_models_TrophyRealmProxy.insert(realm, (Trophy) object, cache);
            } else if (clazz.equals(TeamMember.class)) {
                us_velbedex_handstandsfhunt_models_TeamMemberRealmProxy.insert(realm, (TeamMember) object, cache);
            } else if (clazz.equals(TeamBadge.class)) {
                us_velbedex_handstandsfhunt_models_TeamBadgeRealmProxy.insert(realm, (TeamBadge) object, cache);
            } else if (clazz.equals(Team.class)) {
                us_velbedex_handstandsfhunt_models_TeamRealmProxy.insert(realm, (Team) object, cache);
            } else if (clazz.equals(SolvedSequentialRiddle.class)) {
                us_velbedex_handstandsfhunt_models_SolvedSequentialRiddleRealmProxy.insert(realm, (SolvedSequentialRiddle) object, cache);
            } else if (clazz.equals(SolvedSequentialGame.class)) {
                us_velbedex_handstandsfhunt_models_SolvedSequentialGameRealmProxy.insert(realm, (SolvedSequentialGame) object, cache);
            } else if (clazz.equals(SequentialRiddle.class)) {
                us_velbedex_handstandsfhunt_models_SequentialRiddleRealmProxy.insert(realm, (SequentialRiddle) object, cache);
            } else if (clazz.equals(SequentialGame.class)) {
                us_velbedex_handstandsfhunt_models_SequentialGameRealmProxy.insert(realm, (SequentialGame) object, cache);
            } else if (clazz.equals(RiddlePiece.class)) {
                us_velbedex_handstandsfhunt_models_RiddlePieceRealmProxy.insert(realm, (RiddlePiece) object, cache);
            } else if (clazz.equals(Riddle.class)) {
                us_velbedex_handstandsfhunt_models_RiddleRealmProxy.insert(realm, (Riddle) object, cache);
            } else if (clazz.equals(MatchupModel.class)) {
                us_velbedex_handstandsfhunt_models_MatchupModelRealmProxy.insert(realm, (MatchupModel) object, cache);
            } else if (clazz.equals(Jabber.class)) {
                us_velbedex_handstandsfhunt_models_JabberRealmProxy.insert(realm, (Jabber) object, cache);
            } else if (clazz.equals(Invitation.class)) {
                us_velbedex_handstandsfhunt_models_InvitationRealmProxy.insert(realm, (Invitation) object, cache);
            } else if (clazz.equals(HuntUser.class)) {
                us_velbedex_handstandsfhunt_models_HuntUserRealmProxy.insert(realm, (HuntUser) object, cache);
            } else if (clazz.equals(HuntQuestion.class)) {
                us_velbedex_handstandsfhunt_models_HuntQuestionRealmProxy.insert(realm, (HuntQuestion) object, cache);
            } else if (clazz.equals(HandstandLocation.class)) {
                us_velbedex_handstandsfhunt_models_HandstandLocationRealmProxy.insert(realm, (HandstandLocation) object, cache);
            } else if (clazz.equals(GameInfoCard.class)) {
                us_velbedex_handstandsfhunt_models_GameInfoCardRealmProxy.insert(realm, (GameInfoCard) object, cache);
            } else if (clazz.equals(Game.class)) {
                us_velbedex_handstandsfhunt_models_GameRealmProxy.insert(realm, (Game) object, cache);
            } else if (clazz.equals(Event.class)) {
                us_velbedex_handstandsfhunt_models_EventRealmProxy.insert(realm, (Event) object, cache);
            } else if (clazz.equals(DuelProposal.class)) {
                us_velbedex_handstandsfhunt_models_DuelProposalRealmProxy.insert(realm, (DuelProposal) object, cache);
            } else if (clazz.equals(DuelChallenge.class)) {
                us_velbedex_handstandsfhunt_models_DuelChallengeRealmProxy.insert(realm, (DuelChallenge) object, cache);
            } else if (clazz.equals(Duel.class)) {
                us_velbedex_handstandsfhunt_models_DuelRealmProxy.insert(realm, (Duel) object, cache);
            } else if (clazz.equals(BlockedDueler.class)) {
                us_velbedex_handstandsfhunt_models_BlockedDuelerRealmProxy.insert(realm, (BlockedDueler) object, cache);
            } else if (clazz.equals(Badge.class)) {
                us_velbedex_handstandsfhunt_models_BadgeRealmProxy.insert(realm, (Badge) object, cache);
            } else if (clazz.equals(PendingStartTimeRequest.class)) {
                us_velbedex_handstandsfhunt_api_request_PendingStartTimeRequestRealmProxy.insert(realm, (PendingStartTimeRequest) object, cache);
            } else if (clazz.equals(PendingSequentialRiddleRequest.class)) {
                us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxy.insert(realm, (PendingSequentialRiddleRequest) object, cache);
            } else if (clazz.equals(PendingSequentialGameRequest.class)) {
                us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxy.insert(realm, (PendingSequentialGameRequest) object, cache);
            } else if (clazz.equals(PendingRiddleRequest.class)) {
                us_velbedex_handstandsfhunt_api_request_PendingRiddleRequestRealmProxy.insert(realm, (PendingRiddleRequest) object, cache);
            } else {
                // An unregistered first element throws before anything is inserted, so the rest of
                // the collection is never looked at.
                throw getMissingProxyClassException(clazz);
            }
            // For a one-element collection hasNext is false and the batch call is skipped. For
            // three elements, the first goes through the single-element insert above and the other
            // two through the batch call here.
            if (iterator.hasNext()) {
                if (clazz.equals(UserHuntQuestion.class)) {
                    // Receives the already advanced iterator and the shared cache. The class
                    // tested here is the one taken from the first element, not from any of the
                    // elements that follow.
                    us_velbedex_handstandsfhunt_models_UserHuntQuestionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Trophy.class)) {
                    us_velbedex_handstandsfhunt_models_TrophyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TeamMember.class)) {
                    us_velbedex_handstandsfhunt_models_TeamMemberRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TeamBadge.class)) {
                    us_velbedex_handstandsfhunt_models_TeamBadgeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Team.class)) {
                    us_velbedex_handstandsfhunt_models_TeamRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SolvedSequentialRiddle.class)) {
                    us_velbedex_handstandsfhunt_models_SolvedSequentialRiddleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SolvedSequentialGame.class)) {
                    us_velbedex_handstandsfhunt_models_SolvedSequentialGameRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SequentialRiddle.class)) {
                    us_velbedex_handstandsfhunt_models_SequentialRiddleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SequentialGame.class)) {
                    us_velbedex_handstandsfhunt_models_SequentialGameRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RiddlePiece.class)) {
                    us_velbedex_handstandsfhunt_models_RiddlePieceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Riddle.class)) {
                    us_velbedex_handstandsfhunt_models_RiddleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MatchupModel.class)) {
                    us_velbedex_handstandsfhunt_models_MatchupModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Jabber.class)) {
                    us_velbedex_handstandsfhunt_models_JabberRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Invitation.class)) {
                    us_velbedex_handstandsfhunt_models_InvitationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(HuntUser.class)) {
                    us_velbedex_handstandsfhunt_models_HuntUserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(HuntQuestion.class)) {
                    us_velbedex_handstandsfhunt_models_HuntQuestionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(HandstandLocation.class)) {
                    us_velbedex_handstandsfhunt_models_HandstandLocationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GameInfoCard.class)) {
                    us_velbedex_handstandsfhunt_models_GameInfoCardRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Game.class)) {
                    us_velbedex_handstandsfhunt_models_GameRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Event.class)) {
                    us_velbedex_handstandsfhunt_models_EventRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DuelProposal.class)) {
                    us_velbedex_handstandsfhunt_models_DuelProposalRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DuelChallenge.class)) {
                    us_velbedex_handstandsfhunt_models_DuelChallengeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Duel.class)) {
                    us_velbedex_handstandsfhunt_models_DuelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BlockedDueler.class)) {
                    us_velbedex_handstandsfhunt_models_BlockedDuelerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Badge.class)) {
                    us_velbedex_handstandsfhunt_models_BadgeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PendingStartTimeRequest.class)) {
                    us_velbedex_handstandsfhunt_api_request_PendingStartTimeRequestRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PendingSequentialRiddleRequest.class)) {
                    us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PendingSequentialGameRequest.class)) {
                    us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PendingRiddleRequest.class)) {
                    // This is the last batch branch, kept in the same order as the single-element
                    // chain above. Both chains must list the same 29 types for a collection of any
                    // registered type to be fully inserted.
                    us_velbedex_handstandsfhunt_api_request_PendingRiddleRequestRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Inserts one object or updates the stored object it corresponds to, through the type's proxy
     * insertOrUpdate, and returns the long that the proxy returns. The cache map is handed down by
     * reference.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel,Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked")
        final Class<RealmModel> clazz = (obj instanceof RealmObjectProxy) ? (Class<RealmModel>) obj.getClass().getSuperclass() : (Class<RealmModel>) obj.getClass();

        // The class is resolved exactly as in insert. A proxy instance counts as its model class,
        // and a null obj fails at obj.getClass() with NullPointerException.
        if (clazz.equals(UserHuntQuestion.class)) {
            // The branch structure is the same as in insert. Only the proxy method called differs,
            // so the two methods must list the same types in order to accept the same objects.
            return us_velbedex_handstandsfhunt_models_UserHuntQuestionRealmProxy.insertOrUpdate(realm, (UserHuntQuestion) obj, cache);
        } else if (clazz.equals(Trophy.class)) {
            return us_velbedex_handstandsfhunt_models_TrophyRealmProxy.insertOrUpdate(realm, (Trophy) obj, cache);
        } else if (clazz.equals(TeamMember.class)) {
            return us_velbedex_handstandsfhunt_models_TeamMemberRealmProxy.insertOrUpdate(realm, (TeamMember) obj, cache);
        } else if (clazz.equals(TeamBadge.class)) {
            return us_velbedex_handstandsfhunt_models_TeamBadgeRealmProxy.insertOrUpdate(realm, (TeamBadge) obj, cache);
        } else if (clazz.equals(Team.class)) {
            return us_velbedex_handstandsfhunt_models_TeamRealmProxy.insertOrUpdate(realm, (Team) obj, cache);
        } else if (clazz.equals(SolvedSequentialRiddle.class)) {
            return us_velbedex_handstandsfhunt_models_SolvedSequentialRiddleRealmProxy.insertOrUpdate(realm, (SolvedSequentialRiddle) obj, cache);
        } else if (clazz.equals(SolvedSequentialGame.class)) {
            return us_velbedex_handstandsfhunt_models_SolvedSequentialGameRealmProxy.insertOrUpdate(realm, (SolvedSequentialGame) obj, cache);
        } else if (clazz.equals(SequentialRiddle.class)) {
            return us_velbedex_handstandsfhunt_models_SequentialRiddleRealmProxy.insertOrUpdate(realm, (SequentialRiddle) obj, cache);
        } else if (clazz.equals(SequentialGame.class)) {
            return us_velbedex_handstandsfhunt_models_SequentialGameRealmProxy.insertOrUpdate(realm, (SequentialGame) obj, cache);
        } else if (clazz.equals(RiddlePiece.class)) {
            return us_velbedex_handstandsfhunt_models_RiddlePieceRealmProxy.insertOrUpdate(realm, (RiddlePiece) obj, cache);
        } else if (clazz.equals(Riddle.class)) {
            return us_velbedex_handstandsfhunt_models_RiddleRealmProxy.insertOrUpdate(realm, (Riddle) obj, cache);
        } else if (clazz.equals(MatchupModel.class)) {
            return us_velbedex_handstandsfhunt_models_MatchupModelRealmProxy.insertOrUpdate(realm, (MatchupModel) obj, cache);
        } else if (clazz.equals(Jabber.class)) {
            return us_velbedex_handstandsfhunt_models_JabberRealmProxy.insertOrUpdate(realm, (Jabber) obj, cache);
        } else if (clazz.equals(Invitation.class)) {
            return us_velbedex_handstandsfhunt_models_InvitationRealmProxy.insertOrUpdate(realm, (Invitation) obj, cache);
        } else if (clazz.equals(HuntUser.class)) {
            return us_velbedex_handstandsfhunt_models_HuntUserRealmProxy.insertOrUpdate(realm, (HuntUser) obj, cache);
        } else if (clazz.equals(HuntQuestion.class)) {
            return us_velbedex_handstandsfhunt_models_HuntQuestionRealmProxy.insertOrUpdate(realm, (HuntQuestion) obj, cache);
        } else if (clazz.equals(HandstandLocation.class)) {
            return us_velbedex_handstandsfhunt_models_HandstandLocationRealmProxy.insertOrUpdate(realm, (HandstandLocation) obj, cache);
        } else if (clazz.equals(GameInfoCard.class)) {
            return us_velbedex_handstandsfhunt_models_GameInfoCardRealmProxy.insertOrUpdate(realm, (GameInfoCard) obj, cache);
        } else if (clazz.equals(Game.class)) {
            return us_velbedex_handstandsfhunt_models_GameRealmProxy.insertOrUpdate(realm, (Game) obj, cache);
        } else if (clazz.equals(Event.class)) {
            return us_velbedex_handstandsfhunt_models_EventRealmProxy.insertOrUpdate(realm, (Event) obj, cache);
        } else if (clazz.equals(DuelProposal.class)) {
            return us_velbedex_handstandsfhunt_models_DuelProposalRealmProxy.insertOrUpdate(realm, (DuelProposal) obj, cache);
        } else if (clazz.equals(DuelChallenge.class)) {
            return us_velbedex_handstandsfhunt_models_DuelChallengeRealmProxy.insertOrUpdate(realm, (DuelChallenge) obj, cache);
        } else if (clazz.equals(Duel.class)) {
            return us_velbedex_handstandsfhunt_models_DuelRealmProxy.insertOrUpdate(realm, (Duel) obj, cache);
        } else if (clazz.equals(BlockedDueler.class)) {
            return us_velbedex_handstandsfhunt_models_BlockedDuelerRealmProxy.insertOrUpdate(realm, (BlockedDueler) obj, cache);
        } else if (clazz.equals(Badge.class)) {
            return us_velbedex_handstandsfhunt_models_BadgeRealmProxy.insertOrUpdate(realm, (Badge) obj, cache);
        } else if (clazz.equals(PendingStartTimeRequest.class)) {
            return us_velbedex_handstandsfhunt_api_request_PendingStartTimeRequestRealmProxy.insertOrUpdate(realm, (PendingStartTimeRequest) obj, cache);
        } else if (clazz.equals(PendingSequentialRiddleRequest.class)) {
            return us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxy.insertOrUpdate(realm, (PendingSequentialRiddleRequest) obj, cache);
        } else if (clazz.equals(PendingSequentialGameRequest.class)) {
            return us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxy.insertOrUpdate(realm, (PendingSequentialGameRequest) obj, cache);
        } else if (clazz.equals(PendingRiddleRequest.class)) {
            return us_velbedex_handstandsfhunt_api_request_PendingRiddleRequestRealmProxy.insertOrUpdate(realm, (PendingRiddleRequest) obj, cache);
        } else {
            // An unregistered type throws before any proxy call, so no partial write happens in
            // this method.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Collection form of insertOrUpdate. As in insert, the first element's class chooses the proxy
     * for the whole collection, that element is handled alone, and the rest go through the proxy's
     * iterator-based method.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // A cache is created per call and sized from the collection. It is shared by the
        // first-element call and the batch call, so the batch sees whatever the first call
        // recorded.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection returns without any call or check, and without an exception.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked")
            final Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            // The first element's resolved class decides the proxy for every element. A collection
            // whose elements are all Badge, for example, goes entirely to the Badge proxy.
            if (clazz.equals(UserHuntQuestion.class)) {
                us_velbedex_handstandsfhunt_models_UserHuntQuestionRealmProxy.insertOrUpdate(realm, (UserHuntQuestion) object, cache);
            } else if (clazz.equals(Trophy.class)) {
                us_velbedex_handstandsfhunt_models_TrophyRealmProxy.insertOrUpdate(realm, (Trophy) object, cache);
            } else if (clazz.equals(TeamMember.class)) {
                us_velbedex_handstandsfhunt_models_TeamMemberRealmProxy.insertOrUpdate(realm, (TeamMember) object, cache);
            } else if (clazz.equals(TeamBadge.class)) {
                us_velbedex_handstandsfhunt_models_TeamBadgeRealmProxy.insertOrUpdate(realm, (TeamBadge) object, cache);
            } else if (clazz.equals(Team.class)) {
                us_velbedex_handstandsfhunt_models_TeamRealmProxy.insertOrUpdate(realm, (Team) object, cache);
            } else if (clazz.equals(SolvedSequentialRiddle.class)) {
                us_velbedex_handstandsfhunt_models_SolvedSequentialRiddleRealmProxy.insertOrUpdate(realm, (SolvedSequentialRiddle) object, cache);
            } else if (clazz.equals(SolvedSequentialGame.class)) {
                us_velbedex_handstandsfhunt_models_SolvedSequentialGameRealmProxy.insertOrUpdate(realm, (SolvedSequentialGame) object, cache);
            } else if (clazz.equals(SequentialRiddle.class)) {
                us_velbedex_handstandsfhunt_models_SequentialRiddleRealmProxy.insertOrUpdate(realm, (SequentialRiddle) object, cache);
            } else if (clazz.equals(SequentialGame.class)) {
                us_velbedex_handstandsfhunt_models_SequentialGameRealmProxy.insertOrUpdate(realm, (SequentialGame) object, cache);
            } else if (clazz.equals(RiddlePiece.class)) {
                us_velbedex_handstandsfhunt_models_RiddlePieceRealmProxy.insertOrUpdate(realm, (RiddlePiece) object, cache);
            } else if (clazz.equals(Riddle.class)) {
                us_velbedex_handstandsfhunt_models_RiddleRealmProxy.insertOrUpdate(realm, (Riddle) object, cache);
            } else if (clazz.equals(MatchupModel.class)) {
                us_velbedex_handstandsfhunt_models_MatchupModelRealmProxy.insertOrUpdate(realm, (MatchupModel) object, cache);
            } else if (clazz.equals(Jabber.class)) {
                us_velbedex_handstandsfhunt_models_JabberRealmProxy.insertOrUpdate(realm, (Jabber) object, cache);
            } else if (clazz.equals(Invitation.class)) {
                us_velbedex_handstandsfhunt_models_InvitationRealmProxy.insertOrUpdate(realm, (Invitation) object, cache);
            } else if (clazz.equals(HuntUser.class)) {
                us_velbedex_handstandsfhunt_models_HuntUserRealmProxy.insertOrUpdate(realm, (HuntUser) object, cache);
            } else if (clazz.equals(HuntQuestion.class)) {
                us_velbedex_handstandsfhunt_models_HuntQuestionRealmProxy.insertOrUpdate(realm, (HuntQuestion) object, cache);
            } else if (clazz.equals(HandstandLocation.class)) {
                us_velbedex_handstandsfhunt_models_HandstandLocationRealmProxy.insertOrUpdate(realm, (HandstandLocation) object, cache);
            } else if (clazz.equals(GameInfoCard.class)) {
                us_velbedex_handstandsfhunt_models_GameInfoCardRealmProxy.insertOrUpdate(realm, (GameInfoCard) object, cache);
            } else if (clazz.equals(Game.class)) {
                us_velbedex_handstandsfhunt_models_GameRealmProxy.insertOrUpdate(realm, (Game) object, cache);
            } else if (clazz.equals(Event.class)) {
                us_velbedex_handstandsfhunt_models_EventRealmProxy.insertOrUpdate(realm, (Event) object, cache);
            } else if (clazz.equals(DuelProposal.class)) {
                us_velbedex_handstandsfhunt_models_DuelProposalRealmProxy.insertOrUpdate(realm, (DuelProposal) object, cache);
            } else if (clazz.equals(DuelChallenge.class)) {
                us_velbedex_handstandsfhunt_models_DuelChallengeRealmProxy.insertOrUpdate(realm, (DuelChallenge) object, cache);
            } else if (clazz.equals(Duel.class)) {
                us_velbedex_handstandsfhunt_models_DuelRealmProxy.insertOrUpdate(realm, (Duel) object, cache);
            } else if (clazz.equals(BlockedDueler.class)) {
                us_velbedex_handstandsfhunt_models_BlockedDuelerRealmProxy.insertOrUpdate(realm, (BlockedDueler) object, cache);
            } else if (clazz.equals(Badge.class)) {
                us_velbedex_handstandsfhunt_models_BadgeRealmProxy.insertOrUpdate(realm, (Badge) object, cache);
            } else if (clazz.equals(PendingStartTimeRequest.class)) {
                us_velbedex_handstandsfhunt_api_request_PendingStartTimeRequestRealmProxy.insertOrUpdate(realm, (PendingStartTimeRequest) object, cache);
            } else if (clazz.equals(PendingSequentialRiddleRequest.class)) {
                us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxy.insertOrUpdate(realm, (PendingSequentialRiddleRequest) object, cache);
            } else if (clazz.equals(PendingSequentialGameRequest.class)) {
                us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxy.insertOrUpdate(realm, (PendingSequentialGameRequest) object, cache);
            } else if (clazz.equals(PendingRiddleRequest.class)) {
                us_velbedex_handstandsfhunt_api_request_PendingRiddleRequestRealmProxy.insertOrUpdate(realm, (PendingRiddleRequest) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Skipped when the collection held a single element. Otherwise the iterator already
            // sits on the second element, so nothing is processed twice.
            if (iterator.hasNext()) {
                if (clazz.equals(UserHuntQuestion.class)) {
                    // Same routing as the first-element chain above. The two chains have to stay
                    // in step so that every type that accepts the first element can also accept
                    // the rest.
                    us_velbedex_handstandsfhunt_models_UserHuntQuestionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Trophy.class)) {
                    us_velbedex_handstandsfhunt_models_TrophyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TeamMember.class)) {
                    us_velbedex_handstandsfhunt_models_TeamMemberRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TeamBadge.class)) {
                    us_velbedex_handstandsfhunt_models_TeamBadgeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Team.class)) {
                    us_velbedex_handstandsfhunt_models_TeamRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SolvedSequentialRiddle.class)) {
                    us_velbedex_handstandsfhunt_models_SolvedSequentialRiddleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SolvedSequentialGame.class)) {
                    us_velbedex_handstandsfhunt_models_SolvedSequentialGameRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SequentialRiddle.class)) {
                    us_velbedex_handstandsfhunt_models_SequentialRiddleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SequentialGame.class)) {
                    us_velbedex_handstandsfhunt_models_SequentialGameRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RiddlePiece.class)) {
                    us_velbedex_handstandsfhunt_models_RiddlePieceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Riddle.class)) {
                    us_velbedex_handstandsfhunt_models_RiddleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MatchupModel.class)) {
                    us_velbedex_handstandsfhunt_models_MatchupModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Jabber.class)) {
                    us_velbedex_handstandsfhunt_models_JabberRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Invitation.class)) {
                    us_velbedex_handstandsfhunt_models_InvitationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HuntUser.class)) {
                    us_velbedex_handstandsfhunt_models_HuntUserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HuntQuestion.class)) {
                    us_velbedex_handstandsfhunt_models_HuntQuestionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HandstandLocation.class)) {
                    us_velbedex_handstandsfhunt_models_HandstandLocationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GameInfoCard.class)) {
                    us_velbedex_handstandsfhunt_models_GameInfoCardRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Game.class)) {
                    us_velbedex_handstandsfhunt_models_GameRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Event.class)) {
                    us_velbedex_handstandsfhunt_models_EventRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DuelProposal.class)) {
                    us_velbedex_handstandsfhunt_models_DuelProposalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DuelChallenge.class)) {
                    us_velbedex_handstandsfhunt_models_DuelChallengeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Duel.class)) {
                    us_velbedex_handstandsfhunt_models_DuelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BlockedDueler.class)) {
                    us_velbedex_handstandsfhunt_models_BlockedDuelerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Badge.class)) {
                    us_velbedex_handstandsfhunt_models_BadgeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PendingStartTimeRequest.class)) {
                    us_velbedex_handstandsfhunt_api_request_PendingStartTimeRequestRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PendingSequentialRiddleRequest.class)) {
                    us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PendingSequentialGameRequest.class)) {
                    us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PendingRiddleRequest.class)) {
                    us_velbedex_handstandsfhunt_api_request_PendingRiddleRequestRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates one object of the requested type from a JSONObject through that type's
     * proxy. The update flag is passed through unchanged, and a JSONException from the proxy
     * reaches the caller without a result.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Unlike copyOrUpdate and insert, there is no object to take a class from, so the caller's
        // Class is checked explicitly before dispatch.
        checkClass(clazz);

        // The exact class chooses the proxy. Passing a proxy class instead of the model class
        // matches no branch and ends in the missing-proxy exception.
        if (clazz.equals(UserHuntQuestion.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_UserHuntQuestionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Trophy.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_TrophyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TeamMember.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_TeamMemberRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TeamBadge.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_TeamBadgeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Team.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_TeamRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SolvedSequentialRiddle.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_SolvedSequentialRiddleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SolvedSequentialGame.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_SolvedSequentialGameRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SequentialRiddle.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_SequentialRiddleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SequentialGame.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_SequentialGameRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RiddlePiece.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_RiddlePieceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Riddle.class)) {
            // Riddle and RiddlePiece have separate JSON proxies, so the same JSON object can
            // produce different results depending on which class the caller names.
            return clazz.cast(us_velbedex_handstandsfhunt_models_RiddleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MatchupModel.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_MatchupModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Jabber.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_JabberRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Invitation.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_InvitationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(HuntUser.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_HuntUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(HuntQuestion.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_HuntQuestionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(HandstandLocation.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_HandstandLocationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GameInfoCard.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_GameInfoCardRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Game.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_GameRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Event.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_EventRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DuelProposal.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_DuelProposalRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DuelChallenge.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_DuelChallengeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Duel.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_DuelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BlockedDueler.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_BlockedDuelerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Badge.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_BadgeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PendingStartTimeRequest.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_api_request_PendingStartTimeRequestRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PendingSequentialRiddleRequest.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PendingSequentialGameRequest.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PendingRiddleRequest.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_api_request_PendingRiddleRequestRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // An unregistered class throws before the JSON object is read, so json is left
            // untouched.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates one object from a streaming reader through the type's proxy. There is no update flag
     * on this path. The reader is passed to the proxy, which reads from it, and an IOException
     * from that reading propagates to the caller.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // The class is checked before dispatch because, as with the JSONObject path, there is no
        // object to take a class from.
        checkClass(clazz);

        // Same exact-match order as the other chains. The reader is not read before a branch
        // matches, so an unknown class leaves its position unchanged.
        if (clazz.equals(UserHuntQuestion.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_UserHuntQuestionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Trophy.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_TrophyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TeamMember.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_TeamMemberRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TeamBadge.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_TeamBadgeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Team.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_TeamRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SolvedSequentialRiddle.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_SolvedSequentialRiddleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SolvedSequentialGame.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_SolvedSequentialGameRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SequentialRiddle.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_SequentialRiddleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SequentialGame.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_SequentialGameRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RiddlePiece.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_RiddlePieceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Riddle.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_RiddleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MatchupModel.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_MatchupModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Jabber.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_JabberRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Invitation.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_InvitationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HuntUser.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_HuntUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HuntQuestion.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_HuntQuestionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HandstandLocation.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_HandstandLocationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GameInfoCard.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_GameInfoCardRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Game.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_GameRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Event.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_EventRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DuelProposal.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_DuelProposalRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DuelChallenge.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_DuelChallengeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Duel.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_DuelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BlockedDueler.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_BlockedDuelerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Badge.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_BadgeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PendingStartTimeRequest.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_api_request_PendingStartTimeRequestRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PendingSequentialRiddleRequest.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PendingSequentialGameRequest.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PendingRiddleRequest.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_api_request_PendingRiddleRequestRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // An unregistered class throws without touching the reader.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes a detached copy of a realm object through its proxy, starting at depth 0 with the
     * caller's maxDepth and cache.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked")
        Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // The class always comes from the superclass, with no proxy check, so realmObject has to
        // be a proxy instance. A plain new Team() would report its own superclass, match no branch
        // and reach the final throw.
        if (clazz.equals(UserHuntQuestion.class)) {
            // 0 is the starting depth passed alongside maxDepth, and the caller's cache map is
            // handed down by reference. How deep the copy goes is decided inside the proxy from
            // these two values.
            return clazz.cast(us_velbedex_handstandsfhunt_models_UserHuntQuestionRealmProxy.createDetachedCopy((UserHuntQuestion) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Trophy.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_TrophyRealmProxy.createDetachedCopy((Trophy) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TeamMember.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_TeamMemberRealmProxy.createDetachedCopy((TeamMember) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TeamBadge.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_TeamBadgeRealmProxy.createDetachedCopy((TeamBadge) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Team.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_TeamRealmProxy.createDetachedCopy((Team) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SolvedSequentialRiddle.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_SolvedSequentialRiddleRealmProxy.createDetachedCopy((SolvedSequentialRiddle) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SolvedSequentialGame.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_SolvedSequentialGameRealmProxy.createDetachedCopy((SolvedSequentialGame) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SequentialRiddle.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_SequentialRiddleRealmProxy.createDetachedCopy((SequentialRiddle) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SequentialGame.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_SequentialGameRealmProxy.createDetachedCopy((SequentialGame) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RiddlePiece.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_RiddlePieceRealmProxy.createDetachedCopy((RiddlePiece) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Riddle.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_RiddleRealmProxy.createDetachedCopy((Riddle) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MatchupModel.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_MatchupModelRealmProxy.createDetachedCopy((MatchupModel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Jabber.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_JabberRealmProxy.createDetachedCopy((Jabber) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Invitation.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_InvitationRealmProxy.createDetachedCopy((Invitation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HuntUser.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_HuntUserRealmProxy.createDetachedCopy((HuntUser) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HuntQuestion.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_HuntQuestionRealmProxy.createDetachedCopy((HuntQuestion) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HandstandLocation.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_HandstandLocationRealmProxy.createDetachedCopy((HandstandLocation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GameInfoCard.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_GameInfoCardRealmProxy.createDetachedCopy((GameInfoCard) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Game.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_GameRealmProxy.createDetachedCopy((Game) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Event.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_EventRealmProxy.createDetachedCopy((Event) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DuelProposal.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_DuelProposalRealmProxy.createDetachedCopy((DuelProposal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DuelChallenge.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_DuelChallengeRealmProxy.createDetachedCopy((DuelChallenge) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Duel.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_DuelRealmProxy.createDetachedCopy((Duel) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BlockedDueler.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_BlockedDuelerRealmProxy.createDetachedCopy((BlockedDueler) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Badge.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_models_BadgeRealmProxy.createDetachedCopy((Badge) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PendingStartTimeRequest.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_api_request_PendingStartTimeRequestRealmProxy.createDetachedCopy((PendingStartTimeRequest) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PendingSequentialRiddleRequest.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_api_request_PendingSequentialRiddleRequestRealmProxy.createDetachedCopy((PendingSequentialRiddleRequest) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PendingSequentialGameRequest.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_api_request_PendingSequentialGameRequestRealmProxy.createDetachedCopy((PendingSequentialGameRequest) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PendingRiddleRequest.class)) {
            return clazz.cast(us_velbedex_handstandsfhunt_api_request_PendingRiddleRequestRealmProxy.createDetachedCopy((PendingRiddleRequest) realmObject, 0, maxDepth, cache));
        } else {
            // Reached for any object whose superclass is not a registered model class, including
            // objects that are not proxies.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports that none of the 29 registered types is embedded. An unregistered class throws
     * instead of returning false, and a null class fails at clazz.equals with NullPointerException
     * because there is no checkClass call first.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Each branch returns the constant false. The chain exists so that an unknown class is
        // told apart from a known one, not to vary the answer.
        if (clazz.equals(UserHuntQuestion.class)) {
            return false;
        } else if (clazz.equals(Trophy.class)) {
            return false;
        } else if (clazz.equals(TeamMember.class)) {
            return false;
        } else if (clazz.equals(TeamBadge.class)) {
            return false;
        } else if (clazz.equals(Team.class)) {
            return false;
        } else if (clazz.equals(SolvedSequentialRiddle.class)) {
            return false;
        } else if (clazz.equals(SolvedSequentialGame.class)) {
            return false;
        } else if (clazz.equals(SequentialRiddle.class)) {
            return false;
        } else if (clazz.equals(SequentialGame.class)) {
            return false;
        } else if (clazz.equals(RiddlePiece.class)) {
            return false;
        } else if (clazz.equals(Riddle.class)) {
            return false;
        } else if (clazz.equals(MatchupModel.class)) {
            return false;
        } else if (clazz.equals(Jabber.class)) {
            return false;
        } else if (clazz.equals(Invitation.class)) {
            return false;
        } else if (clazz.equals(HuntUser.class)) {
            return false;
        } else if (clazz.equals(HuntQuestion.class)) {
            return false;
        } else if (clazz.equals(HandstandLocation.class)) {
            return false;
        } else if (clazz.equals(GameInfoCard.class)) {
            return false;
        } else if (clazz.equals(Game.class)) {
            return false;
        } else if (clazz.equals(Event.class)) {
            return false;
        } else if (clazz.equals(DuelProposal.class)) {
            return false;
        } else if (clazz.equals(DuelChallenge.class)) {
            return false;
        } else if (clazz.equals(Duel.class)) {
            return false;
        } else if (clazz.equals(BlockedDueler.class)) {
            return false;
        } else if (clazz.equals(Badge.class)) {
            return false;
        } else if (clazz.equals(PendingStartTimeRequest.class)) {
            return false;
        } else if (clazz.equals(PendingSequentialRiddleRequest.class)) {
            return false;
        } else if (clazz.equals(PendingSequentialGameRequest.class)) {
            return false;
        } else if (clazz.equals(PendingRiddleRequest.class)) {
            // This is the last registered type. Like the others it is reported as not embedded.
            return false;
        } else {
            // Unlike hasPrimaryKeyImpl, this method throws for an unregistered class rather than
            // answering false.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * No registered type is embedded, so every path through this method ends in an exception and
     * none returns normally. The class is taken from realmObject's superclass, which again
     * requires a proxy instance.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedRealmObject, E realmObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked")
        Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // Each branch names its type by its full package-qualified name in the exception, unlike
        // the bare names returned by getSimpleClassNameImpl.
        if (clazz.equals(UserHuntQuestion.class)) {
            // Throws a not-embedded exception for a known type, which is different from the
            // missing-proxy exception used for unknown types. A caller can therefore tell
            // "registered but not embedded" from "not registered".
            throw getNotEmbeddedClassException("us.velbedex.handstandsfhunt.models.UserHuntQuestion");
        } else if (clazz.equals(Trophy.class)) {
            throw getNotEmbeddedClassException("us.velbedex.handstandsfhunt.models.Trophy");
        } else if (clazz.equals(TeamMember.class)) {
            throw getNotEmbeddedClassException("us.velbedex.handstandsfhunt.models.TeamMember");
        } else if (clazz.equals(TeamBadge.class)) {
            throw getNotEmbeddedClassException("us.velbedex.handstandsfhunt.models.TeamBadge");
        } else if (clazz.equals(Team.class)) {
            throw getNotEmbeddedClassException("us.velbedex.handstandsfhunt.models.Team");
        } else if (clazz.equals(SolvedSequentialRiddle.class)) {
            throw getNotEmbeddedClassException("us.velbedex.handstandsfhunt.models.SolvedSequentialRiddle");
        } else if (clazz.equals(SolvedSequentialGame.class)) {
            throw getNotEmbeddedClassException("us.velbedex.handstandsfhunt.models.SolvedSequentialGame");
        } else if (clazz.equals(SequentialRiddle.class)) {
            throw getNotEmbeddedClassException("us.velbedex.handstandsfhunt.models.SequentialRiddle");
        } else if (clazz.equals(SequentialGame.class)) {
            throw getNotEmbeddedClassException("us.velbedex.handstandsfhunt.models.SequentialGame");
        } else if (clazz.equals(RiddlePiece.class)) {
            throw getNotEmbeddedClassException("us.velbedex.handstandsfhunt.models.RiddlePiece");
        } else if (clazz.equals(Riddle.class)) {
            throw getNotEmbeddedClassException("us.velbedex.handstandsfhunt.models.Riddle");
        } else if (clazz.equals(MatchupModel.class)) {
            throw getNotEmbeddedClassException("us.velbedex.handstandsfhunt.models.MatchupModel");
        } else if (clazz.equals(Jabber.class)) {
            throw getNotEmbeddedClassException("us.velbedex.handstandsfhunt.models.Jabber");
        } else if (clazz.equals(Invitation.class)) {
            throw getNotEmbeddedClassException("us.velbedex.handstandsfhunt.models.Invitation");
        } else if (clazz.equals(HuntUser.class)) {
            throw getNotEmbeddedClassException("us.velbedex.handstandsfhunt.models.HuntUser");
        } else if (clazz.equals(HuntQuestion.class)) {
            throw getNotEmbeddedClassException("us.velbedex.handstandsfhunt.models.HuntQuestion");
        } else if (clazz.equals(HandstandLocation.class)) {
            throw getNotEmbeddedClassException("us.velbedex.handstandsfhunt.models.HandstandLocation");
        } else if (clazz.equals(GameInfoCard.class)) {
            throw getNotEmbeddedClassException("us.velbedex.handstandsfhunt.models.GameInfoCard");
        } else if (clazz.equals(Game.class)) {
            throw getNotEmbeddedClassException("us.velbedex.handstandsfhunt.models.Game");
        } else if (clazz.equals(Event.class)) {
            throw getNotEmbeddedClassException("us.velbedex.handstandsfhunt.models.Event");
        } else if (clazz.equals(DuelProposal.class)) {
            throw getNotEmbeddedClassException("us.velbedex.handstandsfhunt.models.DuelProposal");
        } else if (clazz.equals(DuelChallenge.class)) {
            throw getNotEmbeddedClassException("us.velbedex.handstandsfhunt.models.DuelChallenge");
        } else if (clazz.equals(Duel.class)) {
            throw getNotEmbeddedClassException("us.velbedex.handstandsfhunt.models.Duel");
        } else if (clazz.equals(BlockedDueler.class)) {
            throw getNotEmbeddedClassException("us.velbedex.handstandsfhunt.models.BlockedDueler");
        } else if (clazz.equals(Badge.class)) {
            throw getNotEmbeddedClassException("us.velbedex.handstandsfhunt.models.Badge");
        } else if (clazz.equals(PendingStartTimeRequest.class)) {
            // The request types report their api.request package in the message, not the models
            // package, so each literal has to match the class's real package.
            throw getNotEmbeddedClassException("us.velbedex.handstandsfhunt.api.request.PendingStartTimeRequest");
        } else if (clazz.equals(PendingSequentialRiddleRequest.class)) {
            throw getNotEmbeddedClassException("us.velbedex.handstandsfhunt.api.request.PendingSequentialRiddleRequest");
        } else if (clazz.equals(PendingSequentialGameRequest.class)) {
            throw getNotEmbeddedClassException("us.velbedex.handstandsfhunt.api.request.PendingSequentialGameRequest");
        } else if (clazz.equals(PendingRiddleRequest.class)) {
            throw getNotEmbeddedClassException("us.velbedex.handstandsfhunt.api.request.PendingRiddleRequest");
        } else {
            // An object whose superclass is not registered ends up here, so a plain unmanaged
            // instance gets the missing-proxy exception rather than the not-embedded one.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the set built in the static block. Because it is unmodifiable, callers cannot change
     * which types the mediator handles.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // The same instance comes back on every call, so identity comparisons between results hold
        // and no copy is made per call.
        return MODEL_CLASSES;
    }

    /**
     * Reports a constant that depends on no argument and no state.
     */
    @Override
    public boolean transformerApplied() {
        // Always true, whatever realm or model class is in use.
        return true;
    }
}
