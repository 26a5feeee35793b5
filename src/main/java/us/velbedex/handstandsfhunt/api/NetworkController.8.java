package us.velbedex.handstandsfhunt.api;
import android.content.Context;
import android.text.TextUtils;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.Realm;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import us.velbedex.handstandsfhunt.HuntApplication;
import us.velbedex.handstandsfhunt.models.Event;
import us.velbedex.handstandsfhunt.models.GameInfoCard;
import us.velbedex.handstandsfhunt.models.Team;
import us.velbedex.handstandsfhunt.models.UserHuntQuestion;
import us.velbedex.handstandsfhunt.ui.activities.team.QRCameraActivity;
import us.velbedex.handstandsfhunt.util.ParsingUtils;
import us.velbedex.handstandsfhunt.util.RealmUtils;
import us.velbedex.handstandsfhunt.util.Util;

/**
 * Static helpers that build Volley requests for the event-scoped API and queue them. Listeners are
 * optional and null-checked everywhere. Where a response is stored in Realm, the listener runs
 * only after the async write succeeds, so callers reading Realm in onResponse see the new data.
 */
public class NetworkController {
  private static final Realm realm;

  public interface AwsUploadListener {
    void onAssetUploadError();

    void onAssetUploaded();
  }

  public static void getOtherTeamPersonalizedInfo(
      final Context context,
      String otherTeamId,
      final JsonObjectRequestListener listener) {
    JsonObjectRequest jsonObjectRequest =
        NetworkUtils.getJsonObjectRequest(
            Request.Method.GET,
            NetworkManager.getInstance(context)
                .getRequestUrl(
                    "events/" + Util.getEvent(context) + "/teams/" + otherTeamId + "/personalized"),
            null,
            new Response.Listener<JSONObject>() {
              @Override
              public void onResponse(final JSONObject response) {
                // The write runs on a Realm background thread. The transaction's own realm
                // parameter shadows the field and is the instance to write with here. If the write
                // fails, neither listener callback runs.
                realm.executeTransactionAsync(
                    new Realm.Transaction() {
                      @Override
                      public void execute(Realm realm) {
                        // The whole response body is parsed as one Team and upserted by primary
                        // key.
                        Team otherTeam = ParsingUtils.parseItem(response.toString(), Team.class);
                        realm.copyToRealmOrUpdate(otherTeam);
                      }
                    },
                    new Realm.Transaction.OnSuccess() {
                      @Override
                      public void onSuccess() {
                        // Called only after the upsert is committed, so the stored team is already
                        // up to date.
                        if (listener != null) {
                          listener.onResponse(response);
                        }
                      }
                    });
              }
            },
            new Response.ErrorListener() {
              @Override
              public void onErrorResponse(VolleyError error) {
                if (listener != null) {
                  listener.onErrorResponse(error);
                }
              }
            },
            NetworkUtils.getHeaders(true));
    NetworkManager.getInstance(context).addToRequestQueue(jsonObjectRequest);
  }

  /**
   * Fire-and-forget post to a Slack webhook. There are no listeners and no auth headers, so the
   * outcome is never reported back.
   */
  public static void updateSlackWithTimeoutError(Context context, String text) {
    JSONObject params = new JSONObject();
    // A put failure is only recorded in Crashlytics. The request is still sent with whatever
    // params holds.
    try {
      params.put("text", text);
    } catch (JSONException e) {
      FirebaseCrashlytics.getInstance().recordException(e);
    }
    JsonObjectRequest jsonObjectRequest =
        NetworkUtils.getJsonObjectRequest(
            Request.Method.POST,
            "https://hooks.slack.com/services/TIMEOUT_WEBHOOK_WORKSPACE/TIMEOUT_WEBHOOK_ID/TIMEOUT_WEBHOOK_TOKEN",
            params,
            null,
            null,
            null);
    NetworkManager.getInstance(context).addToRequestQueue(jsonObjectRequest);
  }

  /**
   * Posts a plain-text notice to a Slack webhook. The user id is embedded verbatim in the message,
   * and nothing reports success or failure.
   */
  public static void sendAccountDeletionRequestToSlack(String userId) {
    String message = "User with ID: " + userId + " requested for their account to be deleted in the Android app.";
    JSONObject params = new JSONObject();
    try {
      params.put(
          "text",
          message
      );
    } catch (JSONException e) {
      FirebaseCrashlytics.getInstance().recordException(e);
    }
    JsonObjectRequest jsonObjectRequest =
        NetworkUtils.getJsonObjectRequest(
            Request.Method.POST,
            "https://hooks.slack.com/services/DELETION_WEBHOOK_WORKSPACE/DELETION_WEBHOOK_ID/DELETION_WEBHOOK_TOKEN",
            params,
            null,
            null,
            null);
    NetworkManager.getInstance().addToRequestQueue(jsonObjectRequest);
  }

  /**
   * Passes the raw response straight through without storing anything in Realm.
   */
  public static void getAllMedia(
      final Context context,
      final JsonObjectRequestListener listener) {
    final String eventId = Util.getEvent(context);
    // With no current event id, nothing is sent and neither listener callback runs.
    if (TextUtils.isEmpty(eventId)) {
      return;
    }
    JsonObjectRequest jsonObjectRequest =
        NetworkUtils.getJsonObjectRequest(
            Request.Method.GET,
            NetworkManager.getInstance(context)
                .getRequestUrl(
                    "events/" + eventId + "/" + "all_media"),
            null,
            new Response.Listener<JSONObject>() {
              @Override
              public void onResponse(final JSONObject response) {
                if (listener != null) {
                  listener.onResponse(response);
                }
              }
            },
            new Response.ErrorListener() {
              @Override
              public void onErrorResponse(VolleyError error) {
                if (listener != null) {
                  listener.onErrorResponse(error);
                }
              }
            },
            NetworkUtils.getHeaders(true));
    NetworkManager.getInstance(context).addToRequestQueue(jsonObjectRequest);
  }

  /**
   * Sends the answer wrapped as {"userHuntQuestion": {"answer": ...}}. It uses the application
   * context because no Context is passed in.
   */
  public static void solveUserHuntQuestion(UserHuntQuestion userHuntQuestion, String answer) {
    Context context = HuntApplication.appContext;
    JSONObject userHuntQuestionJSON = new JSONObject();
    JSONObject params = new JSONObject();
    try {
      userHuntQuestionJSON.put("answer", answer);
      params.put("userHuntQuestion", userHuntQuestionJSON);
    } catch (JSONException e) {
      FirebaseCrashlytics.getInstance().recordException(e);
    }
    final String url =
        NetworkManager.getInstance(context)
            .getRequestUrl(
                "events/" + Util.getEvent(context) + "/user_hunt_questions/" + userHuntQuestion.getId());
    // No error listener is given below, so a failed request leaves the stored question as it was.
    Map<String, String> headers = NetworkUtils.getHeaders(true);
    JsonObjectRequest jsonObjectRequest =
        NetworkUtils.getJsonObjectRequest(
            Request.Method.PUT,
            url,
            params,
            new Response.Listener<JSONObject>() {
              @Override
              public void onResponse(final JSONObject response) {
                // Only the server's copy of the question is stored. The local object is never
                // modified before the response arrives.
                realm.executeTransactionAsync(
                    new Realm.Transaction() {
                      @Override
                      public void execute(Realm realm) {
                        // The response nests the question under "userHuntQuestion". optString
                        // yields that object's JSON text, which is then parsed.
                        UserHuntQuestion updatedUserHuntQuestion =
                            ParsingUtils.parseItem(
                                response.optString("userHuntQuestion").toString(),
                                UserHuntQuestion.class);
                        realm.copyToRealmOrUpdate(updatedUserHuntQuestion);
                      }
                    });
              }
            },
            null,
            headers);
    NetworkManager.getInstance(context).addToRequestQueue(jsonObjectRequest);
  }

  /**
   * Fetches the event's info cards, upserts them into Realm, then notifies the listener.
   */
  public static void getGameInfoCards(
      final Context context,
      final JsonObjectRequestListener listener) {
    final String eventId = Util.getEvent(context);
    // With no current event id, nothing is sent and neither listener callback runs.
    if (TextUtils.isEmpty(eventId)) {
      return;
    }
    JsonObjectRequest jsonObjectRequest =
        NetworkUtils.getJsonObjectRequest(
            Request.Method.GET,
            NetworkManager.getInstance(context)
                .getRequestUrl(
                    "events/" + eventId + "/event_game_info_cards"),
            null,
            new Response.Listener<JSONObject>() {
              @Override
              public void onResponse(final JSONObject response) {
                realm.executeTransactionAsync(
                    new Realm.Transaction() {
                      @Override
                      public void execute(Realm realm) {
                        JSONArray eventGameInfoCardsJson =
                            response.optJSONArray("eventGameInfoCards");
                        List<GameInfoCard> gameInfoCards = new ArrayList<>();
                        // A missing "eventGameInfoCards" array gives an empty list, so the write
                        // changes nothing.
                        if (eventGameInfoCardsJson != null) {
                          for (int i = 0; i < eventGameInfoCardsJson.length(); i++) {
                            gameInfoCards.add(
                                ParsingUtils.parseItem(
                                    eventGameInfoCardsJson.optJSONObject(i).toString(),
                                    GameInfoCard.class));
                          }
                        }
                        // This is an upsert by primary key. Cards stored earlier that are absent
                        // from this response stay in Realm.
                        realm.copyToRealmOrUpdate(gameInfoCards);
                      }
                    },
                    new Realm.Transaction.OnSuccess() {
                      @Override
                      public void onSuccess() {
                        if (listener != null) {
                          listener.onResponse(response);
                        }
                      }
                    },
                    new Realm.Transaction.OnError() {
                      // A failed write is swallowed here, and the listener is not called.
                      @Override
                      public void onError(Throwable error) {
                      }
                    }
                );
              }
            },
            new Response.ErrorListener() {
              @Override
              public void onErrorResponse(VolleyError error) {
                if (listener != null) {
                  listener.onErrorResponse(error);
                }
              }
            },
            NetworkUtils.getHeaders(true));
    NetworkManager.getInstance(context).addToRequestQueue(jsonObjectRequest);
  }

  /**
   * Asks the server to resend the game password, using the event currently stored in Realm.
   */
  public static void resendGamePassword(
      final Context context,
      final JsonObjectRequestListener listener) {
    Event currentEvent = RealmUtils.getCurrentEvent();
    // With no stored current event, nothing is sent and neither listener callback runs.
    if (currentEvent == null) {
      return;
    }
    String url =
        NetworkManager.getInstance(context)
            .getRequestUrl(
                "events/" + currentEvent.getId() + "/resend_password");
    JSONObject params = new JSONObject();
    try {
      // The stored password is sent in the body alongside the event id in the path.
      params.put("password", currentEvent.getPassword());
    } catch (JSONException e) {
      FirebaseCrashlytics.getInstance().recordException(e);
    }
    JsonObjectRequest jsonObjectRequest =
        NetworkUtils.getJsonObjectRequest(
            Request.Method.POST,
            url,
            params,
            new Response.Listener<JSONObject>() {
              @Override
              public void onResponse(final JSONObject response) {
                if (listener != null) {
                  listener.onResponse(response);
                }
              }
            },
            new Response.ErrorListener() {
              @Override
              public void onErrorResponse(VolleyError error) {
                if (listener != null) {
                  listener.onErrorResponse(error);
                }
              }
            },
            NetworkUtils.getHeaders(true));
    NetworkManager.getInstance(context).addToRequestQueue(jsonObjectRequest);
  }
  /**
   * Reports a start time recorded while offline. The start value is sent as given under
   * "start_time". The server's reply is a full Event, which replaces the stored one.
   */
  public static void startGameOfflineSync(String start,
                                          final JsonObjectRequestListener listener) {
    Context context = HuntApplication.appContext;
    JSONObject params = new JSONObject();
    try {
      params.put("start_time", start);
    } catch (JSONException e) {
      FirebaseCrashlytics.getInstance().recordException(e);
    }
    final String url =
        NetworkManager.getInstance(context)
            .getRequestUrl(
                "events/" + Util.getEvent(context) + "/sync_offline_start_time");
    Map<String, String> headers = NetworkUtils.getHeaders(true);
    JsonObjectRequest jsonObjectRequest =
        NetworkUtils.getJsonObjectRequest(
            Request.Method.POST,
            url,
            params,
            new Response.Listener<JSONObject>() {
              @Override
              public void onResponse(final JSONObject response) {
                // The event is stored before the listener runs, so the caller sees the synced
                // start time in Realm.
                realm.executeTransactionAsync(
                    new Realm.Transaction() {
                      @Override
                      public void execute(Realm realm) {
                        Event event =
                            ParsingUtils.parseItem(response.toString(), Event.class);
                        realm.copyToRealmOrUpdate(event);
                      }
                    },
                    new Realm.Transaction.OnSuccess() {
                      @Override
                      public void onSuccess() {
                        if (listener != null) {
                          listener.onResponse(response);
                        }
                      }
                    },
                    new Realm.Transaction.OnError() {
                      // A failed write is swallowed here, and the listener is not called.
                      @Override
                      public void onError(Throwable error) {
                      }
                    }
                );
              }
            },
            new Response.ErrorListener() {
              @Override
              public void onErrorResponse(VolleyError error) {
                if (listener != null) {
                  listener.onErrorResponse(error);
                }
              }
            },
            headers);
    NetworkManager.getInstance(context).addToRequestQueue(jsonObjectRequest);
  }

  /**
   * Starts the event with the given password. The server replies with the updated Event, which is
   * upserted before the listener runs.
   */
  public static void startGameWithPassword(String password,
                                           final JsonObjectRequestListener listener) {
    Context context = HuntApplication.appContext;
    JSONObject params = new JSONObject();
    try {
      params.put("password", password);
    } catch (JSONException e) {
      FirebaseCrashlytics.getInstance().recordException(e);
    }
    final String url =
        NetworkManager.getInstance(context)
            .getRequestUrl(
                "events/" + Util.getEvent(context) + "/start");
    Map<String, String> headers = NetworkUtils.getHeaders(true);
    JsonObjectRequest jsonObjectRequest =
        NetworkUtils.getJsonObjectRequest(
            Request.Method.POST,
            url,
            params,
            new Response.Listener<JSONObject>() {
              @Override
              public void onResponse(final JSONObject response) {
                // The event is stored before the listener runs, so the caller sees the started
                // event in Realm.
                realm.executeTransactionAsync(
                    new Realm.Transaction() {
                      @Override
                      public void execute(Realm realm) {
                        Event event =
                            ParsingUtils.parseItem(response.toString(), Event.class);
                        realm.copyToRealmOrUpdate(event);
                      }
                    },
                    new Realm.Transaction.OnSuccess() {
                      @Override
                      public void onSuccess() {
                        if (listener != null) {
                          listener.onResponse(response);
                        }
                      }
                    },
                    new Realm.Transaction.OnError() {
                      // A failed write is swallowed here, and the listener is not called.
                      @Override
                      public void onError(Throwable error) {
                      }
                    }
                );
              }
            },
            new Response.ErrorListener() {
              @Override
              public void onErrorResponse(VolleyError error) {
                if (listener != null) {
                  listener.onErrorResponse(error);
                }
              }
            },
            headers);
    NetworkManager.getInstance(context).addToRequestQueue(jsonObjectRequest);
  }

  /**
   * Uses PUT with no body. The response is passed through without storing anything.
   */
  public static void getMatchup(
      final Context context,
      final JsonObjectRequestListener listener) {
    final String eventId = Util.getEvent(context);
    // With no current event id, nothing is sent and neither listener callback runs.
    if (TextUtils.isEmpty(eventId)) {
      return;
    }
    JsonObjectRequest jsonObjectRequest =
        NetworkUtils.getJsonObjectRequest(
            Request.Method.PUT,
            NetworkManager.getInstance(context)
                .getRequestUrl(
                    "events/" + eventId + "/matchups/get_matchup"),
            null,
            new Response.Listener<JSONObject>() {
              @Override
              public void onResponse(final JSONObject response) {
                if (listener != null) {
                  listener.onResponse(response);
                }
              }
            },
            new Response.ErrorListener() {
              @Override
              public void onErrorResponse(VolleyError error) {
                if (listener != null) {
                  listener.onErrorResponse(error);
                }
              }
            },
            NetworkUtils.getHeaders(true));
    NetworkManager.getInstance(context).addToRequestQueue(jsonObjectRequest);
  }

  /**
   * The riddle id and matchup id both go into the path. Only the winning submission id is sent in
   * the body.
   */
  public static void submitMatchupWinner(
      final Context context,
      String matchupId,
      String riddleId,
      String winningId,
      final JsonObjectRequestListener listener) {
    final String eventId = Util.getEvent(context);
    // With no current event id, nothing is sent and neither listener callback runs.
    if (TextUtils.isEmpty(eventId)) {
      return;
    }
    String url =
        NetworkManager.getInstance(context)
            .getRequestUrl(
                "events/" + eventId + "/event_riddles/" + riddleId + "/matchups/" + matchupId + "/choose_winner");
    JSONObject params = new JSONObject();
    try {
      params.put("winning_submission_id", winningId);
    } catch (JSONException e) {
      FirebaseCrashlytics.getInstance().recordException(e);
    }
    JsonObjectRequest jsonObjectRequest =
        NetworkUtils.getJsonObjectRequest(
            Request.Method.PUT,
            url,
            params,
            new Response.Listener<JSONObject>() {
              @Override
              public void onResponse(final JSONObject response) {
                if (listener != null) {
                  listener.onResponse(response);
                }
              }
            },
            new Response.ErrorListener() {
              @Override
              public void onErrorResponse(VolleyError error) {
                if (listener != null) {
                  listener.onErrorResponse(error);
                }
              }
            },
            NetworkUtils.getHeaders(true));
    NetworkManager.getInstance(context).addToRequestQueue(jsonObjectRequest);
  }

  /**
   * Joins the current user to the team identified by otherTeamId, which is checked before any
   * request is made.
   */
  public static void joinTeam(
      final QRCameraActivity context,
      String otherTeamId,
      final JsonObjectRequestListener listener) {
    String userId = Util.getUserId(context);
    JSONObject params = new JSONObject();
    try {
      params.put("userId", "" + userId);
    } catch (JSONException e) {
      FirebaseCrashlytics.getInstance().recordException(e);
    }

    // Listeners to handle response
    Response.Listener<JSONObject> successListener =
        response -> {
          if (listener != null) {
            listener.onResponse(response);
          }
        };
    Response.ErrorListener errorListener =
        error -> {
          if (listener != null) {
            listener.onErrorResponse(error);
          }
        };

    // Make sure otherTeamId is a valid UUID before continuing
    try {
      // Any string that does not parse as a UUID, such as unrelated scanned text, is rejected
      // here. The caller then gets a bare VolleyError and no network call is made.
      UUID.fromString(otherTeamId);
    } catch (IllegalArgumentException ex) {
      if (listener != null) {
        listener.onErrorResponse(new VolleyError());
      }
      // Returning here keeps a malformed id from ever being placed in the request path.
      return;
    }

    // Hit backend endpoint to join team
    JsonObjectRequest jsonObjectRequest =
        NetworkUtils.getJsonObjectRequest(
            Request.Method.POST,
            NetworkManager.getInstance(context)
                .getRequestUrl(
                    "events/" + Util.getEvent(context) + "/teams/" + otherTeamId + "/join_team"),
            params,
            successListener,
            errorListener,
            NetworkUtils.getHeaders(true));
    NetworkManager.getInstance(context).addToRequestQueue(jsonObjectRequest);
  }
}
