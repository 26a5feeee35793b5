/*
 * Keeps the app's session and sync state in one private SharedPreferences file, and wraps common
 * Android chores around it: permission checks, dialog building, the support email, image cache
 * eviction and control of the location service. Most getters and setters read or write a single
 * key through the static sp field. The fetch-time setters store the current UTC instant as an
 * ISO-8601 string, and their getters fall back to REALLY_LONG_AGO. Questions about game state,
 * such as whether the game is active or duels are on, are answered from the current Event that
 * RealmUtils returns. Logout ties it all together: it clears preferences, starts MainActivity on a
 * cleared stack, stops location and PubNub, blanks Crashlytics keys, and empties the Realm
 * database and the Fresco and Glide caches.
 */
package us.velbedex.handstandsfhunt.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.CacheKey;
import com.facebook.cache.disk.FileCache;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.request.ImageRequest;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.Realm;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import us.velbedex.handstandsfhunt.HuntApplication;
import us.velbedex.handstandsfhunt.LocationService;
import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.api.PubnubManager;
import us.velbedex.handstandsfhunt.api.request.PendingRiddleRequest;
import us.velbedex.handstandsfhunt.api.request.PendingSequentialGameRequest;
import us.velbedex.handstandsfhunt.api.request.PendingSequentialRiddleRequest;
import us.velbedex.handstandsfhunt.api.request.PendingStartTimeRequest;
import us.velbedex.handstandsfhunt.event.EventBus;
import us.velbedex.handstandsfhunt.event.LogoutEvent;
import us.velbedex.handstandsfhunt.models.Badge;
import us.velbedex.handstandsfhunt.models.BlockedDueler;
import us.velbedex.handstandsfhunt.models.Duel;
import us.velbedex.handstandsfhunt.models.DuelProposal;
import us.velbedex.handstandsfhunt.models.Event;
import us.velbedex.handstandsfhunt.models.Game;
import us.velbedex.handstandsfhunt.models.HandstandLocation;
import us.velbedex.handstandsfhunt.models.HuntQuestion;
import us.velbedex.handstandsfhunt.models.HuntUser;
import us.velbedex.handstandsfhunt.models.Invitation;
import us.velbedex.handstandsfhunt.models.Jabber;
import us.velbedex.handstandsfhunt.models.Riddle;
import us.velbedex.handstandsfhunt.models.RiddlePiece;
import us.velbedex.handstandsfhunt.models.SequentialGame;
import us.velbedex.handstandsfhunt.models.SequentialRiddle;
import us.velbedex.handstandsfhunt.models.SolvedSequentialGame;
import us.velbedex.handstandsfhunt.models.SolvedSequentialRiddle;
import us.velbedex.handstandsfhunt.models.Team;
import us.velbedex.handstandsfhunt.models.TeamMember;
import us.velbedex.handstandsfhunt.models.Trophy;
import us.velbedex.handstandsfhunt.models.UserHuntQuestion;
import us.velbedex.handstandsfhunt.ui.activities.MainActivity;
import us.velbedex.handstandsfhunt.ui.activities.SupportActivity;

public class Util {

    private static final String AUTH_TOKEN = "auth_token";

    /**
     * Fallback for the fetch-time getters, in the same ISO-8601 UTC form the setters write, so a
     * key that was never set, or was removed, reads as a point earlier than any stored fetch time.
     */
    public static final String REALLY_LONG_AGO = "2000-01-01T00:00:00.000Z";

    private static final String APP = "TheHunt";
    private static final String EVENT_ID = "current_event_id";
    private static final String TEAM_ID = "team_id";
    private static final String USER_ID = "user_id";

    /**
     * Created once when the class loads, so HuntApplication.appContext must already be set before
     * any member of Util is first used; every preference method goes through this single instance,
     * whatever Context a caller passes.
     */
    static SharedPreferences sp = HuntApplication.appContext.getSharedPreferences(APP, Context.MODE_PRIVATE);

    //used to keep track of initial error triggering logout
    public static final int USER_NOT_FOUND_ERROR = 1;
    public static final int INTERNAL_ERROR = 2;
    /**
     * Intent extra name under which logoutWithError puts its error code for MainActivity.
     */
    public static final String ERROR = "error";

    /**
     * Sentinel stored and returned for the event, team and user ids when none is known; validEvent
     * and setLoggedIn depend on this exact value.
     */
    public static final String INVALID_ID = "-1";

    /**
     * Written right after clearAllSharedPrefs wipes the file, so it is the one flag that stays
     * true after a logout.
     */
    private static final String HAS_CLEARED_SHARED_PREFS = "has_cleared_shared_prefs";

    private static final String LAST_RIDDLE_FETCH = "last_riddle_fetch";
    private static final String LAST_USER_FETCH = "last_user_fetch";
    private static final String LAST_TEAM_FETCH = "last_team_fetch";
    private static final String LAST_GAME_ESSENTIAL_FETCH = "last_game_essential_fetch";
    private static final String LAST_POST_GAME_PHOTO_URL = "last_post_game_photo_path";
    private static final String LAST_BADGE_FETCH = "last_badge_fetch";
    private static final String LAST_DELETED_TEAMS_FETCH = "last_deleted_teams_fetch";
    private static final String IS_LOGGED_IN = "is_logged_in";

    private static final String HAS_SHOWN_PLAYER_EDUCATION = "has_shown_player_education";
    /**
     * Counter key read by getNumTimesShownFacialDetection, which returns 0 until a value is saved.
     */
    private static final String NUM_TIMES_SHOWN_FACIAL_DETECTION = "num_times_shown_facial_detection";
    private static final String LAST_LEADERBOARD_UPDATE = "last_leaderboard_update";

    /**
     * These keys hold a second user id and auth token, kept apart from USER_ID and AUTH_TOKEN;
     * their getters return an empty string when unset.
     */
    private static final String HANDSTAND_USER_ID = "handstand_user_id";
    private static final String HANDSTAND_AUTH_TOKEN = "handstand_auth_token";

    public static boolean isUserLogged = false;

    /**
     * Set to true at the end of logoutWithError; nothing in this class sets it back to false.
     */
    public static boolean isLoggingOut = false;



    /**
     * Get the status bar height
     * @return Number of pixels to arrive at the base of the status bar
     */
    public static int getStatusBarHeight(Context context) {

        // Stays 0 when the platform has no status_bar_height dimension, because getIdentifier
        // returns 0 for a missing resource.
        int result = 0;
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0)
            result = context.getResources().getDimensionPixelSize(resId);

        return result;
    }

    public static void setLoggedIn(Context context, boolean isLoggedIn) {
        // Logging out also resets the stored event and team ids to INVALID_ID, so validEvent turns
        // false and getTeamId returns the sentinel until new ids are saved.
        if (!isLoggedIn){
            Util.setEvent(context, Util.INVALID_ID);
            Util.setTeamId(context, Util.INVALID_ID);
        }

        sp.edit().putBoolean(IS_LOGGED_IN, isLoggedIn).apply();
    }

    /**
     * Reads false when the key is missing, which is also the state right after
     * clearAllSharedPrefs.
     */
    public static boolean getLoggedIn(Context context) {
        boolean isLoggedIn = sp.getBoolean(IS_LOGGED_IN, false);
        return isLoggedIn;
    }

    public static void setPlayerOnboardingShown() {
        sp.edit().putBoolean(HAS_SHOWN_PLAYER_EDUCATION, true).apply();
    }

    public static boolean hasShownPlayerEducation() {
        return sp.getBoolean(HAS_SHOWN_PLAYER_EDUCATION, false);
    }

    public static int getNumTimesShownFacialDetection(){
        return sp.getInt(NUM_TIMES_SHOWN_FACIAL_DETECTION, 0);
    }

    /**
     * Stores the exact count given; callers increment it themselves.
     */
    public static void setNumTimesShownFacialDetection(int numTimesShown) {
        sp.edit().putInt(NUM_TIMES_SHOWN_FACIAL_DETECTION, numTimesShown).apply();
    }

    public static void setLastRiddleFetch() {
        // Joda's DateTime toString gives an ISO-8601 string with milliseconds and a UTC zone, the
        // same shape as REALLY_LONG_AGO, so stored and default values share one format.
        final DateTime currDateTime = new DateTime(DateTimeZone.UTC);
        final String currDateTimeString = currDateTime.toString();
        sp.edit().putString(LAST_RIDDLE_FETCH, currDateTimeString).apply();
    }

    /**
     * Returns REALLY_LONG_AGO until setLastRiddleFetch has run, and again after
     * removeAllFetchSharedPrefs or clearAllSharedPrefs drops the key.
     */
    public static String getLastRiddleFetch() {
        return sp.getString(LAST_RIDDLE_FETCH, REALLY_LONG_AGO);
    }


    public static void setLastGameEssentialFetch() {
        final DateTime currDateTime = new DateTime(DateTimeZone.UTC);
        final String currDateTimeString = currDateTime.toString();
        sp.edit().putString(LAST_GAME_ESSENTIAL_FETCH, currDateTimeString).apply();
    }

    public static String getLastGameEssentialFetch() {
        return sp.getString(LAST_GAME_ESSENTIAL_FETCH, REALLY_LONG_AGO);
    }

    /**
     * Saved exactly as given, including null.
     */
    public static void setLastPostGamePhotoUrl(String photoUrl) {
        sp.edit().putString(LAST_POST_GAME_PHOTO_URL, photoUrl).apply();
    }

    /**
     * Returns null, not REALLY_LONG_AGO, when no photo URL was saved.
     */
    public static String getLastPostGamePhotoUrl() {
        return sp.getString(LAST_POST_GAME_PHOTO_URL, null);
    }

    public static void setLastDeletedTeamsFetch() {
        final DateTime currDateTime = new DateTime(DateTimeZone.UTC);
        final String currDateTimeString = currDateTime.toString();
        sp.edit().putString(LAST_DELETED_TEAMS_FETCH, currDateTimeString).apply();
    }

    public static String getLastDeletedTeamsFetch() {
        return sp.getString(LAST_DELETED_TEAMS_FETCH, REALLY_LONG_AGO);
    }

    public static void setLastBadgeFetch() {
        final DateTime currDateTime = new DateTime(DateTimeZone.UTC);
        final String currDateTimeString = currDateTime.toString();
        sp.edit().putString(LAST_BADGE_FETCH, currDateTimeString).apply();
    }

    public static String getLastBadgeFetch() {
        return sp.getString(LAST_BADGE_FETCH, REALLY_LONG_AGO);
    }

    public static void setLastUserFetch() {
        final DateTime currDateTime = new DateTime(DateTimeZone.UTC);
        final String currDateTimeString = currDateTime.toString();
        sp.edit().putString(LAST_USER_FETCH, currDateTimeString).apply();
    }

    public static String getLastUserFetch() {
        return sp.getString(LAST_USER_FETCH, REALLY_LONG_AGO);
    }

    public static void setLastTeamFetch() {
        final DateTime currDateTime = new DateTime(DateTimeZone.UTC);
        final String currDateTimeString = currDateTime.toString();
        sp.edit().putString(LAST_TEAM_FETCH, currDateTimeString).apply();
    }

    public static String getLastTeamFetch() {
        return sp.getString(LAST_TEAM_FETCH, REALLY_LONG_AGO);
    }

    public static void setLastLeaderboardUpdatedAt() {
        final DateTime currDateTime = new DateTime(DateTimeZone.UTC);
        final String currDateTimeString = currDateTime.toString();
        sp.edit().putString(LAST_LEADERBOARD_UPDATE, currDateTimeString).apply();
    }

    /**
     * Unlike the fetch timestamps, this getter returns null when the value was never set, so
     * callers must handle null.
     */
    public static String getLastLeaderboardUpdatedAt() {
        return sp.getString(LAST_LEADERBOARD_UPDATE, null);
    }

    /**
     * Also called from setLoggedIn and logoutWithError with INVALID_ID to forget the current
     * event.
     */
    public static void setEvent(Context context, String eventId) {
        sp.edit().putString(EVENT_ID, eventId).apply();
    }

    /**
     * The Context plays no part in the lookup; getEventWithoutContext reads the same key and
     * returns the same value.
     */
    public static String getEvent(Context context){
        return sp.getString(EVENT_ID, INVALID_ID);
    }

    public static String getEventWithoutContext(){
        return sp.getString(EVENT_ID, INVALID_ID);
    }

    /**
     * With no current Event stored, duels count as active; otherwise the event's own flag decides.
     */
    public static boolean isDuelsActive() {
        Event event = RealmUtils.getCurrentEvent();
        if (event == null) {
            return true;
        } else {
            return event.isDuelsActive();
        }
    }

    /**
     * True only when the stored event id differs from INVALID_ID "-1", that is, once a real event
     * id has been saved.
     */
    public static boolean validEvent(Context context) {
        return !getEvent(context).equals(INVALID_ID);
    }

    public static String createSolvedRiddleS3Url(Context context, String teamId) {
        // aws_url is a format string filled with the prod_bucket name, and the solved-media path
        // from getSolvedMediaPath is appended to it.
        String aws_url = context.getString(R.string.aws_url, context.getString(R.string.prod_bucket));
        return aws_url + getSolvedMediaPath();
    }

    /**
     * Builds a relative key from the stored ids: event "7" and team "42" give
     * "events/7/teams/42/riddles/". With nothing stored, both parts read as "-1".
     */
    public static String getSolvedMediaPath() {
        final String teamId = getTeamId();
        return "events/" + getEventWithoutContext() + "/teams/" + teamId + "/riddles/";
    }

    public static String createProfileImageS3Url(Context context, String imageUrl){
        String aws_url = context.getString(R.string.aws_url, context.getString(R.string.prod_bucket));
        // The image name is placed into the profile_image_path format string and appended to the
        // bucket base URL; createTeamImageS3Url does the same with team_image_path.
        return aws_url + context.getString(R.string.profile_image_path, imageUrl);
    }

    public static String createTeamImageS3Url(Context context, String imageUrl){
        String aws_url = context.getString(R.string.aws_url, context.getString(R.string.prod_bucket));
        return aws_url + context.getString(R.string.team_image_path, imageUrl);
    }

    /**
     * Returns only the bucket base URL; callers append their own path.
     */
    public static String createPostGameExperienceShareS3BaseUrl(Context context){
        String aws_url = context.getString(R.string.aws_url, context.getString(R.string.prod_bucket));
        return aws_url;
    }

    public static void setTeamId(Context context, String teamId) {
        sp.edit().putString(TEAM_ID, teamId).apply();
    }

    /**
     * Both getTeamId overloads read TEAM_ID from sp and return INVALID_ID until setTeamId or
     * setLoggedIn stores a value.
     */
    public static String getTeamId(Context context){
        return sp.getString(TEAM_ID, INVALID_ID);
    }

    public static void clearAllSharedPrefs() {
        // apply() commits edits in call order, so the clear runs first and the
        // HAS_CLEARED_SHARED_PREFS flag written next survives it.
        sp.edit().clear().apply();
        setHasClearedSharedPrefs(true);
    }
    public static void setHasClearedSharedPrefs(boolean hasCleared){
        sp.edit().putBoolean(HAS_CLEARED_SHARED_PREFS, hasCleared).apply();
    }
    public static boolean hasClearedSharedPrefs() {
        return sp.getBoolean(HAS_CLEARED_SHARED_PREFS, false);
    }

    public static String getTeamId(){
        return sp.getString(TEAM_ID, INVALID_ID);
    }

    public static void setUserId(Context context, String userId) {
        sp.edit().putString(USER_ID, userId).apply();
    }

    public static String getUserId(Context context){
        return sp.getString(USER_ID, INVALID_ID);
    }

    public static String getUserId(){
        return sp.getString(USER_ID, INVALID_ID);
    }

    /**
     * Looks up the Team whose id equals the stored team id; Realm's findFirst gives null when
     * nothing matches, for instance when the id is INVALID_ID.
     */
    public static Team getCurrTeam(){
        Context context = HuntApplication.appContext;
        String teamId = getTeamId(context);

        Realm realm = Realm.getInstance(HuntApplication.realmConfig);
        Team currTeam = realm.where(Team.class)
                             .equalTo("id", teamId)
                             .findFirst();
        return currTeam;
    }

    /**
     * Same lookup for HuntUser using the stored user id; it is null when no matching user is in
     * the database.
     */
    public static HuntUser getCurrentUser(Context context) {
        String userId = getUserId(context);
        final Realm realm = Realm.getInstance(HuntApplication.realmConfig);
        final HuntUser currUser = realm.where(HuntUser.class)
                                       .equalTo("id", userId)
                                       .findFirst();
        return currUser;
    }

    /**
     * Dropping these keys makes each of these fetch getters fall back to REALLY_LONG_AGO; the
     * leaderboard and deleted-teams timestamps are not removed here.
     */
    public static void removeAllFetchSharedPrefs() {
        sp.edit().remove(LAST_RIDDLE_FETCH).apply();
        sp.edit().remove(LAST_BADGE_FETCH).apply();
        sp.edit().remove(LAST_TEAM_FETCH).apply();
        sp.edit().remove(LAST_USER_FETCH).apply();
        sp.edit().remove(LAST_GAME_ESSENTIAL_FETCH).apply();
    }

    /**
     * Plain logout passes -1, which logoutWithError treats as having no error code to forward.
     */
    public synchronized static void logout(Context context) {
        logoutWithError(context, -1);
    }

    /**
     * Both entry points are synchronized on the class, so two logouts cannot interleave. The
     * getLoggedIn check turns every later call into a no-op until setLoggedIn(true) runs again,
     * since the cleared preferences read as logged out.
     */
    public synchronized static void logoutWithError(Context context, int errorCode) {
        if (!getLoggedIn(context))
            return;

        setLoggedIn(context, false);
        setEvent(context, Util.INVALID_ID);
        removeAllFetchSharedPrefs();

        // The LogoutEvent is fired before unregister is called for that event type.
        EventBus.fireEvent(new LogoutEvent());
        EventBus.unregister(LogoutEvent.class);

        // Wipes every key, including auth tokens and stored ids, then sets
        // HAS_CLEARED_SHARED_PREFS.
        clearAllSharedPrefs();

        //go back to MainActivity, clearing the activities above it
        Intent intent = getMainActivityIntent(context);
        // Only a real error code, such as USER_NOT_FOUND_ERROR or INTERNAL_ERROR, is attached
        // under ERROR; -1 means there is none.
        if (errorCode != -1) {
            intent.putExtra(ERROR, errorCode);
        }
        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a Context that
        // is not an Activity, such as the application context or a service.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);

        // Stops LocationService and shuts down the PubNub manager after the new activity has been
        // requested.
        stopTrackingLocation();
        PubnubManager.getInstance().shutdown();

        //Clear user info in crashlytics
        FirebaseCrashlytics.getInstance().setCustomKey("email","");
        FirebaseCrashlytics.getInstance().setCustomKey("name","");
        FirebaseCrashlytics.getInstance().setCustomKey("id", "");

        // Runs asynchronously, so the database may still hold data when this method returns.
        clearDb();

        //Delete all items from image caches
        Fresco.getImagePipeline().clearCaches();
        // Glide's memory cache must be cleared on the main thread and its disk cache off it, which
        // is why this call and the background runnable are split.
        Glide.get(HuntApplication.appContext).clearMemory();
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                Glide.get(HuntApplication.appContext).clearDiskCache();
            }
        });
        isLoggingOut = true;
    }

    /**
     * CLEAR_TOP finishes every activity above an existing MainActivity in the task, so back
     * navigation cannot return to screens from the logged-out session.
     */
    public static Intent getMainActivityIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * Deletes each listed model class and then calls deleteAll, all in one async transaction. The
     * Realm opened here is closed in both the success and the error callback, and a failure is
     * only reported to Crashlytics.
     */
    public static void clearDb() {
        final Realm realm = Realm.getInstance(HuntApplication.realmConfig);
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(Badge.class);
                realm.delete(Event.class);
                realm.delete(Game.class);
                realm.delete(Riddle.class);
                realm.delete(RiddlePiece.class);
                realm.delete(Team.class);
                realm.delete(TeamMember.class);
                realm.delete(Trophy.class);
                realm.delete(HuntUser.class);
                realm.delete(Jabber.class);
                realm.delete(Invitation.class);
                realm.delete(SequentialGame.class);
                realm.delete(SequentialRiddle.class);
                realm.delete(SolvedSequentialGame.class);
                realm.delete(SolvedSequentialRiddle.class);
                realm.delete(DuelProposal.class);
                realm.delete(Duel.class);
                realm.delete(BlockedDueler.class);
                realm.delete(PendingRiddleRequest.class);
                realm.delete(PendingSequentialGameRequest.class);
                realm.delete(PendingSequentialRiddleRequest.class);
                realm.delete(HandstandLocation.class);
                realm.delete(HuntQuestion.class);
                realm.delete(UserHuntQuestion.class);
                realm.delete(PendingStartTimeRequest.class);

                realm.deleteAll();
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                realm.close();
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                FirebaseCrashlytics.getInstance().recordException(error);
                realm.close();
            }
        });

    }

    /**
     * Saves the token and whether it reached the server in a single edit, so both values are
     * written together.
     */
    public static void setGCMToken(Context context, boolean sentToServer, String token) {
        sp.edit().putBoolean("gcm_sent_token", sentToServer).putString("gcm_token", token).apply();
    }

    public static String getGCMToken(Context context){
        return sp.getString("gcm_token", "");
    }

    public static void putHandstandAuthToken(String value, Context context) {
        sp.edit().putString(HANDSTAND_AUTH_TOKEN, value).apply();
    }

    public static String getHandstandAuthToken(Context context){
        return sp.getString(HANDSTAND_AUTH_TOKEN, "");
    }

    public static void putHandstandUserId(String value, Context context) {
        sp.edit().putString(HANDSTAND_USER_ID, value).apply();
    }

    public static String getHandstandUserId(Context context){
        return sp.getString(HANDSTAND_USER_ID, "");
    }

    public static void putAuthToken(String value, Context context) {
        sp.edit().putString(AUTH_TOKEN, value).apply();
    }

    public static String getAuthToken(Context context){
        // Falls back to the literal placeholder "no-token-provided" rather than an empty string,
        // unlike the other token getters.
        return sp.getString(AUTH_TOKEN, "no-token-provided");
    }

    public static boolean isValidEmail(String email) {
        // Null and empty input fail early; anything else must fully match Android's EMAIL_ADDRESS
        // pattern.
        if(TextUtils.isEmpty(email)){
            return false;
        }else{
            return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
        }
    }

    public static boolean isValidPhone(String phone){
        // Matching the pattern is not enough: the length must also be 6 to 13 characters. For
        // example, "12345" fails on length, while "5551234567" passes if it matches PHONE.
        boolean check = android.util.Patterns.PHONE.matcher(phone).matches();
        if (phone.length() < 6 || phone.length() > 13){
            check = false;
        }
        return check;
    }

    /**
     * Network is optional when the current event has offline mode on, or when isCorpBuild is true;
     * in every other case, including when no event is stored, it is required.
     */
    public static boolean isNetworkRequired() {
        if (RealmUtils.getCurrentEvent() != null && RealmUtils.getCurrentEvent().isOfflineModeActive()) {
            return false;
        } else if (Util.isCorpBuild()) {
            return false;
        }
        return true;
    }

    /**
     * Both PubNub keys come from the release string resources.
     */
    public static String getPubnubPublisherKey() {
        return HuntApplication.appContext.getString(R.string.pubnub_pub_key_release);
    }

    public static String getPubnubSubscriberKey() {
        return HuntApplication.appContext.getString(R.string.pubnub_sub_key_release);
    }

    /**
     * Runs synchronously on the caller's thread. It resets every stored Riddle to its unsolved
     * state, then deletes all solved sequential games and riddles in the same transaction, so
     * either all changes commit or none do.
     */
    public static void removeSolvedRiddles() {
        Realm realm = Realm.getInstance(HuntApplication.realmConfig);

        // Any exception is recorded in Crashlytics and swallowed, and the finally block closes the
        // Realm whether the transaction succeeded or not.
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    List<Riddle> riddles = realm.where(Riddle.class)
                            .findAll();

                    for (int i = 0; i < riddles.size(); i++) {
                        Riddle riddle = riddles.get(i);
                        riddle.setSolved(false);
                        riddle.setSolvedRiddleId(null);
                        riddle.setAnswerMediaUrl(null);
                        riddle.setAnswerText(null);
                        riddle.setSolvedLatitude(0.0);
                        riddle.setSolvedLongitude(0.0);
                        riddle.setPointsAwarded(0);
                    }

                    realm.copyToRealmOrUpdate(riddles);

                    realm.delete(SolvedSequentialGame.class);
                    realm.delete(SolvedSequentialRiddle.class);
                }
            });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        } finally {
            realm.close();
        }
    }

    /**
     * TIRAMISU is API 33, where the media read permissions and the notification permission replace
     * the storage permissions checked on older versions.
     */
    public static boolean checkAllPermissions(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)  {
            return checkAllPermissionsAboveTiramisu(context);
        } else {
            return checkAllPermissionsBelowTiramisu(context);
        }
    }

    /**
     * Requires location, phone call, image and video read, camera and notification permission; a
     * null context returns false.
     */
    private static boolean checkAllPermissionsAboveTiramisu(Context context){

        if (context == null)
            return false;

        int permissionCheck1 = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        int permissionCheck2 = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
        int permissionCheck3 = ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE);
        int permissionCheck5 = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES);
        int permissionCheck6 = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_VIDEO);
        int permissionCheck7 = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
        boolean hasFineLocation = (permissionCheck1 == PackageManager.PERMISSION_GRANTED);
        boolean hasCoarseLocation = (permissionCheck2 == PackageManager.PERMISSION_GRANTED);
        // The notification check goes through PermissionsUtil with the application context, not
        // the Context passed in.
        boolean hasNotificationsRequest = PermissionsUtil.isNotificationPermissionGranted(HuntApplication.appContext);
        Event currEvent = RealmUtils.getCurrentEvent();
        // For a home-school event, location counts as granted even when the user has denied it.
        if (currEvent != null) {
            if (currEvent.isHomeSchool()) {
                hasFineLocation = true;
                hasCoarseLocation = true;
            }
        }

        return (hasFineLocation && hasCoarseLocation &&
                permissionCheck5 == PackageManager.PERMISSION_GRANTED &&
                permissionCheck6 == PackageManager.PERMISSION_GRANTED &&
                permissionCheck7 == PackageManager.PERMISSION_GRANTED &&
                permissionCheck3 == PackageManager.PERMISSION_GRANTED &&
                hasNotificationsRequest);
    }
    /**
     * Same rule for older releases, with write and read external storage in place of the media and
     * notification permissions.
     */
    private static boolean checkAllPermissionsBelowTiramisu(Context context){

        if (context == null)
            return false;

        int permissionCheck1 = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
        int permissionCheck2 = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
        int permissionCheck3 = ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE);
        int permissionCheck4 = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int permissionCheck5 = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        int permissionCheck6 = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);

        boolean hasFineLocation = (permissionCheck1 == PackageManager.PERMISSION_GRANTED);
        boolean hasCoarseLocation = (permissionCheck2 == PackageManager.PERMISSION_GRANTED);

        Event currEvent = RealmUtils.getCurrentEvent();
        if (currEvent != null) {
            if (currEvent.isHomeSchool()) {
                hasFineLocation = true;
                hasCoarseLocation = true;
            }
        }

        return (hasFineLocation && hasCoarseLocation &&
                permissionCheck4 == PackageManager.PERMISSION_GRANTED &&
                permissionCheck5 == PackageManager.PERMISSION_GRANTED &&
                permissionCheck6 == PackageManager.PERMISSION_GRANTED &&
                permissionCheck3 == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for a single permission.
     */
    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    //True while the current time lies between the event's start and end time
    public static boolean isGameActive() {
        // This Realm is closed on every return path, both the early return and through finally.
        Realm realm = Realm.getInstance(HuntApplication.realmConfig);
        Event currEvent = RealmUtils.getCurrentEvent();

        // With no event or no start time, the game is not active.
        if (currEvent == null || currEvent.getStartTime() == null) {
            realm.close();
            return false;
        }

        SimpleDateFormat sdf = TimeUtils.getHandstandDateFormat();

        try {
            // Start is inclusive and end is exclusive: with start 10:00 and end 12:00, a current
            // time of exactly 12:00 gives false. A null or unparseable end time makes parse throw,
            // and the catch turns that into false.
            Date date = sdf.parse(currEvent.getStartTime());
            Date dateTwo = sdf.parse(currEvent.getEndTime());

            if (date == null || dateTwo == null) return false;

            long currTimeMillis = System.currentTimeMillis();
            return currTimeMillis >= date.getTime() && currTimeMillis < dateTwo.getTime();
        } catch (Exception e) {
            return false;
        } finally {
            realm.close();
        }
    }

    /**
     * Needs a current event with a non-empty end time; the comparison itself is done by
     * TimeUtils.isCurrTimeGreater.
     */
    public static boolean isGameEnded() {
        Event currEvent = RealmUtils.getCurrentEvent();

        return currEvent != null &&
                !TextUtils.isEmpty(currEvent.getEndTime()) &&
                TimeUtils.isCurrTimeGreater(currEvent.getEndTime(), false);
    }

    /**
     * Stopping a service that is not running does no harm; stopService simply returns false.
     */
    public static void stopTrackingLocation() {
        Intent serviceIntent = new Intent(HuntApplication.appContext, LocationService.class);
        HuntApplication.appContext.stopService(serviceIntent);
    }

    /**
     * Stops the location service when the game is not active, and starts it during an active game
     * whose event tracks location.
     */
    public static void startTrackingLocation() {
        if (!Util.isGameActive()) {
            Util.stopTrackingLocation();
        } else if (RealmUtils.getCurrentEvent().isTrackLocation()) {
            HuntApplication.appContext.startService(new Intent(HuntApplication.appContext, LocationService.class));
        }
    }

    public static boolean isEventCorporate() {
        Event event = RealmUtils.getCurrentEvent();

        if (event == null) {
            return false;
        } else {
            return event.isCorporate();
        }
    }

    /**
     * Always false here.
     */
    public static boolean isCorpBuild() {
        return false;
    }

    /**
     * Reports the static flag set at the end of logoutWithError.
     */
    public static boolean isLoggingOut() {
        if (isLoggingOut) {
            return true;
        } else {
            return false;
        }
    }

    public static void emailHandstandSupport(Context context) {
        // The message/rfc822 type limits the chooser to apps that handle email; if no app can
        // handle it, the exception is recorded and a toast is shown instead.
        Intent Email = new Intent(Intent.ACTION_SEND);
        Email.setType("message/rfc822");
        Email.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@company.example"});
        Email.putExtra(Intent.EXTRA_SUBJECT, context.getResources().getString(R.string.need_help_with_my_app));

        try {
            context.startActivity(Intent.createChooser(Email, context.getResources().getString(R.string.email_us_excla)));
        } catch (ActivityNotFoundException ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
            Toast.makeText(context, context.getResources().getString(R.string.no_email_clients_installed), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Picks the plural suffix: 0 and any count above 1 give "s", while 1 and negative counts give
     * "".
     */
    public static String makePlural(long num) {
        String plur =  num == 0 || num > 1 ? "s" : "";
        return plur;
    }

    /**
     * CommonUtils shows the dialog before its texts and listeners are set. The first button
     * dismisses it and opens SupportActivity, and the second only dismisses it; the dialog is
     * returned so callers keep a handle.
     */
    public static AlertDialog showCancelAndSupportDialog(Context context, LayoutInflater inflater) {
        View dialogView = inflater.inflate(R.layout.dialog_two_buttons, null, false);
        final AlertDialog alertDialog = new CommonUtils(context).showDialog(dialogView);


        TextView title = (TextView) dialogView.findViewById(R.id.dialog_title);
        title.setText(R.string.help);

        TextView instructions = (TextView) dialogView.findViewById(R.id.dialog_desc);
        instructions.setText(R.string.dont_worry_here_for_you);

        Button button = (Button) dialogView.findViewById(R.id.dialog_button_one);
        button.setText(R.string.contact_support);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                Intent intent = new Intent(context, SupportActivity.class);
                context.startActivity(intent);
            }
        });

        Button cancelBtn = (Button) dialogView.findViewById(R.id.dialog_button_two);
        cancelBtn.setText(R.string.btn_cancel);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        return alertDialog;
    }

    /**
     * Each given button is appended in order to the top layout, preceded by a 1dp light grey
     * divider, and restyled; with no buttons only the title and message appear. A Button that
     * already has a parent makes addView throw.
     */
    public static AlertDialog createAlertDialog(Context context, LayoutInflater inflater, String title,
                                         String message, Button... buttons) {

        View dialogView = inflater.inflate(R.layout.dialog_layout, null, false);
        LinearLayout topLayout = (LinearLayout) dialogView.findViewById(R.id.top_dialog_layout);

        final AlertDialog alertDialog = new CommonUtils(context)
                .showDialog(dialogView);

        TextView titleText = (TextView) dialogView.findViewById(R.id.dialog_title);
        titleText.setText(title);
        TextView descText = (TextView) dialogView.findViewById(R.id.dialog_desc);
        descText.setText(message);

        for(int i = 0; i < buttons.length; i++) {
            Button button = buttons[i];

            LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, (int) DisplayUtils.convertDpToPixel(1, context));

            View divider = new View(context);
            divider.setLayoutParams(dividerParams);
            divider.setBackgroundColor(context.getResources().getColor(R.color.grey_light));
            topLayout.addView(divider);

            LinearLayout.LayoutParams height = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            button.setTextSize(14f);
            button.setTextColor(context.getResources().getColor(android.R.color.holo_blue_dark));
            button.setLayoutParams(height);
            button.setAllCaps(false);
            button.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            topLayout.addView(button);

        }


        return alertDialog;
    }

    /**
     * Null URLs are ignored; otherwise the URI is evicted from Fresco's image pipeline caches, so
     * the next load fetches it again.
     */
    public static void removeUriFromCache(String url) {
        if (url == null)
            return;

        Uri uri = Uri.parse(url);

        if (uri == null)
            return;

        Fresco.getImagePipeline().evictFromCache(uri);
    }

    /**
     * Returns the file in Fresco's main disk cache under the request's encoded cache key when such
     * an entry exists, and otherwise the request's own source file.
     */
    private File getCacheFile(ImageRequest imageRequest) {
        FileCache mainFileCache = ImagePipelineFactory.getInstance().getMainFileCache();

        DefaultCacheKeyFactory defaultCacheKeyFactory = DefaultCacheKeyFactory.getInstance();
        CacheKey cacheKey = defaultCacheKeyFactory.getEncodedCacheKey(imageRequest, false);

        File localFile = imageRequest.getSourceFile();

        if (mainFileCache.hasKey(cacheKey)
                && mainFileCache.getResource(cacheKey) != null) {
            FileBinaryResource fileResource = (FileBinaryResource)
                    mainFileCache.getResource(cacheKey);
            localFile = fileResource.getFile();
        }

        return localFile;
    }

    /**
     * Truncates toward zero: 3 of 8 gives 37, not 38. A total of 0 yields 0 instead of dividing by
     * zero.
     */
    public static int calculatePercentage(int obtained, int total){
        if (total==0)
            return 0;
        return (int) ((float) obtained / total * 100.0f);
    }

}
