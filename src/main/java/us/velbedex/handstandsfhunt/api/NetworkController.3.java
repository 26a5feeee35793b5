package us.velbedex.handstandsfhunt.api;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import us.velbedex.handstandsfhunt.HuntApplication;
import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.models.HandstandLocation;
import us.velbedex.handstandsfhunt.models.HuntUser;
import us.velbedex.handstandsfhunt.models.Riddle;
import us.velbedex.handstandsfhunt.models.Team;
import us.velbedex.handstandsfhunt.ui.activities.MainActivity;
import us.velbedex.handstandsfhunt.ui.fragments.MapFragment;
import us.velbedex.handstandsfhunt.util.ParsingUtils;
import us.velbedex.handstandsfhunt.util.RealmUtils;
import us.velbedex.handstandsfhunt.util.TimeUtils;
import us.velbedex.handstandsfhunt.util.Util;

public class NetworkController {
    private static final String TAG;

    private static final String ACCESS_KEY_ID;
    private static final String SECRET_KEY;

    private static final Realm realm;

    public static void uploadTeamPic(Context context, File photoFromFS) {
        BasicAWSCredentials credentials = new BasicAWSCredentials(ACCESS_KEY_ID, SECRET_KEY);
        ClientConfiguration clientConfiguration = new ClientConfiguration();
        // set the socket timeout to 45 minutes - the file uploads can get a bit slow sometimes
        clientConfiguration.setSocketTimeout(45 * 60 * 1000);
        AmazonS3Client s3Client = new AmazonS3Client(credentials, clientConfiguration);
        s3Client.setRegion(Region.getRegion(Regions.US_EAST_1));
        TransferUtility transferUtility = new TransferUtility(s3Client, context);

        final String photoEnding = context.getString(R.string.photo_ending);

        String bucketName = NetworkManager.getInstance().getS3Bucket();
        final String teamId = Util.getTeamId(context);
        final String mediaUri = Util.createTeamImageS3Url(context, teamId) + photoEnding;
        String key = context.getString(R.string.team_image_path, teamId) + photoEnding;
        try {
            TransferObserver observer = transferUtility.upload(
                    bucketName,
                    key,
                    photoFromFS
            );
            observer.setTransferListener(new TransferListener() {
                @Override
                public void onStateChanged(int id, TransferState state) {
                    if (state == TransferState.COMPLETED) {
                        Timber.d(TAG, "Profile photo upload complete - " + mediaUri);
                        updateTeamProfile(context, teamId, mediaUri);
                    } else if (state == TransferState.FAILED) {
                        Timber.e(TAG, "Profile photo upload failed - " + mediaUri);
                    }
                }

                @Override
                public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                }

                @Override
                public void onError(int id, Exception ex) {
                    FirebaseCrashlytics.getInstance().recordException(ex);
                }
            });
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    public static void updateUserProfile(Context context, String userId, String imageUrl) {
        Realm realm = NetworkController.realm;
        HuntUser currUser = realm.where(HuntUser.class).equalTo("id", userId).findFirst();
        realm.beginTransaction();
        currUser.setProfileImageUrl(imageUrl);
        realm.commitTransaction();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("profileImage", imageUrl);
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        String url = NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/users/" + userId);
        Map<String, String> headers = NetworkUtils.getHeaders(true);
        JsonObjectRequest patchRequest = NetworkUtils.getJsonObjectRequest(Request.Method.PUT, url, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Timber.d(TAG, "Successfully updated users profile image.");
            }
        }, null, headers);
        NetworkManager.getInstance(context).addToRequestQueue(patchRequest);
    }

    public static void updateTeamProfile(Context context, String teamId, final String imageUrl) {
        Realm realm = NetworkController.realm;
        Team currTeam = realm.where(Team.class).equalTo("id", teamId).findFirst();
        realm.beginTransaction();
        currTeam.setTeamImageUrl(imageUrl);
        realm.commitTransaction();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("imageUrl", imageUrl);
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        String url = NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/teams/" + teamId);
        Map<String, String> headers = NetworkUtils.getHeaders(true);
        JsonObjectRequest patchRequest = NetworkUtils.getJsonObjectRequest(Request.Method.PUT, url, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Timber.d(TAG, "Successfully updated teams profile image.");
            }
        }, null, headers);
        NetworkManager.getInstance(context).addToRequestQueue(patchRequest);
    }

    public static void updateTeamName(Context context, String teamName) {
        final Team currTeam = Util.getCurrTeam();
        Realm realm = NetworkController.realm;
        realm.beginTransaction();
        currTeam.setTeamName(teamName);
        realm.commitTransaction();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("name", teamName);
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        String url = NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/teams/" + currTeam.getId());
        Map<String, String> headers = NetworkUtils.getHeaders(true);
        JsonObjectRequest patchRequest = NetworkUtils.getJsonObjectRequest(Request.Method.PUT, url, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Timber.d(TAG, "Successfully updated teams name.");
                Team team = ParsingUtils.parseTeam(response);
                RealmUtils.storeTeam(team);
            }
        }, null, headers);
        NetworkManager.getInstance(context).addToRequestQueue(patchRequest);
    }

    public static void getInvitationLink(Context context, final JsonObjectRequestListener listener) {
        String userId = Util.getUserId();
        String url = NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/users/" + userId + "/invite_link");
        Map<String, String> headers = NetworkUtils.getHeaders(true);
        JsonObjectRequest req = NetworkUtils.getJsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Timber.d(TAG, "Successfully fetched user invitation link.");
                listener.onResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onErrorResponse(error);
            }
        }, headers);
        NetworkManager.getInstance(context).addToRequestQueue(req);
    }

    public static void sendBatchLocations(Context context, List<HandstandLocation> huntLocations, final JsonObjectRequestListener listener) {
        final String userId = Util.getUserId(context);
        if (userId.equals("-1")) {
            return;
        }
        JSONObject jsonLocations = new JSONObject();
        JSONArray rootArray = new JSONArray();
        DateFormat dateFormat = TimeUtils.getHandstandDateFormat();
        try {
            for (int i = 0; i < huntLocations.size(); i++) {
                HandstandLocation prevLoc = huntLocations.get(i);
                JSONObject rootObject = new JSONObject();
                rootObject.put("latitude", "" + prevLoc.getHandstandLatitude());
                rootObject.put("longitude", "" + prevLoc.getHandstandLongitude());
                rootObject.put("horizontalAccuracy", "" + prevLoc.getHorizontalAccuracyMeters());
                rootObject.put("timestamp", dateFormat.format(prevLoc.getTime()));
                rootObject.put("altitude", "" + prevLoc.getAltitude());
                rootObject.put("verticalAccuracy", prevLoc.getVerticalAccuracyMeters());
                rootArray.put(rootObject);
            }
            jsonLocations.put("locations", rootArray);
            jsonLocations.put("team_id", Util.getTeamId(context));
            jsonLocations.put("user_id", userId);
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        Response.Listener<JSONObject> successListener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Timber.d("Successfully sent location to server.");
                if (listener != null) {
                    listener.onResponse(response);
                }
            }
        };
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Timber.d("Error in sending location to server.");
                if (listener != null) {
                    listener.onErrorResponse(error);
                }
            }
        };
        String url = NetworkManager.getInstance(context).getRequestUrl("locations/users/" + userId + "/update_location");
        JsonObjectRequest req = NetworkUtils.getJsonObjectRequest(Request.Method.POST, url, jsonLocations, successListener, errorListener, NetworkUtils.getHeaders(true));
        NetworkManager.getInstance(context).addToRequestQueue(req);
    }

    public static void getLocations(Context context, final MapFragment fragment) {
        final String teamId = Util.getTeamId(context);
        RealmQuery<Riddle> query = realm.where(Riddle.class);
        query.equalTo("solved", true);
        RealmResults<Riddle> results2 = query.findAll().sort("solvedAt", Sort.DESCENDING);
        if (results2 == null || results2.size() == 0) {
            return;
        }
        Riddle riddle = results2.first();
        if (riddle != null) {
            String solvedAt = riddle.getSolvedAt();
            SimpleDateFormat df = TimeUtils.getHandstandDateFormat();
            try {
                Date date = df.parse(solvedAt);
                solvedAt = "" + (date.getTime() / 1000);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            String url = NetworkManager.getInstance(context).getRequestUrl("locations/teams/" + teamId + "?end=" + solvedAt);
            JsonArrayRequest req = NetworkUtils.getJsonArrayRequest(
                    Request.Method.GET,
                    url,
                    new Response.Listener<JSONArray>() {
                        @Override
                        public void onResponse(JSONArray response) {
                            fragment.drawPath(response);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Timber.d("Error in getting locations from server.");
                        }
                    },
                    NetworkUtils.getHeaders(true));
            NetworkManager.getInstance(context).addToRequestQueue(req);
        }
    }

    public static void sendRiddleFeedback(Context context, Integer favorite, Integer riddleId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("favoritedState", favorite + "");
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        String url = NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/teams/"
                + Util.getTeamId(context) + "/solved_riddles/" + riddleId);
        JsonArrayRequest req = NetworkUtils.getJsonArrayRequest(Request.Method.PUT, url, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                Timber.d("Riddle feedback successfully sent.");
            }
        }, null, NetworkUtils.getHeaders(true));
        NetworkManager.getInstance(context).addToRequestQueue(req);
    }

    public static void sendDeviceUpdates(Context context) {
        String userId = Util.getUserId(context);
        if (userId.equals("-1")) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("appVersion", 3040000);
            jsonObject.put("osVersion", Build.VERSION.SDK_INT);
            jsonObject.put("deviceType", "Android");
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        String url = NetworkManager.getInstance(context).getRequestUrl("events/" + Util.getEvent(context) + "/users/" + userId);
        Map<String, String> headers = NetworkUtils.getHeaders(true);
        JsonObjectRequest patchRequest = NetworkUtils.getJsonObjectRequest(Request.Method.PUT, url, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Timber.d("Device updates successfully sent.");
                MainActivity.sentDeviceUpdates = true;
            }
        }, null, headers);
        NetworkManager.getInstance(context).addToRequestQueue(patchRequest);
    }

    public static void uploadSupportRiddle(final Context context, String riddleUuid, Uri filePath, File videoFromFS) {
        final String userId = Util.getUserId(context);
        if (userId.equals("-1")) {
            return;
        }
        final String bucketName = NetworkManager.getInstance().getS3Bucket();
        final String baseS3 = "https://s3.amazonaws.com/" + bucketName + "/support-videos/teams/";
        final String filebase = baseS3 + Util.getTeamId(context) + "/team-" + Util.getTeamId(context);
        String mediaUri = filebase + "-" + riddleUuid + ".jpg";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", "" + userId);
            jsonObject.put("team_id", Util.getTeamId(context) + "");
            jsonObject.put("mediaUrl", mediaUri);
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        String url = NetworkManager.getInstance(context).getRequestUrl("supportMediaReceived");
        final JsonObjectRequest req = NetworkUtils.getJsonObjectRequest(Request.Method.POST, url, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Timber.d("Upload support riddle success!");
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Timber.e(error);
                    }
                }, NetworkUtils.getHeaders(true));

        final String outputKey = "support-videos/teams/" + Util.getTeamId(context) + "/" +
                "team-" + Util.getTeamId(context) + "-" + riddleUuid;

        BasicAWSCredentials credentials = new BasicAWSCredentials(ACCESS_KEY_ID, SECRET_KEY);
        ClientConfiguration clientConfiguration = new ClientConfiguration();
        // set the socket timeout to 5 minutes - the file uploads can get a bit slow sometimes
        clientConfiguration.setSocketTimeout(5 * 60 * 1000);
        AmazonS3Client s3Client = new AmazonS3Client(credentials, clientConfiguration);
        s3Client.setRegion(Region.getRegion(Regions.US_EAST_1));
        TransferUtility transferUtility = new TransferUtility(s3Client, context);
        TransferObserver observer = transferUtility.upload(
                bucketName,
                outputKey + ".jpg",
                videoFromFS
        );
        observer.setTransferListener(new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {
                if (state == TransferState.COMPLETED) {
                    Log.d(TAG, "Riddle upload complete - " + mediaUri);
                    // Call out to the server
                    NetworkManager.getInstance(context).addToRequestQueue(req);
                } else if (state == TransferState.FAILED) {
                    Log.d(TAG, "Riddle upload failed - " + mediaUri);
                }
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                // do nothing for now
            }

            @Override
            public void onError(int id, Exception ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        });
    }

    public static void uploadDuelVideo(final Context context, final String duelId, File videoFromFS) {
        final String userId = Util.getUserId(context);
        if (userId.equals("-1")) {
            return;
        }
        final String bucketName = NetworkManager.getInstance().getS3Bucket();
        final long timestamp = System.currentTimeMillis();
        final String baseS3 = "https://s3.amazonaws.com/" + bucketName + "/duels-media/duels/";
        final String filebase = baseS3 + duelId + "/duel-" + Util.getUserId(context);
        final String mediaUri =  filebase + "-" + timestamp + ".mp4";

        final String outputKey = "duels-media/duels/" + duelId + "/duel-" + Util.getUserId(context)
                + "-" + timestamp + ".mp4";

        BasicAWSCredentials credentials = new BasicAWSCredentials(ACCESS_KEY_ID, SECRET_KEY);
        ClientConfiguration clientConfiguration = new ClientConfiguration();
        // set the socket timeout to 5 minutes - the file uploads can get a bit slow sometimes
        clientConfiguration.setSocketTimeout(5 * 60 * 1000);
        AmazonS3Client s3Client = new AmazonS3Client(credentials, clientConfiguration);
        s3Client.setRegion(Region.getRegion(Regions.US_EAST_1));
        TransferUtility transferUtility = new TransferUtility(s3Client, context);
        TransferObserver observer = transferUtility.upload(
                bucketName,
                outputKey,
                videoFromFS
        );
        observer.setTransferListener(new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {
                if (state == TransferState.COMPLETED) {
                    Log.d(TAG, "Duel upload complete - " + mediaUri);
                    // Call out to the server
                    uploadDuelMediaUrl(duelId, mediaUri);
                } else if (state == TransferState.FAILED) {
                    Log.d(TAG, "Duel upload failed - " + mediaUri);
                }
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                // do nothing for now
            }

            @Override
            public void onError(int id, Exception ex) {
                FirebaseCrashlytics.getInstance().recordException(ex);
            }
        });
    }

    public static void uploadDuelMediaUrl(final String duelId, final String mediaUrl) {
        Context context = HuntApplication.appContext;
        String mediaUrlUrl = NetworkManager.getInstance(context).getRequestUrl(
                "events/" + Util.getEvent(context) + "/teams/" + Util.getTeamId() + "/duels/" + duelId + "/upload_media");
        JSONObject duelUploadObject = new JSONObject();
        try {
            JSONObject duel = new JSONObject();
            duel.put("mediaUrl", mediaUrl);
            duelUploadObject.put("duel", duel);
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        final JsonObjectRequest req = NetworkUtils.getJsonObjectRequest(Request.Method.PUT, mediaUrlUrl, duelUploadObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        handleDuelResponse(response, null);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Timber.d(TAG, "error uploading duel media - " + error.getMessage());
                    }
                }, NetworkUtils.getHeaders(true));
        NetworkManager.getInstance(context).addToRequestQueue(req);
    }
}
