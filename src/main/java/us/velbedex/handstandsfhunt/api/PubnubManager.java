/*
 * Connects the app to PubNub realtime messaging and FCM push, and turns incoming JSON messages
 * into Realm writes and EventBus events. A lazily built singleton creates one PubNub client and
 * derives four channel names from the stored user, team and event ids. It puts those channels in a
 * per-user channel group and subscribes to the group; once the FCM token arrives, the same
 * channels are registered for push. One subscribe listener routes each message by its channel,
 * then by the first matching top-level key, to a handler that parses models with ParsingUtils and
 * upserts them into Realm. The successfullyInitialized flag is set by the asynchronous group and
 * push callbacks, and lets subscribeIfNecessary run setup again after a failure.
 */
package us.velbedex.handstandsfhunt.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pubnub.api.PubNub;
import com.pubnub.api.PubNubException;
import com.pubnub.api.UserId;
import com.pubnub.api.callbacks.PNCallback;
import com.pubnub.api.callbacks.SubscribeCallback;
import com.pubnub.api.enums.PNPushType;
import com.pubnub.api.enums.PNStatusCategory;
import com.pubnub.api.models.consumer.PNStatus;
import com.pubnub.api.models.consumer.channel_group.PNChannelGroupsAddChannelResult;
import com.pubnub.api.models.consumer.pubsub.PNMessageResult;
import com.pubnub.api.models.consumer.push.PNPushAddChannelResult;
import com.pubnub.api.models.consumer.push.payload.PushPayloadHelper;
import com.pubnub.api.v2.PNConfiguration;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

import us.velbedex.handstandsfhunt.HuntApplication;
import us.velbedex.handstandsfhunt.event.EventBus;
import us.velbedex.handstandsfhunt.event.InvitationEvent;
import us.velbedex.handstandsfhunt.event.JabberEvent;
import us.velbedex.handstandsfhunt.event.RiddleSolvedEvent;
import us.velbedex.handstandsfhunt.event.RiddlesSolvedCountUpdated;
import us.velbedex.handstandsfhunt.event.SolvedSequentialGameEvent;
import us.velbedex.handstandsfhunt.models.Duel;
import us.velbedex.handstandsfhunt.models.DuelChallenge;
import us.velbedex.handstandsfhunt.models.DuelProposal;
import us.velbedex.handstandsfhunt.models.Event;
import us.velbedex.handstandsfhunt.models.HuntUser;
import us.velbedex.handstandsfhunt.models.Invitation;
import us.velbedex.handstandsfhunt.models.Jabber;
import us.velbedex.handstandsfhunt.models.Riddle;
import us.velbedex.handstandsfhunt.models.SolvedSequentialGame;
import us.velbedex.handstandsfhunt.models.Team;
import us.velbedex.handstandsfhunt.models.Trophy;
import us.velbedex.handstandsfhunt.util.ParsingUtils;
import us.velbedex.handstandsfhunt.util.Util;

public class PubnubManager {
    /**
     * Keys are read from Util once, when the class loads; PubNub needs the subscribe key to
     * receive and the publish key to publish.
     */
    private static final String SUBSCRIBE_KEY = Util.getPubnubSubscriberKey();
    private static final String PUBLISH_KEY = Util.getPubnubPublisherKey();


    /**
     * Top-level keys of incoming message objects. The dispatcher in subscribeToAllChannels tests
     * them with has() to choose a handler, so each string must match the key the server sends.
     */
    private static final String TEAMS_TAG = "teams";
    private static final String TEAM_TAG = "team";
    private static final String RIDDLES_TAG = "eventRiddles";
    private static final String SOLVED_RIDDLES_TAG = "solvedRiddles";
    private static final String JABBER_TAG = "eventJabber";
    private static final String EVENT_TAG = "trophies";
    private static final String TROPHIES_TAG = "trophies";
    private static final String INVITATION_TAG = "invitation";
    private static final String DUEL_PROPOSAL_TAG = "duelProposal";
    private static final String DUEL_TAG = "duel";
    private static final String SOLVED_SEQUENTIAL_GAME_TAG = "solvedSequentialGame";

    /**
     * The single shared instance; shutdown clears it so the next getInstance builds a fresh
     * manager and client.
     */
    private static PubnubManager mInstance;

    /**
     * Null until setup builds it, and null again after shutdown.
     */
    private PubNub mPubnub;

    /**
     * Kept so that a later subscribeToAllChannels can remove the previous listener before adding a
     * new one; otherwise each message would be handled once per registered listener.
     */
    private SubscribeCallback mSubscribeCallback;

    /**
     * Written by both the channel group callback and the push registration callback, so whichever
     * finishes last decides the value. A false value makes subscribeIfNecessary run setup again.
     */
    private boolean successfullyInitialized;
    /**
     * Handler on the main looper. Handlers that use executeTransactionAsync post their work here,
     * because Realm async transactions need a thread that has a Looper.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    private static final String TAG = "PubnubManager";

    /**
     * Channels added to the group and registered for push. createChannels appends to it, and
     * unsubscribeAllChannels replaces it with an empty list.
     */
    private List<String> channelsList = new ArrayList<>();

    /**
     * Names built by createChannels; the message listener compares each incoming channel against
     * them.
     */
    private String teamChannel, rankingChannel, gameChannel, userChannel, group;

    /**
     * Token read from stored preferences; createChannels refuses to build channels while it is
     * empty.
     */
    private String fcmToken;

    private PubnubManager(Context context) {
        setup(context);
    }

    /**
     * synchronized so that two concurrent first calls build only one manager; it passes the
     * application context rather than an Activity.
     */
    public static synchronized PubnubManager getInstance() {
        if (mInstance == null) {
            mInstance = new PubnubManager(HuntApplication.appContext);
        }

        return mInstance;
    }

    /**
     * Runs setup again when the client is missing or a registration callback reported failure;
     * setup reuses an existing client.
     */
    public void subscribeIfNecessary(Context context) {
        if (mPubnub == null || !successfullyInitialized) {
            setup(context);
        }
    }

    /**
     * Builds the client only once, with the stored user id as the PubNub UserId and TLS on. Only
     * when createChannels succeeds does it subscribe and start the FCM token fetch, whose callback
     * then registers push.
     */
    public void setup(Context context) {
        if (mPubnub == null) {
            try {
                // The builder takes the user id and subscribe key up front; the publish key and
                // the secure flag are added before build.
                PNConfiguration.Builder builder = PNConfiguration.builder(
                        new UserId(Util.getUserId(context)),
                        SUBSCRIBE_KEY
                );
                builder.publishKey(PUBLISH_KEY);
                builder.secure(true);
                PNConfiguration configuration = builder.build();
                mPubnub = PubNub.create(configuration);
            } catch (PubNubException e) {
                // If creation fails, the exception is only logged and mPubnub stays null.
                Timber.e(e);
            }
        }

        // The order matters: group and channelsList must be filled before subscribing, and before
        // push registration reads channelsList.
        if (createChannels(context)) {
            subscribeToAllChannels();
            getAndSetupFCMToken();
        }
    }

    /**
     * Unsubscribes, destroys, and drops both the client and the singleton; the next getInstance
     * creates a new manager, and its constructor runs setup again.
     */
    public void shutdown() {
        if (mPubnub != null) {
            mPubnub.unsubscribeAll();
            mPubnub.destroy();
            mPubnub = null;
            mInstance = null;
        }
    }

    /**
     * Keeps the client but leaves every channel, empties the list and clears the flag, so the next
     * subscribeIfNecessary runs setup and rebuilds the channels.
     */
    public void unsubscribeAllChannels() {
        if (mPubnub != null) {
            channelsList = new ArrayList<>();
            successfullyInitialized = false;
            mPubnub.unsubscribeAll();
        }
    }

    /**
     * Asks Firebase for the current token asynchronously. On success the token is stored through
     * Util and push is registered for channelsList. On failure the method only logs, and the flag
     * keeps whatever the group callback set.
     */
    private void getAndSetupFCMToken() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        if (!task.isSuccessful()) {
                            Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                            return;
                        }

                        // Get new FCM registration token
                        String token = task.getResult();
                        Log.d(TAG, "Received FCM device token!");
                        Util.setGCMToken(HuntApplication.appContext, true, token);
                        subscribeToFCMNotifications(token);
                    }
                });
    }

    /**
     * Returns false and leaves the fields unchanged unless the stored user id is not "-1" and a
     * token is stored. Example: user "42", team "7" and event "E" give group "group-42" and
     * channels team-7, rankings-E, game-E and user-42.
     */
    private boolean createChannels(Context context) {
        String userId = Util.getUserId(context);
        fcmToken = Util.getGCMToken(context);

        String teamId = Util.getTeamId(context);

        if (!userId.equals("-1") && !TextUtils.isEmpty(fcmToken)) {
            group = "group-" + userId;
            teamChannel = "team-" + teamId;
            rankingChannel = "rankings-" + Util.getEvent(context);
            gameChannel = "game-" + Util.getEvent(context);
            userChannel = "user-" + userId;

            // The list is appended to, not replaced; it starts fresh only after
            // unsubscribeAllChannels.
            channelsList.add(teamChannel);
            channelsList.add(rankingChannel);
            channelsList.add(gameChannel);
            channelsList.add(userChannel);
            return true;
        }

        return false;
    }

    /**
     * Works in three steps: it asks the server to add channelsList to the group (the result only
     * sets the flag), swaps in a new message listener, then subscribes to the group so messages on
     * all four channels reach that one listener.
     */
    public void subscribeToAllChannels() {
        mPubnub.addChannelsToChannelGroup().channelGroup(group).channels(channelsList)
                .async(new PNCallback<PNChannelGroupsAddChannelResult>() {
                    @Override
                    public void onResponse(PNChannelGroupsAddChannelResult result,
                                           PubNubException status) {
                        if (status != null) {
                            Timber.e(TAG, "Error creating pubnub group - " + group);
                            successfullyInitialized = false;
                        } else {
                            Timber.d(TAG, "Successfully created pubnub group - " + group);
                            successfullyInitialized = true;
                        }
                    }
                });

        // Removing the old listener first keeps exactly one active listener when this method runs
        // again.
        if (mSubscribeCallback != null) {
            mPubnub.removeListener(mSubscribeCallback);
        }
        mSubscribeCallback = new SubscribeCallback() {
            @Override
            public void status(PubNub pubnub, PNStatus status) {
                // Status events are only logged; reconnection is left to the client.
                if (status.getCategory() == PNStatusCategory.PNConnectedCategory) {
                    Timber.d(TAG, "PubNub connected!");
                } else {
                    Timber.d(TAG, "PubNub status - " + status.toString());
                }
            }

            @Override
            public void message(PubNub pubnub, PNMessageResult result) {
                JsonElement jsonElement = result.getMessage();
                // Non-object payloads, such as strings or arrays, are logged and otherwise
                // ignored.
                if (jsonElement != null && jsonElement.isJsonObject()) {
                    String channel = result.getChannel();
                    JsonObject jsonObject = jsonElement.getAsJsonObject();
                    System.out.println("Pubnub message on channel (" + channel + ") came in:\n"
                            + jsonObject.toString());

                    // Within a channel branch the first key found wins. For example, a
                    // team-channel message that holds both eventJabber and team is stored only as
                    // jabber.
                    if (channel.equals(teamChannel)) {
                        if (jsonObject.has(JABBER_TAG)) {
                            getJabberIfPresent(jsonObject);
                        } else if (jsonObject.has(SOLVED_RIDDLES_TAG)) {
                            handleSolvedRiddle(jsonObject);
                        } else if (jsonObject.has(SOLVED_SEQUENTIAL_GAME_TAG)) {
                            handleSolvedSequentialGame(jsonObject);
                        } else if (jsonObject.has(TEAM_TAG)) {
                            updateTeam(jsonObject);
                        } else if (jsonObject.has(DUEL_PROPOSAL_TAG)) {
                            updateDuelProposal(jsonObject);
                        } else if (jsonObject.has(DUEL_TAG)) {
                            updateDuel(jsonObject);
                        }
                    } else if (channel.equals(rankingChannel)) {
                        // On the rankings channel a trophies array goes to the trophy handler,
                        // while on the game channel the same key goes to updateEvent. Likewise,
                        // teams means full rankings here but only solve counts on the game
                        // channel.
                        if (jsonObject.has(TROPHIES_TAG)) {
                            updateTeamTrophies(jsonObject);
                        } else if (jsonObject.has(TEAMS_TAG)) {
                            updateTeamsRankings(jsonObject);
                        }
                    } else if (channel.equals(gameChannel)) {
                        if (jsonObject.has(JABBER_TAG)) {
                            getJabberIfPresent(jsonObject);
                        } else if (jsonObject.has(TEAMS_TAG)) {
                            updateTeamRiddleSolvedCount(jsonObject);
                        } else if (jsonObject.has(TROPHIES_TAG)) {
                            updateEvent(jsonObject);
                        } else if (jsonObject.has(RIDDLES_TAG)) {
                            updateRiddleSolvedCount(jsonObject);
                        }
                    } else if (channel.equals(userChannel)) {
                        if (jsonObject.has(JABBER_TAG)) {
                            getJabberIfPresent(jsonObject);
                        } else if (jsonObject.has(INVITATION_TAG)) {
                            updateInvitations(jsonObject);
                        }
                    } else {
                        Timber.d(TAG, "Received message from unsupported channel - " + result.getChannel());
                    }
                } else {
                    Timber.e(TAG, "PubNub message should be json object. Channel: " + result.getChannel());
                    Log.e(TAG, "PubNub message should be json object. Channel: " + result.getChannel());
                }
            }
        };
        mPubnub.addListener(mSubscribeCallback);

        // Subscribing to the group rather than to each channel lets the server-side group define
        // which channels are delivered.
        mPubnub.subscribe().channelGroups(Arrays.asList(group)).execute();
    }


    /**
     * Registers deviceToken for FCM on every channel currently in channelsList. The callback sets
     * the initialization flag, overwriting the value left by the group callback.
     */
    public void subscribeToFCMNotifications(String deviceToken) {
        Log.d(TAG, "Registering push with channels: " + channelsList.toString());

        mPubnub.addPushNotificationsOnChannels()
                .pushType(PNPushType.FCM)
                .channels(channelsList)
                .deviceId(deviceToken)
                .async(new PNCallback<PNPushAddChannelResult>() {
                    @Override
                    public void onResponse(PNPushAddChannelResult result, PubNubException status) {
                        // A non-null exception marks the whole manager as not initialized, so
                        // subscribeIfNecessary will run setup again.
                        if (status != null) {
                            Log.d(TAG, "Error registering push");
                            Timber.e(TAG, "Error registering push");
                            successfullyInitialized = false;
                        } else {
                            Log.d(TAG, "Successfully registered push");
                            Timber.d(TAG, "Successfully registered push");
                            successfullyInitialized = true;
                        }
                    }
                });
    }

    /**
     * Debug helper that asks PubNub which channels are provisioned for FCM with the stored token
     * and logs the result.
     */
    private void checkRegisteredChannels() {
        String fcmToken = Util.getGCMToken(HuntApplication.appContext);

        mPubnub.auditPushChannelProvisions()
                .pushType(PNPushType.FCM)
                .deviceId(fcmToken)
                .async(result -> {
                    if (result.isSuccess()) {
                        Log.d(TAG, "Registered channels: " + result.getOrNull().getChannels().toString());
                    } else {
                        Log.d(TAG, "Registered channels FAILURE: ");
                    }

                });
    }

    /**
     * Builds an FCM v2 notification payload through PushPayloadHelper and publishes it to one
     * fixed game channel, logging the publish result.
     */
    private void sendTestPushNotificationViaPubnub() {
        PushPayloadHelper.FCMPayloadV2.Notification fcmNotification = new PushPayloadHelper.FCMPayloadV2.Notification();
        fcmNotification.setTitle("Chat Invitation");
        fcmNotification.setBody("Alex invited you to chat");

        // Build the uber message:
        PushPayloadHelper.FCMPayloadV2 ulmPayload = new PushPayloadHelper.FCMPayloadV2();
        ulmPayload.setNotification(fcmNotification);

        PushPayloadHelper pushPayloadHelper = new PushPayloadHelper();
        pushPayloadHelper.setFcmPayloadV2(ulmPayload);

        Map<String, ?> message = pushPayloadHelper.build();
        mPubnub.publish()
                .channel("game-74a99b9e-bd68-4c5b-b89e-bd16449dedce")
                .message(message)
                .async(result -> Log.d(TAG, "Successfully sent push notification! " + result.toString()));
    }

    /**
     * Checks both that the key exists and that it is not JSON null before reading it as an object.
     */
    private void getJabberIfPresent(JsonObject jsonObject) {
        if (!jsonObject.has(JABBER_TAG)) {
            Timber.e(TAG, "Jabber not present");
            return;
        }

        if (jsonObject.get(JABBER_TAG).isJsonNull()) {
            Timber.e(TAG, "Jabber not present");
            return;
        }

        JsonObject jsonJabber = jsonObject.getAsJsonObject(JABBER_TAG);
        if (jsonJabber != null) {
            Realm realm = Realm.getInstance(HuntApplication.realmConfig);
            Jabber jabber;
            // Parsing happens inside the transaction. If parsing or the write throws, finally
            // cancels the open transaction and still closes the Realm.
            try {
                realm.beginTransaction();
                jabber = ParsingUtils.parseItem(jsonJabber.toString(), Jabber.class);
                // Incoming jabber is always stored as unread, whatever read state the payload
                // carried.
                jabber.setRead(false);
                realm.copyToRealmOrUpdate(jabber);
                realm.commitTransaction();
            } finally {
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
                realm.close();
            }
            // Fired only after the Realm is closed and the write committed, so listeners can query
            // the stored jabber by id.
            EventBus.fireEvent(new JabberEvent(jabber.getId()));
        }
    }

    /**
     * Expects invitation, user and team objects in the same message. Parsing runs on the calling
     * thread, and only the write is posted to the main thread.
     */
    private void updateInvitations(JsonObject jsonObject) {
        JsonObject invitationJson = jsonObject.getAsJsonObject(INVITATION_TAG);
        JsonObject userJson = jsonObject.getAsJsonObject("user");
        JsonObject teamJson = jsonObject.getAsJsonObject(TEAM_TAG);

        Invitation invitation = ParsingUtils.parseItem(invitationJson.toString(),
                Invitation.class);
        HuntUser huntUser = ParsingUtils.parseItem(userJson.toString(), HuntUser.class);
        Team team = ParsingUtils.parseItem(teamJson.toString(), Team.class);

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Realm realm = Realm.getInstance(HuntApplication.realmConfig);
                // All three objects commit together. The event fires only on success, and the
                // Realm opened here is closed in both the success and error callbacks.
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.copyToRealmOrUpdate(invitation);
                        realm.copyToRealmOrUpdate(huntUser);
                        realm.copyToRealmOrUpdate(team);
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        EventBus.fireEvent(new InvitationEvent(invitation.getId()));
                        realm.close();
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {
                        realm.close();
                    }
                });
            }
        });

    }

    /**
     * Follows the same post-then-async-write pattern as updateInvitations, for a single
     * SolvedSequentialGame, and fires SolvedSequentialGameEvent with its id.
     */
    private void handleSolvedSequentialGame(JsonObject jsonObject) {
        JsonObject sequentialGameJson = jsonObject.getAsJsonObject(SOLVED_SEQUENTIAL_GAME_TAG);

        SolvedSequentialGame solvedSequentialGame = ParsingUtils.parseItem(sequentialGameJson.toString(),
                SolvedSequentialGame.class);

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Realm realm = Realm.getInstance(HuntApplication.realmConfig);
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.copyToRealmOrUpdate(solvedSequentialGame);
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        EventBus.fireEvent(new SolvedSequentialGameEvent(solvedSequentialGame.id));
                        realm.close();
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {
                        realm.close();
                    }
                });
            }
        });
    }

    /**
     * Each array element is handled separately: its fields are read here, then an async write is
     * posted. An exception while reading one element is sent to Crashlytics, and the loop moves on
     * to the next element.
     */
    private void handleSolvedRiddle(JsonObject jsonObject) {
        JsonElement riddlesElement = jsonObject.get(SOLVED_RIDDLES_TAG);
        if (!riddlesElement.isJsonArray()) {
            Timber.e(TAG, "SolvedRiddles not present");
            return;
        }

        JsonArray riddlesJson = jsonObject.getAsJsonArray(SOLVED_RIDDLES_TAG);

        if (riddlesJson == null) {
            Timber.e(TAG, "SolvedRiddles not present");
            return;
        }

        for (int i=0; i<riddlesJson.size(); i++) {
            try {
                JsonObject riddleJson = riddlesJson.get(i).getAsJsonObject();

                // Optional fields: a missing or null mediaUrl or text becomes null and leaves the
                // stored answer unchanged, and a missing pointsAwarded becomes 0. createdAt, id,
                // eventRiddleId, latitude and longitude are required; if one is missing the
                // element throws and is skipped.
                String answerMediaUrl = riddleJson.has("mediaUrl") && !riddleJson.get("mediaUrl").isJsonNull() ? riddleJson.get("mediaUrl").getAsString() : null;
                String answerText = riddleJson.has("text") && !riddleJson.get("text").isJsonNull() ? riddleJson.get("text").getAsString() : null;

                final String solvedAt = riddleJson.get("createdAt").getAsString();
                // id belongs to the solve record and goes into solvedRiddleId, while eventRiddleId
                // is the key used to look up the local Riddle.
                final String solvedRiddleId = riddleJson.get("id").getAsString();
                final String riddleId = riddleJson.get("eventRiddleId").getAsString();
                final double solvedLatitude = riddleJson.get("latitude").getAsDouble();
                final double solvedLongitude = riddleJson.get("longitude").getAsDouble();
                int tempPointsAwarded = riddleJson.has("pointsAwarded") && !riddleJson.get("pointsAwarded").isJsonNull() ? riddleJson.get("pointsAwarded").getAsInt() : 0;
                SolvedSequentialGame tempSolvedSequentialGame = null;

                if (riddleJson.has(SOLVED_SEQUENTIAL_GAME_TAG) && !riddleJson.get(SOLVED_SEQUENTIAL_GAME_TAG).isJsonNull()) {
                    tempSolvedSequentialGame = ParsingUtils.parseItem(riddleJson.getAsJsonObject(SOLVED_SEQUENTIAL_GAME_TAG).toString(), SolvedSequentialGame.class);
                }

                // Copied into final locals so the anonymous classes below can capture them.
                final String finalAnswerMediaUrl = answerMediaUrl;
                final String finalAnswerText = answerText;
                final int finalPointsAwarded = tempPointsAwarded;
                final SolvedSequentialGame finalSolvedSequentialGame = tempSolvedSequentialGame;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Realm realm = Realm.getInstance(HuntApplication.realmConfig);
                        realm.executeTransactionAsync(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // The riddle is loaded through the transaction's own Realm, so the
                                // setters change the managed object and commit with the
                                // transaction.
                                Riddle riddle = realm.where(Riddle.class).equalTo("id", riddleId).findFirst();
                                riddle.setSolved(true);
                                riddle.setSolvedRiddleId(solvedRiddleId);
                                riddle.setSolvedAt(solvedAt);
                                if (finalAnswerMediaUrl != null) {
                                    riddle.setAnswerMediaUrl(finalAnswerMediaUrl);
                                }
                                if (finalAnswerText != null) {
                                    riddle.setAnswerText(finalAnswerText);
                                }
                                riddle.setSolvedLatitude(solvedLatitude);
                                riddle.setSolvedLongitude(solvedLongitude);
                                riddle.setPointsAwarded(finalPointsAwarded);

                                Timber.d(TAG, "Copying solved riddle to realm - " + riddle.getName());
                                realm.copyToRealmOrUpdate(riddle);
                                // A nested sequential game, when present, commits in the same
                                // transaction as the riddle.
                                if (finalSolvedSequentialGame != null) {
                                    realm.copyToRealmOrUpdate(finalSolvedSequentialGame);
                                }
                            }
                        }, new Realm.Transaction.OnSuccess() {
                            @Override
                            public void onSuccess() {
                                // Stays null when the solve carried no sequential game, and
                                // listeners receive it that way.
                                String sequentialGameId = null;
                                if (finalSolvedSequentialGame != null) {
                                    sequentialGameId = finalSolvedSequentialGame.id;
                                }
                                EventBus.fireEvent(new RiddleSolvedEvent(riddleId, sequentialGameId));
                                realm.close();
                            }
                        }, new Realm.Transaction.OnError() {
                            @Override
                            public void onError(Throwable error) {
                                Timber.e(TAG, "Error occurred while copying riddle to ream! " + error.getMessage());
                                realm.close();
                            }
                        });
                    }
                });
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    /**
     * Writes synchronously on the calling thread. finally cancels a still-open transaction if the
     * copy fails and always closes the Realm; any exception, including a parse error, goes to
     * Crashlytics.
     */
    private void updateTeam(JsonObject jsonObject) {
        if (jsonObject == null || !jsonObject.has(TEAM_TAG)) {
            Timber.e(TAG, "Team not present");
            return;
        }

        try {
            JsonObject teamJson = jsonObject.getAsJsonObject(TEAM_TAG);

            Team team = ParsingUtils.parseItem(teamJson.toString(), Team.class);
            Realm realm = Realm.getInstance(HuntApplication.realmConfig);
            try {
                realm.beginTransaction();
                realm.copyToRealmOrUpdate(team);
                realm.commitTransaction();
            } finally {
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
                realm.close();
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Parses the proposal and links its nested duel back to the proposal id before storing it.
     */
    private void updateDuelProposal(JsonObject jsonObject) {
        if (jsonObject == null || !jsonObject.has(DUEL_PROPOSAL_TAG)) {
            Timber.e(TAG, "Duel Proposal not present");
            return;
        }

        try {
            JsonObject duelProposalJson = jsonObject.getAsJsonObject(DUEL_PROPOSAL_TAG);

            final DuelProposal duelProposal = ParsingUtils.parseItem(duelProposalJson.toString(), DuelProposal.class);
            if (duelProposal.duel != null) {
                duelProposal.duel.setDuelProposalId(duelProposal.id);
            }

            // The nested duel's media array is flattened into a comma-joined string, for example
            // ["a.jpg","b.jpg"] becomes "a.jpg,b.jpg", and set on the parsed duel.
            if (duelProposalJson.has(DUEL_TAG) && !duelProposalJson.get(DUEL_TAG).isJsonNull()) {
                JsonObject duelJson = duelProposalJson.getAsJsonObject(DUEL_TAG);
                if (duelJson.has("media") && !duelJson.get("media").isJsonNull()) {
                    JsonArray mediaList = duelJson.getAsJsonArray("media");
                    if (mediaList != null) {
                        StringBuilder tempMediaList = new StringBuilder();
                        for (int j = 0; j < mediaList.size(); j++) {
                            String url = mediaList.get(j).getAsString();
                            if (url != null) {
                                tempMediaList.append(url);
                                if (j != mediaList.size() - 1) {
                                    tempMediaList.append(",");
                                }
                            }
                        }
                        duelProposal.duel.setMediaListString(tempMediaList.toString());
                    }
                }
            }

            Realm realm = Realm.getInstance(HuntApplication.realmConfig);
            // executeTransaction runs and commits synchronously on the calling thread.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealmOrUpdate(duelProposal);
                }
            });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Uses the same media flattening as updateDuelProposal, but on a top-level duel object.
     */
    private void updateDuel(JsonObject jsonObject) {
        if (jsonObject == null || !jsonObject.has(DUEL_TAG)) {
            Timber.e(TAG, "Duel not present");
            return;
        }

        try {
            JsonObject duelJson = jsonObject.getAsJsonObject(DUEL_TAG);

            final Duel duel = ParsingUtils.parseItem(duelJson.toString(), Duel.class);

            if (duelJson.has("media") && !duelJson.get("media").isJsonNull()) {
                JsonArray mediaList = duelJson.getAsJsonArray("media");
                if (mediaList != null) {
                    StringBuilder tempMediaList = new StringBuilder();
                    for (int j = 0; j < mediaList.size(); j++) {
                        String url = mediaList.get(j).getAsString();
                        if (url != null) {
                            tempMediaList.append(url);
                            if (j != mediaList.size() - 1) {
                                tempMediaList.append(",");
                            }
                        }
                    }
                    duel.setMediaListString(tempMediaList.toString());
                }
            }

            Realm realm = Realm.getInstance(HuntApplication.realmConfig);
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    DuelChallenge tempDuelChallenge;
                    // An optional duelChallenge object is parsed and upserted in the same
                    // transaction before the duel, so both commit or neither does.
                    if (duelJson.has("duelChallenge") && !duelJson.get("duelChallenge").isJsonNull()) {
                        JsonObject tempDuelChallengeJosn = duelJson.getAsJsonObject("duelChallenge");
                        if (tempDuelChallengeJosn != null) {
                            tempDuelChallenge = ParsingUtils.parseItem(tempDuelChallengeJosn.toString(), DuelChallenge.class);
                        } else {
                            tempDuelChallenge = null;
                        }
                    } else {
                        tempDuelChallenge = null;
                    }

                    if (tempDuelChallenge != null) {
                        realm.copyToRealmOrUpdate(tempDuelChallenge);
                    }

                    realm.copyToRealmOrUpdate(duel);
                }
            });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    // maybe i should move this to database somehow
    private void updateTeamRiddleSolvedCount(JsonObject jsonObject) {
        // Changes only riddleSolveCount, and only on teams already stored locally; unknown team
        // ids are ignored. Each team gets its own transaction, and because the try wraps the loop,
        // an error stops the remaining entries while earlier ones stay committed.
        JsonElement team = jsonObject.get(TEAMS_TAG);
        // A non-array value, such as JSON null, stops here after logging.
        if (!team.isJsonArray()) {
            Timber.e(TAG, "Teams not present");
            return;
        }

        JsonArray teamsJson = jsonObject.getAsJsonArray(TEAMS_TAG);

        if (teamsJson == null) {
            Timber.e(TAG, "Teams not present");
            return;
        }

        try {
            for (int i=0; i<teamsJson.size(); i++) {
                JsonObject teamJson = teamsJson.get(i).getAsJsonObject();
                String id = teamJson.get("id").getAsString();
                int riddleSolvedCount = teamJson.get("riddleSolveCount").getAsInt();

                Realm realm = Realm.getInstance(HuntApplication.realmConfig);
                try {
                    realm.beginTransaction();
                    Team realmTeam = realm.where(Team.class).equalTo("id", id).findFirst();
                    if (realmTeam != null) {
                        realmTeam.setRiddleSolveCount(riddleSolvedCount);
                        realm.copyToRealmOrUpdate(realmTeam);
                    }
                    realm.commitTransaction();
                } finally {
                    if (realm.isInTransaction()) {
                        realm.cancelTransaction();
                    }
                    realm.close();
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Parses every team in the array and upserts the whole list in one transaction; one unparsable
     * element stops the batch before anything is written.
     */
    private void updateTeamsRankings(JsonObject jsonObject) {
        JsonElement team = jsonObject.get(TEAMS_TAG);
        if (!team.isJsonArray()) {
            Timber.e(TAG, "Teams not present");
            return;
        }

        JsonArray teamsJson = jsonObject.getAsJsonArray(TEAMS_TAG);

        if (teamsJson == null) {
            Timber.e(TAG, "Teams not present");
            return;
        }

        try {
            List<Team> teamList = new ArrayList<>();
            for (int i=0; i<teamsJson.size(); i++) {
                JsonObject teamJson = teamsJson.get(i).getAsJsonObject();
                Team parsedTeam = ParsingUtils.parseItem(teamJson.toString(), Team.class);
                teamList.add(parsedTeam);
            }

            // Sorts by ranking in descending order: rankings 1, 3 and 2 become 3, 2 and 1.
            Collections.sort(teamList, new Comparator<Team>() {
                @Override
                public int compare(Team team, Team t1) {
                    return t1.getRanking() - team.getRanking();
                }
            });

            Realm realm = Realm.getInstance(HuntApplication.realmConfig);
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(teamList);
            realm.commitTransaction();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Parses each element as a Trophy and upserts the list in one transaction; one bad element
     * stops the whole batch before the write.
     */
    private void updateTeamTrophies(JsonObject jsonObject) {
        JsonElement trophiesElement = jsonObject.get(TROPHIES_TAG);
        if (!trophiesElement.isJsonArray()) {
            Timber.e(TAG, "Trophies not present");
            return;
        }

        JsonArray trophiesJson = jsonObject.getAsJsonArray(TROPHIES_TAG);

        if (trophiesJson == null) {
            Timber.e(TAG, "Trophies not present");
            return;
        }

        try {
            List<Trophy> trophyList = new ArrayList<>();
            for (int i=0; i<trophiesJson.size(); i++) {
                JsonObject trophyJson = trophiesJson.get(i).getAsJsonObject();
                Trophy trophy = ParsingUtils.parseItem(trophyJson.toString(), Trophy.class);
                trophyList.add(trophy);
            }

            Realm realm = Realm.getInstance(HuntApplication.realmConfig);
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(trophyList);
            realm.commitTransaction();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * On the game channel the trophies array is parsed as Event objects and upserted together in
     * one transaction.
     */
    private void updateEvent(JsonObject jsonObject) {
        JsonElement eventElement = jsonObject.get(TROPHIES_TAG);
        if (!eventElement.isJsonArray()) {
            Timber.e(TAG, "Event not present");
            return;
        }

        JsonArray eventJson = jsonObject.getAsJsonArray(TROPHIES_TAG);

        if (eventJson == null) {
            Timber.e(TAG, "Event not present");
            return;
        }

        try {
            List<Event> eventList = new ArrayList<>();
            for (int i=0; i<eventJson.size(); i++) {
                JsonObject event = eventJson.get(i).getAsJsonObject();
                Event tempEvent = ParsingUtils.parseItem(event.toString(), Event.class);
                eventList.add(tempEvent);
            }

            Realm realm = Realm.getInstance(HuntApplication.realmConfig);
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(eventList);
            realm.commitTransaction();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Sets solvedCount on riddles already stored locally, using one transaction per entry, then
     * fires RiddlesSolvedCountUpdated once after the loop.
     */
    private void updateRiddleSolvedCount(JsonObject jsonObject) {
        JsonElement riddlesElement = jsonObject.get(RIDDLES_TAG);
        if (!riddlesElement.isJsonArray()) {
            Timber.e(TAG, "Riddles not present");
            return;
        }

        JsonArray riddlesJson = jsonObject.getAsJsonArray(RIDDLES_TAG);

        if (riddlesJson == null) {
            Timber.e(TAG, "Riddles not present");
            return;
        }

        try {
            for (int i=0; i<riddlesJson.size(); i++) {
                JsonObject riddleJson = riddlesJson.get(i).getAsJsonObject();

                // An entry missing id or solved_count ends the whole method: later entries are
                // skipped and no update event fires, although earlier entries are already
                // committed.
                if (!riddleJson.has("id") || !riddleJson.has("solved_count")) {
                    Timber.e(TAG, "Id or riddle points not present");
                    return;
                }

                String id = riddleJson.get("id").getAsString();
                int solvedCount = riddleJson.get("solved_count").getAsInt();

                Realm realm = Realm.getInstance(HuntApplication.realmConfig);
                realm.beginTransaction();
                Riddle realmRiddle = realm.where(Riddle.class).equalTo("id", id).findFirst();
                if (realmRiddle != null) {
                    realmRiddle.setSolvedCount(solvedCount);
                    realm.copyToRealmOrUpdate(realmRiddle);
                }
                realm.commitTransaction();
            }

            EventBus.fireEvent(new RiddlesSolvedCountUpdated());
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


}
