package us.velbedex.handstandsfhunt.api;

import android.content.Context;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.Realm;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import us.velbedex.handstandsfhunt.models.HuntUser;
import us.velbedex.handstandsfhunt.models.SequentialGame;
import us.velbedex.handstandsfhunt.models.SolvedSequentialGame;
import us.velbedex.handstandsfhunt.models.Team;
import us.velbedex.handstandsfhunt.ui.activities.team.SendInvitationsActivity;
import us.velbedex.handstandsfhunt.util.ParsingUtils;
import us.velbedex.handstandsfhunt.util.Util;

/**
 * Static helpers for the event API. Each builds a Volley request under "events/<event>/" with
 * NetworkUtils.getHeaders(true), queues it on NetworkManager and forwards the result to the
 * caller's listener.
 */
public class NetworkController {
	/**
	 * Shared by every response handler below for its asynchronous writes.
	 */
	private final static Realm realm;

	/**
	 * Reports the outcome to the activity as a plain true or false; the response body is ignored.
	 * Util.getCurrTeam() must be non-null here, since its team name is read without a check.
	 */
	public static void sendInvitation(SendInvitationsActivity activity, HuntUser user) {
		//Params/Body
		//noinspection ConstantConditions
		JSONObject postData = new JSONObject();
		// If a put throws, the exception is only recorded. The request is still sent with the
		// fields added before the failure.
		try {
			postData.put("dontSendEmail", 1);
			postData.put("user_id", Util.getUserId(activity));
			postData.put("team_name", Util.getCurrTeam().getTeamName());
			postData.put("InviteeId", user.getId());
		} catch (JSONException e) {
			FirebaseCrashlytics.getInstance().recordException(e);
		}

		//Listeners
		Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				activity.onInviteSent(true);
			}
		};
		Response.ErrorListener errorListener = new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				activity.onInviteSent(false);
			}
		};

		JsonObjectRequest postRequest = NetworkUtils.getJsonObjectRequest(
				Request.Method.POST,
				NetworkManager.getInstance(activity).getRequestUrl("events/" + Util.getEvent(activity) + "/invitations"),
				postData,
				listener,
				errorListener,
				NetworkUtils.getHeaders(true));

		NetworkManager.getInstance(activity).addToRequestQueue(postRequest);
	}

	/**
	 * The team id goes both into the path and into the body. The listener must be non-null, since
	 * it is called without a check.
	 */
	public static void sendRequestToJoinTeam(Context context, Team team, final JsonObjectRequestListener listener) {
		//Body
		//noinspection ConstantConditions
		JSONObject postData = new JSONObject();
		try {
			postData.put("user_id", Util.getUserId(context));
			postData.put("team_id", team.getId());
		} catch (JSONException e) {
			FirebaseCrashlytics.getInstance().recordException(e);
		}

		//Listeners
		Response.Listener<JSONObject> successListener = new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				listener.onResponse(response);
			}
		};
		Response.ErrorListener errorListener = new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				listener.onErrorResponse(error);
			}
		};

		JsonObjectRequest postRequest = NetworkUtils.getJsonObjectRequest(
				Request.Method.POST,
				NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/teams/" + team.getId() + "/invitations/request_invitation"),
				postData,
				successListener,
				errorListener,
				NetworkUtils.getHeaders(true));

		NetworkManager.getInstance(context).addToRequestQueue(postRequest);
	}

	/**
	 * Lists the join requests this user has sent, keyed by the user id in the path. The listener
	 * must be non-null.
	 */
	public static void getSentRequestToJoinTeam(Context context, final JsonArrayRequestListener listener) {
		//Listeners
		Response.Listener<JSONArray> successListener = new Response.Listener<JSONArray>() {
			@Override
			public void onResponse(JSONArray response) {
				listener.onResponse(response);
			}
		};

		Response.ErrorListener errorListener = new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				listener.onErrorResponse(error);
			}
		};

		JsonArrayRequest getSentInvitationsRequest = NetworkUtils.getJsonArrayRequest(
				Request.Method.GET,
				NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/users/" + Util.getUserId(context) + "/sent_invitation_requests/"),
				successListener,
				errorListener,
				NetworkUtils.getHeaders(true));

		NetworkManager.getInstance(context).addToRequestQueue(getSentInvitationsRequest);
	}


	/**
	 * Sends a DELETE with no body. The listener may be null, in which case the result is dropped.
	 */
	public static void deleteInvitation(Context context, String inviteId, final JsonObjectRequestListener listener) {
		//Listeners
		Response.Listener<JSONObject> listener1 = new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				if (listener != null) {
					listener.onResponse(response);
				}
			}
		};
		Response.ErrorListener errorListener = new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				if (listener != null) {
					listener.onErrorResponse(error);
				}
			}
		};

		JsonObjectRequest sentInviteListRequest = NetworkUtils.getJsonObjectRequest(
				Request.Method.DELETE,
				NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/invitations/" + inviteId),
				null,
				listener1,
				errorListener,
				NetworkUtils.getHeaders(true));

		NetworkManager.getInstance(context).addToRequestQueue(sentInviteListRequest);
	}

	/**
	 * PUT with no body. It differs from approveInvitationToJoinTeam only in the last path segment.
	 * The listener must be non-null.
	 */
	public static void acceptInvitation(Context context, String inviteId, String teamId, final JsonObjectRequestListener listener) {
		//Listeners
		Response.Listener<JSONObject> listener1 = new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				listener.onResponse(response);
			}
		};
		Response.ErrorListener errorListener = new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				listener.onErrorResponse(error);
			}
		};

		JsonObjectRequest sentInviteListRequest = NetworkUtils.getJsonObjectRequest(
				Request.Method.PUT,
				NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/teams/" + teamId + "/invitations/" + inviteId + "/acceptInvitation"),
				null,
				listener1,
				errorListener,
				NetworkUtils.getHeaders(true));

		NetworkManager.getInstance(context).addToRequestQueue(sentInviteListRequest);
	}

	/**
	 * Same shape as acceptInvitation, but the path ends in "/approveInvitation". The listener must
	 * be non-null.
	 */
	public static void approveInvitationToJoinTeam(Context context, String inviteId, String teamId, final JsonObjectRequestListener listener) {
		//Listeners
		Response.Listener<JSONObject> listener1 = new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				listener.onResponse(response);
			}
		};
		Response.ErrorListener errorListener = new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				listener.onErrorResponse(error);
			}
		};

		JsonObjectRequest sentInviteListRequest = NetworkUtils.getJsonObjectRequest(
				Request.Method.PUT,
				NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/teams/" + teamId + "/invitations/" + inviteId + "/approveInvitation"),
				null,
				listener1,
				errorListener,
				NetworkUtils.getHeaders(true));

		NetworkManager.getInstance(context).addToRequestQueue(sentInviteListRequest);
	}

	/**
	 * The listener may be null; the request is still sent and its result dropped.
	 */
	public static void getSentInvitations(Context context, final JsonArrayRequestListener listener) {
		//Listeners
		Response.Listener<JSONArray> successListener = new Response.Listener<JSONArray>() {
			@Override
			public void onResponse(JSONArray response) {
				if(listener != null){
					listener.onResponse(response);
				}
			}
		};

		Response.ErrorListener errorListener = new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				if(listener != null){
					listener.onErrorResponse(error);
				}
			}
		};

		JsonArrayRequest getSentInvitationsRequest = NetworkUtils.getJsonArrayRequest(
				Request.Method.GET,
				NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/users/" + Util.getUserId(context) + "/invitations/sentInvitations"),
				successListener,
				errorListener,
				NetworkUtils.getHeaders(true));

		NetworkManager.getInstance(context).addToRequestQueue(getSentInvitationsRequest);
	}


	/**
	 * The listener may be null; the request is still sent and its result dropped.
	 */
	public static void getReceivedInvitations(Context context, final JsonArrayRequestListener listener) {
		//Listeners
		Response.Listener<JSONArray> successListener = new Response.Listener<JSONArray>() {
			@Override
			public void onResponse(JSONArray response) {
				if (listener != null) {
					listener.onResponse(response);
				}
			}
		};

		Response.ErrorListener errorListener = new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				if (listener != null) {
					listener.onErrorResponse(error);
				}
			}
		};

		JsonArrayRequest getReceivedInvitationsRequest = NetworkUtils.getJsonArrayRequest(
				Request.Method.GET,
				NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/users/" + Util.getUserId(context) + "/invitations/receivedInvitations"),
				successListener,
				errorListener,
				NetworkUtils.getHeaders(true));

		NetworkManager.getInstance(context).addToRequestQueue(getReceivedInvitationsRequest);
	}


	/**
	 * Unlike getReceivedInvitations, this one needs a non-null listener.
	 */
	public static void getReceivedInvitationsRequests(Context context, final JsonArrayRequestListener listener) {
		//Listeners
		Response.Listener<JSONArray> successListener = new Response.Listener<JSONArray>() {
			@Override
			public void onResponse(JSONArray response) {
				listener.onResponse(response);
			}
		};

		Response.ErrorListener errorListener = new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				listener.onErrorResponse(error);
			}
		};

		JsonArrayRequest getReceivedInvitationsRequest = NetworkUtils.getJsonArrayRequest(
				Request.Method.GET,
				NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/users/" + Util.getUserId(context) + "/received_invitation_requests"),
				successListener,
				errorListener,
				NetworkUtils.getHeaders(true));

		NetworkManager.getInstance(context).addToRequestQueue(getReceivedInvitationsRequest);
	}


	/**
	 * Uses the context-free NetworkManager.getInstance() and Util.getEventWithoutContext(), so it
	 * can be called without a Context. The listener must be non-null.
	 */
	public static void getUserById(String userId, final JsonObjectRequestListener listener) {
		JsonObjectRequest jsonObjectRequest = NetworkUtils.getJsonObjectRequest(
				Request.Method.GET,
				NetworkManager.getInstance().getRequestUrl("events/" + Util.getEventWithoutContext() + "/users/" + userId),
				null,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						listener.onResponse(response);
					}
				},
				new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						listener.onErrorResponse(error);
					}
				},
				NetworkUtils.getHeaders(true));
		NetworkManager.getInstance().addToRequestQueue(jsonObjectRequest);
	}

	/**
	 * The listener must be non-null.
	 */
	public static void getSupport(Context context, final JsonArrayRequestListener listener) {
		JsonArrayRequest jsonArrayRequest = NetworkUtils.getJsonArrayRequest(
				Request.Method.GET,
				NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/support"),
				new Response.Listener<JSONArray>() {
					@Override
					public void onResponse(JSONArray response) {
						listener.onResponse(response);
					}
				},
				new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						listener.onErrorResponse(error);
					}
				},
				NetworkUtils.getHeaders(true));
		NetworkManager.getInstance(context).addToRequestQueue(jsonArrayRequest);
	}

	/**
	 * Posts to the same invitations endpoint as sendInvitation, but the body holds only the invite
	 * hash.
	 */
	public static void createInvitationWithInviteHash(Context context, String inviteHash, final JsonObjectRequestListener listener) {
		//Body
		JSONObject postData = new JSONObject();
		try {
			postData.put("inviteHash", inviteHash);
		} catch (JSONException e) {
			FirebaseCrashlytics.getInstance().recordException(e);
		}
		JsonObjectRequest jsonObjectRequest = NetworkUtils.getJsonObjectRequest(
				Request.Method.POST,
				NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/invitations"),
				postData,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						listener.onResponse(response);
					}
				},
				new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						listener.onErrorResponse(error);
					}
				},
				NetworkUtils.getHeaders(true));
		NetworkManager.getInstance(context).addToRequestQueue(jsonObjectRequest);
	}

	/**
	 * The listener must be non-null. Success is reported only after the parsed games are stored.
	 */
	public static void fetchSequentialGames(Context context, final JsonObjectRequestListener listener) {
		JsonObjectRequest jsonObjectRequest = NetworkUtils.getJsonObjectRequest(
				Request.Method.GET,
				NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/event_sequential_games"),
				null,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(final JSONObject response) {
						//parsing
						JSONArray jsonArr = response.optJSONArray("eventSequentialGames");
						final List<SequentialGame> sequentialGames = new ArrayList<>();
						// A missing or non-array "eventSequentialGames" gives an empty list. The
						// transaction still runs and the listener still gets the response.
						if(jsonArr != null){
							for (int i = 0; i < jsonArr.length(); i++) {
								JSONObject json = jsonArr.optJSONObject(i);
								// Entries that are not JSON objects are skipped rather than
								// failing the whole list.
								if (json != null) {
									sequentialGames.add(ParsingUtils.parseItem(json.toString(), SequentialGame.class));
								}
							}
						}
						//realm
						realm.executeTransactionAsync(new Realm.Transaction() {
							@Override
							public void execute(Realm realm) {
								// copyToRealmOrUpdate inserts new rows and overwrites existing
								// ones by primary key. Games missing from this response stay in
								// the database.
								realm.copyToRealmOrUpdate(sequentialGames);
							}
						}, new Realm.Transaction.OnSuccess() {
							@Override
							public void onSuccess() {
								// The caller hears of success only after the games are committed
								// to Realm, so it can read them back from the database right away.
								listener.onResponse(response);
							}
						}, new Realm.Transaction.OnError() {
							@Override
							public void onError(Throwable error) {
								// A failed local write is reported through onErrorResponse with a
								// null error, so callers of this method must accept a null
								// VolleyError.
								listener.onErrorResponse(null);
							}
						});

					}
				},
				new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						listener.onErrorResponse(error);
					}
				},
				NetworkUtils.getHeaders(true));
		NetworkManager.getInstance(context).addToRequestQueue(jsonObjectRequest);
	}

	/**
	 * The path is scoped by the current team from Util.getTeamId. The listener must be non-null.
	 */
	public static void fetchSolvedSequentialGames(Context context, final JsonObjectRequestListener listener) {
		JsonObjectRequest jsonObjectRequest = NetworkUtils.getJsonObjectRequest(
				Request.Method.GET,
				NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/teams/" + Util.getTeamId(context) + "/solved_sequential_games"),
				null,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(final JSONObject response) {
						//parsing
						JSONArray jsonArr = response.optJSONArray("solvedSequentialGames");
						final List<SolvedSequentialGame> solvedSequentialGamesList = new ArrayList<>();
						// A missing "solvedSequentialGames" array leaves the list empty. Elements
						// that are not objects are skipped.
						if(jsonArr != null){
							for (int i = 0; i < jsonArr.length(); i++) {
								JSONObject json = jsonArr.optJSONObject(i);
								if (json != null) {
									solvedSequentialGamesList.add(ParsingUtils.parseItem(json.toString(), SolvedSequentialGame.class));
								}
							}
						}
						//realm
						realm.executeTransactionAsync(new Realm.Transaction() {
							@Override
							public void execute(Realm realm) {
								// As with the games list, solved games absent from this response
								// are kept locally.
								realm.copyToRealmOrUpdate(solvedSequentialGamesList);
							}
						}, new Realm.Transaction.OnSuccess() {
							@Override
							public void onSuccess() {
								listener.onResponse(response);
							}
						});

					}
				},
				new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						listener.onErrorResponse(error);
					}
				},
				NetworkUtils.getHeaders(true));
		NetworkManager.getInstance(context).addToRequestQueue(jsonObjectRequest);
	}

	/**
	 * Builds the same start request as startSequentialGame but returns it without queueing it, so
	 * the caller decides when it is sent. Both listeners may be null.
	 */
	public static Request getStartSequentialGameForOfflineRequest(Context context, String id, String clientTime,
																  boolean isSync, final Response.Listener<JSONObject> queueResponseListener,
																  final Response.ErrorListener queueErrorListener) {
		// For event "e1" and id "g7" the path is "events/e1/event_sequential_games/g7/start", made
		// absolute by getRequestUrl.
		String url = NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/event_sequential_games/" + id + "/start");
		//Body
		JSONObject postData = new JSONObject();
		// The fields are nested one level down, e.g.
		// {"eventSequentialGame":{"clientTime":"...","isSync":true}}.
		JSONObject eventSequentialGameJSON = new JSONObject();
		try {
			eventSequentialGameJSON.put("clientTime", clientTime);
			eventSequentialGameJSON.put("isSync", isSync);

			postData.put("eventSequentialGame", eventSequentialGameJSON);
		} catch (JSONException e) {
			FirebaseCrashlytics.getInstance().recordException(e);
		}

		return NetworkUtils.getJsonObjectRequest(
				Request.Method.POST,
				url,
				postData,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(final JSONObject response) {
						final JSONObject solvedSequentialGameJSON = response.optJSONObject("solvedSequentialGame");
						if(solvedSequentialGameJSON != null){
							final SolvedSequentialGame sequentialGame = ParsingUtils.parseItem(solvedSequentialGameJSON.toString(), SolvedSequentialGame.class);
							realm.executeTransactionAsync(new Realm.Transaction() {
								@Override
								public void execute(Realm realm) {
									realm.copyToRealmOrUpdate(sequentialGame);
								}
							}, new Realm.Transaction.OnSuccess() {
								@Override
								public void onSuccess() {
									if(queueResponseListener != null){
										queueResponseListener.onResponse(response);
									}
								}
							}, new Realm.Transaction.OnError() {
								@Override
								public void onError(Throwable error) {
									if(queueResponseListener != null){
										queueResponseListener.onResponse(response);
									}
								}
							});
						}
					}
				},
				new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						if(queueErrorListener != null){
							queueErrorListener.onErrorResponse(error);
						}
					}
				},
				NetworkUtils.getHeaders(true));
	}

	/**
	 * Same URL and body as getStartSequentialGameForOfflineRequest, but queued right away. The
	 * listener may be null.
	 */
	public static void startSequentialGame(Context context, String id, String clientTime, boolean isSync,
										   final JsonObjectRequestListener listener) {
		String url = NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/event_sequential_games/" + id + "/start");
		//Body
		JSONObject postData = new JSONObject();
		JSONObject eventSequentialGameJSON = new JSONObject();
		try {
			eventSequentialGameJSON.put("clientTime", clientTime);
			eventSequentialGameJSON.put("isSync", isSync);

			postData.put("eventSequentialGame", eventSequentialGameJSON);
		} catch (JSONException e) {
			FirebaseCrashlytics.getInstance().recordException(e);
		}

		JsonObjectRequest jsonObjectRequest = NetworkUtils.getJsonObjectRequest(
				Request.Method.POST,
				url,
				postData,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						final JSONObject solvedSequentialGameJSON = response.optJSONObject("solvedSequentialGame");
						if(solvedSequentialGameJSON != null){
							final SolvedSequentialGame sequentialGame = ParsingUtils.parseItem(solvedSequentialGameJSON.toString(), SolvedSequentialGame.class);
							realm.executeTransactionAsync(new Realm.Transaction() {
								@Override
								public void execute(Realm realm) {
									realm.copyToRealmOrUpdate(sequentialGame);
								}
							}, new Realm.Transaction.OnSuccess() {
								@Override
								public void onSuccess() {
									// The listener gets the response only after the solved game is
									// stored.
									if(listener != null){
										listener.onResponse(response);
									}
								}
							});
						}
					}
				},
				new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						if(listener != null){
							listener.onErrorResponse(error);
						}
					}
				},
				NetworkUtils.getHeaders(true));
		NetworkManager.getInstance(context).addToRequestQueue(jsonObjectRequest);
	}

	/**
	 * PUT with no body on the current team's solved game, so Util.getTeamId must resolve to the
	 * team that owns this id. The listener may be null.
	 */
	public static void startSolvedSequentialRiddleGame(Context context, String id, final JsonObjectRequestListener listener) {
		String url = NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/teams/" + Util.getTeamId(context) + "/solved_sequential_games/" + id + "/start");

		JsonObjectRequest jsonObjectRequest = NetworkUtils.getJsonObjectRequest(
				Request.Method.PUT,
				url,
				null,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						final JSONObject solvedSequentialGameJSON = response.optJSONObject("solvedSequentialGame");
						if(solvedSequentialGameJSON != null){
							final SolvedSequentialGame sequentialGame = ParsingUtils.parseItem(solvedSequentialGameJSON.toString(), SolvedSequentialGame.class);
							realm.executeTransactionAsync(new Realm.Transaction() {
								@Override
								public void execute(Realm realm) {
									realm.copyToRealmOrUpdate(sequentialGame);
								}
							}, new Realm.Transaction.OnSuccess() {
								@Override
								public void onSuccess() {
									if(listener != null){
										listener.onResponse(response);
									}
								}
							});
						}
					}
				},
				new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						if(listener != null){
							listener.onErrorResponse(error);
						}
					}
				},
				NetworkUtils.getHeaders(true));
		NetworkManager.getInstance(context).addToRequestQueue(jsonObjectRequest);
	}

}
