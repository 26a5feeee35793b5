package us.velbedex.handstandsfhunt.api;
import android.content.Context;
import android.location.Location;
import android.net.Uri;
import android.util.Log;
import android.view.View;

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
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.io.File;
import java.util.Date;
import java.util.UUID;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import us.velbedex.handstandsfhunt.HuntApplication;
import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.models.Riddle;
import us.velbedex.handstandsfhunt.models.SolvedSequentialGame;
import us.velbedex.handstandsfhunt.models.Team;
import us.velbedex.handstandsfhunt.ui.activities.submission.SubmissionActivity;
import us.velbedex.handstandsfhunt.ui.activities.submission.SubmissionTextActivity;
import us.velbedex.handstandsfhunt.util.ParsingUtils;
import us.velbedex.handstandsfhunt.util.RealmUtils;
import us.velbedex.handstandsfhunt.util.TimeUtils;
import us.velbedex.handstandsfhunt.util.Util;

/**
 * Static helpers that send riddle answers to the backend with Volley and upload answer media,
 * post-game photos and profile pictures to S3 through TransferUtility.
 */
public class NetworkController {

    private static final String TAG;
    private static final String ACCESS_KEY_ID;
    private static final String SECRET_KEY;
    private static final Realm realm;

    /**
     * Builds a queued (pending) text answer but does not enqueue it; the caller adds it to a
     * queue. The queue listener gets the response once the local Realm write has finished, whether
     * that write succeeded or failed.
     */
    public static Request getSolvedRiddleTextPendingRequest(Context context, final String riddleId, String text,
                                                            final double latitude, final double longitude,
                                                            final float horizontalAccuracy, long time,
                                                            final Response.Listener<JSONObject> queueResponseListener,
                                                            final Response.ErrorListener queueErrorListener) {
        String teamId = Util.getTeamId(context);
        String userId = Util.getUserId(context);

        final JSONObject obj = new JSONObject();
        // Formats the time the answer was made, not the time of sending, so a replayed submission
        // keeps its original moment.
        String clientTime = TimeUtils.getHandstandDateFormat().format(new Date(time));
        try {
            // Values go out as strings, and "" + null gives "null", so a missing id still sends a
            // field. Coordinates become text too, e.g. 37.5 is sent as "37.5".
            obj.put("userId", "" + userId);
            obj.put("eventRiddleId", riddleId);
            obj.put("text", text);
            obj.put("latitude", "" + latitude);
            obj.put("longitude", "" + longitude);
            obj.put("horizontalAccuracy", "" + horizontalAccuracy);
            obj.put("clientTime", clientTime);
            // Only the pending builders send clientTime and isSync; the direct submit methods
            // leave both out.
            obj.put("isSync", true);
        } catch (JSONException e) {
            // A failed put is only recorded; the request still goes out with whatever fields were
            // added before it.
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        String url = NetworkManager.getInstance(context)
            .getRequestUrl("events/" + Util.getEvent(context) + "/teams/" + teamId + "/solved_riddles");
        return NetworkUtils.getJsonObjectRequest(Request.Method.POST, url, obj, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(final JSONObject response) {

                // Volley delivers responses on the main thread, which has the looper that
                // executeTransactionAsync needs for its callbacks.
                Realm.getInstance(HuntApplication.realmConfig).executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        RealmQuery<Riddle> riddleQuery = realm.where(Riddle.class);
                        riddleQuery.equalTo("id", riddleId);
                        Riddle riddle = riddleQuery.findFirst();
                        riddle.setSolved(true);
                        // optJSONObject returns null when "solvedRiddle" is absent, so these reads
                        // then throw inside the transaction. Realm rolls it back and the OnError
                        // branch runs. optDouble yields NaN for a missing coordinate.
                        riddle.setSolvedRiddleId(response.optJSONObject("solvedRiddle").optString("id"));
                        riddle.setAnswerCode(response.optJSONObject("solvedRiddle").optString("text"));
                        riddle.setAnswerLatitude(response.optJSONObject("solvedRiddle").optDouble("latitude"));
                        riddle.setAnswerLongitude(response.optJSONObject("solvedRiddle").optDouble("longitude"));
                        //Parse Sequential Lab info from answer
                        JSONObject solvedSequentialLabObject = response.optJSONObject("solvedRiddle")
                                .optJSONObject("solvedSequentialGame");
                        // The sequential game block is optional. copyToRealmOrUpdate replaces an
                        // existing row with the same primary key rather than adding a duplicate.
                        if (solvedSequentialLabObject != null) {
                            SolvedSequentialGame newSolvedLab =
                                    ParsingUtils.parseItem(solvedSequentialLabObject.toString(),
                                            SolvedSequentialGame.class);
                            realm.copyToRealmOrUpdate(newSolvedLab);
                        }
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        if (queueResponseListener != null) {
                            queueResponseListener.onResponse(response);
                        }
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {
                        FirebaseCrashlytics.getInstance().recordException(error);
                        // The server already accepted the answer, so the queue is told it
                        // succeeded even though the local save failed.
                        if (queueResponseListener != null) {
                            queueResponseListener.onResponse(response);
                        }
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors are passed through untouched; nothing is written to Realm on this
                // path.
                if (queueErrorListener != null) {
                    queueErrorListener.onErrorResponse(error);
                }
            }
        }, NetworkUtils.getHeaders(true));
    }

    /**
     * Sends a text answer immediately. location must be non-null. The activity handles the result;
     * nothing is stored locally here.
     */
    public static void solveRiddleText(final SubmissionTextActivity activity, String riddleId, String text, final Location location) {
        String teamId = Util.getTeamId(activity);
        String userId = Util.getUserId(activity);

        JSONObject obj = new JSONObject();
        try {
            obj.put("userId", "" + userId);
            obj.put("eventRiddleId", riddleId);
            obj.put("text", text);
            obj.put("latitude", "" + location.getLatitude());
            obj.put("longitude", "" + location.getLongitude());
            obj.put("horizontalAccuracy", "" + location.getAccuracy());
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        String url = NetworkManager.getInstance(activity)
            .getRequestUrl("events/" + Util.getEvent(activity) + "/teams/" + teamId + "/solved_riddles");
        JsonObjectRequest jsonObjectRequest = NetworkUtils
                .getJsonObjectRequest(Request.Method.POST, url, obj, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        activity.correct(response, null);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        NetworkUtils.showError(activity, error);
                        activity.incorrect();
                    }
                }, NetworkUtils.getHeaders(true));

        NetworkManager.getInstance(activity).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * First submission of a photo or video. The answer POST goes first and the S3 upload starts
     * after it finishes, whether it succeeded or failed. Resubmits take the reverse order, see
     * resubmitRiddlePhotoVideo.
     */
    public static void solveRiddlePhotoVideo(final SubmissionActivity activity, Riddle riddle, final Uri mediaUri,
                                             String ending, final View submitAnswerButton, final Location location,
                                             File mediaFile, boolean isResubmit) {
        if (isResubmit) {
            Log.d(TAG, "Resubmittinng a video for a riddle / lab");
            resubmitRiddlePhotoVideo(activity, riddle, mediaUri, ending, submitAnswerButton, location, mediaFile);
            return;
        }
        final String riddleId = riddle.getId();
        String teamId = Util.getTeamId(activity);
        String userId = Util.getUserId(activity);

        //Generate unique file name
        final String utc = new DateTime(DateTimeZone.UTC).toString();

        final String mediaFileEnding = ending;
        // The same riddleId and utc feed the upload key below. The two must keep the same
        // "riddle-<id>-<utc><ending>" suffix, or the URL sent to the backend names an object that
        // is never written.
        final String awsUrl = Util.createSolvedRiddleS3Url(activity, teamId) + "riddle-" + riddleId + "-" + utc + mediaFileEnding;

        JSONObject obj = new JSONObject();
        try {
            obj.put("userId", "" + userId);
            obj.put("eventRiddleId", "" + riddleId);
            obj.put("mediaUrl", awsUrl);
            obj.put("latitude", "" + location.getLatitude());
            obj.put("longitude", "" + location.getLongitude());
            obj.put("horizontalAccuracy", "" + location.getAccuracy());
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        final String bucketUrl = NetworkManager.getInstance().getS3Bucket();

        String url = NetworkManager.getInstance(activity)
            .getRequestUrl("events/" + Util.getEvent(activity) + "/teams/" + teamId + "/solved_riddles");
        JsonObjectRequest jsonObjectRequest = NetworkUtils.getJsonObjectRequest(Request.Method.POST, url, obj,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        activity.correct(response, awsUrl);

                        // The upload starts only after the activity has been told the answer was
                        // accepted, so the result screen does not wait for the media transfer.
                        uploadRiddle(activity, mediaUri, bucketUrl,
                                Util.getSolvedMediaPath() + "riddle-" + riddleId + "-" + utc, mediaFileEnding, mediaFile,
                                awsUrl, null);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Re-enabling the button lets the user submit again. The upload still runs
                        // below, so a retry uploads a second object under a new utc.
                        activity.onError();
                        NetworkUtils.showError(activity, error);
                        if (submitAnswerButton != null) {
                            submitAnswerButton.setEnabled(true);
                        }
                        uploadRiddle(activity, mediaUri, bucketUrl,
                                Util.getSolvedMediaPath() + "riddle-" + riddleId + "-" + utc, mediaFileEnding, mediaFile,
                                awsUrl, null);
                    }
                }, NetworkUtils.getHeaders(true));

        NetworkManager.getInstance(activity).addToRequestQueue(jsonObjectRequest);
    }

    public static void resubmitRiddlePhotoVideo(final SubmissionActivity activity, Riddle riddle, final Uri mediaUri,
                                                String ending, final View submitAnswerButton, final Location location,
                                                File mediaFile) {
        String teamId = Util.getTeamId(activity);
        String userId = Util.getUserId(activity);

        //Generate unique file name
        final String utc = new DateTime(DateTimeZone.UTC).toString();

        final String riddleId = riddle.getId();
        final String mediaFileEnding = ending;
        final String awsUrl = Util.createSolvedRiddleS3Url(activity, teamId) + "riddle-" + riddleId + "-" + utc + mediaFileEnding;
        // Id from an earlier accepted solve; it goes into the resubmit path, so the riddle must
        // already have been solved once.
        final String solvedRiddleId = riddle.getSolvedRiddleId();

        final JSONObject obj = new JSONObject();
        try {
            obj.put("userId", "" + userId);
            obj.put("eventRiddleId", "" + riddleId);
            obj.put("mediaUrl", awsUrl);
            obj.put("latitude", "" + location.getLatitude());
            obj.put("longitude", "" + location.getLongitude());
            obj.put("horizontalAccuracy", "" + location.getAccuracy());
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        final String bucketUrl = NetworkManager.getInstance().getS3Bucket();

        String url = NetworkManager.getInstance(activity)
            .getRequestUrl("events/" + Util.getEvent(activity) + "/teams/" + teamId + "/solved_riddles/" + solvedRiddleId + "/resubmit_lab");
        // This PUT is built here but only queued once the S3 upload completes. That way the
        // backend never points at an object that was not stored.
        final JsonObjectRequest jsonObjectRequest = NetworkUtils
                .getJsonObjectRequest(Request.Method.PUT, url, obj, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Uses the shared static Realm field, not a fresh getInstance like the
                        // pending builders.
                        realm.executeTransactionAsync(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                RealmQuery<Riddle> riddleQuery = realm.where(Riddle.class);
                                riddleQuery.equalTo("id", riddleId);
                                Riddle riddleToUpdate = riddleQuery.findFirst();
                                riddleToUpdate.setAnswerMediaUrl(awsUrl);
                            }
                        }, new Realm.Transaction.OnSuccess() {
                            @Override
                            public void onSuccess() {
                                Log.d(TAG, "Media url updated in realm. Success!");
                            }
                        }, new Realm.Transaction.OnError() {
                            @Override
                            public void onError(Throwable error) {
                                FirebaseCrashlytics.getInstance().recordException(error);
                                Log.e(TAG, "Media url FAILED to update in realm!");
                            }
                        });
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        //If this fails to update media url we don't update the realm encase we want the resubmit option again to update media url some other time
                        Log.e(TAG, "Media url failed to updat on backend, not updating realm. - " + awsUrl);
                    }
                }, NetworkUtils.getHeaders(true));

        //Add request to queue depending on if upload is successful or not
        AwsUploadListener uploadListener = new AwsUploadListener() {
            @Override
            public void onAssetUploaded() {
                Log.d(TAG, "Asset uploaded, going to update media url on backend - " + awsUrl);
                // If the upload fails, this request is never sent, and the Realm media URL keeps
                // its old value.
                NetworkManager.getInstance(activity).addToRequestQueue(jsonObjectRequest);
            }

            @Override
            public void onAssetUploadError() {
                Log.e(TAG, "Asset failed to upload to AWS - " + awsUrl);
            }
        };

        uploadRiddle(activity, mediaUri, bucketUrl,
                Util.getSolvedMediaPath() + "riddle-" + riddleId + "-" + utc, mediaFileEnding, mediaFile,
                awsUrl, uploadListener);

    }

    /**
     * Queued photo or video answer. The upload runs on both response paths, so the media is sent
     * even if the backend rejects or cannot reach the answer.
     */
    public static Request getSolvedRiddlePhotoVideoPendingRequest(final Context activity, final String riddleId,
                                                                  final double latitude, final double longitude,
                                                                  final float horizontalAccuracy, long time, String ending,
                                                                  final File mediaFile,
                                                                  final Response.Listener<JSONObject> queueResponseListener,
                                                                  final Response.ErrorListener queueErrorListener) {
        String teamId = Util.getTeamId(activity);
        String userId = Util.getUserId(activity);

        //Generate unique file name
        final String utc = new DateTime(DateTimeZone.UTC).toString();

        final String mediaFileEnding = ending;
        final String awsUrl = Util.createSolvedRiddleS3Url(activity, teamId) + "riddle-" + riddleId + "-" + utc + mediaFileEnding;

        // Formatted from the original capture time, for the same reason as in the text variant.
        final String clientTime = TimeUtils.getHandstandDateFormat().format(new Date(time));

        JSONObject obj = new JSONObject();
        try {
            obj.put("userId", "" + userId);
            obj.put("eventRiddleId", "" + riddleId);
            obj.put("mediaUrl", awsUrl);
            obj.put("latitude", "" + latitude);
            obj.put("longitude", "" + longitude);
            obj.put("horizontalAccuracy", "" + horizontalAccuracy);
            obj.put("clientTime", clientTime);
            obj.put("isSync", true);
        } catch (JSONException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        final String bucketUrl = NetworkManager.getInstance().getS3Bucket();

        String url = NetworkManager.getInstance(activity)
            .getRequestUrl("events/" + Util.getEvent(activity) + "/teams/" + teamId + "/solved_riddles");
        return NetworkUtils.getJsonObjectRequest(Request.Method.POST, url, obj,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(final JSONObject response) {
                        //save successful answer to realm
                        Realm.getInstance(HuntApplication.realmConfig).executeTransactionAsync(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                RealmQuery<Riddle> riddleQuery = realm.where(Riddle.class);
                                riddleQuery.equalTo("id", riddleId);
                                Riddle riddle = riddleQuery.findFirst();
                                riddle.setSolved(true);
                                riddle.setSolvedRiddleId(response.optJSONObject("solvedRiddle").optString("id"));
                                riddle.setAnswerMediaUrl(response.optJSONObject("solvedRiddle").optString("mediaUrl"));
                                riddle.setAnswerLatitude(response.optJSONObject("solvedRiddle").optDouble("latitude"));
                                riddle.setAnswerLongitude(response.optJSONObject("solvedRiddle").optDouble("longitude"));
                                // Runs after the server's mediaUrl is set, so the locally built
                                // awsUrl is the value that ends up stored.
                                riddle.setAnswerMediaUrl(awsUrl);
                                //Update the team from the answer
                                Team updateTeam = ParsingUtils.parseItem(response.optJSONObject("team").toString(), Team.class);
                                realm.copyToRealmOrUpdate(updateTeam);
                                //Parse Sequential Lab info
                                JSONObject solvedSequentialLabObject = response.optJSONObject("solvedRiddle")
                                        .optJSONObject("solvedSequentialGame");
                                if (solvedSequentialLabObject != null) {
                                    SolvedSequentialGame newSolvedLab =
                                            ParsingUtils.parseItem(solvedSequentialLabObject.toString(), SolvedSequentialGame.class);
                                    realm.copyToRealmOrUpdate(newSolvedLab);
                                }
                            }
                        }, new Realm.Transaction.OnSuccess() {
                            @Override
                            public void onSuccess() {
                                if (queueResponseListener != null) {
                                    queueResponseListener.onResponse(response);
                                }
                            }
                        }, new Realm.Transaction.OnError() {
                            @Override
                            public void onError(Throwable error) {
                                if (queueResponseListener != null) {
                                    queueResponseListener.onResponse(response);
                                }
                                FirebaseCrashlytics.getInstance().recordException(error);
                            }
                        });

                        //Upload the media file if there is one
                        if (mediaFile.exists()) {
                            // uri can be null because uploadRiddle reads only mediaFile.
                            uploadRiddle(activity, null, bucketUrl,
                                    Util.getSolvedMediaPath() + "riddle-" + riddleId + "-" + utc, mediaFileEnding, mediaFile,
                                    awsUrl, null);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (queueErrorListener != null) {
                            queueErrorListener.onErrorResponse(error);
                        }

                        //Upload the media file if there is one
                        if (mediaFile.exists()) {
                            uploadRiddle(activity, null, bucketUrl,
                                    Util.getSolvedMediaPath() + "riddle-" + riddleId + "-" + utc, mediaFileEnding, mediaFile,
                                    awsUrl, null);
                        }
                    }
                }, NetworkUtils.getHeaders(true));
    }

    public static void uploadPostGamePhoto(Context context, File mediaFile,
                                           boolean isPhoto) {
        String bucket = NetworkManager.getInstance().getS3Bucket();
        // Requires a logged-in user in Realm.
        String userId = RealmUtils.getCurrentUser().getId();
        // A random UUID keeps each post-game photo under its own key, so uploads never overwrite
        // each other.
        String uuid = UUID.randomUUID().toString();
        // isPhoto picks between two name formats; both take userId and uuid as format arguments.
        String extra = isPhoto ?
                context.getString(R.string.post_game_photo_file_name, userId, uuid) :
                context.getString(R.string.post_game_photo_file_name_shared, userId, uuid);
        final String postGameExperienceS3Url = context.getString(R.string.post_game_photo_path) + extra;
        final String mediaFileEnding = context.getString(R.string.photo_ending);

        String awsUrl = Util.createPostGameExperienceShareS3BaseUrl(context) + postGameExperienceS3Url + mediaFileEnding;
        uploadRiddle(context, null, bucket, postGameExperienceS3Url, mediaFileEnding, mediaFile,
                awsUrl, null);
    }

    /**
     * Starts a background S3 upload of mediaFile under key fileName + ending. awsUrl is only
     * logged here; keeping it in step with the key is up to the caller. uploadListener may be
     * null.
     */
    private static void uploadRiddle(final Context context, final Uri uri, String bucket, String fileName,
                                     final String ending, File mediaFile, final String awsUrl, final AwsUploadListener uploadListener) {
        BasicAWSCredentials credentials = new BasicAWSCredentials(ACCESS_KEY_ID, SECRET_KEY);
        ClientConfiguration clientConfiguration = new ClientConfiguration();
        // 45 * 60 * 1000 = 2,700,000 ms, a 45-minute socket timeout that leaves room for long
        // video uploads.
        clientConfiguration.setSocketTimeout(45 * 60 * 1000);

        AmazonS3Client s3 = new AmazonS3Client(credentials, clientConfiguration);
        // Requests are signed for US_EAST_1 regardless of which bucket is passed in.
        s3.setRegion(Region.getRegion(Regions.US_EAST_1));
        TransferUtility transferUtility = new TransferUtility(s3, context);
        try {
            TransferObserver transferObserver = transferUtility.upload(bucket, fileName + ending, mediaFile);

            transferObserver.setTransferListener(new TransferListener() {
                @Override
                public void onStateChanged(int id, TransferState state) {
                    // Only COMPLETED and FAILED are acted on. Other states, such as a cancel or a
                    // wait for network, never reach the listener.
                    if (state == TransferState.COMPLETED) {
                        Log.d(TAG, "Riddle upload complete - " + awsUrl);
                        if (uploadListener != null) {
                            uploadListener.onAssetUploaded();
                        }
                    } else if (state == TransferState.FAILED) {
                        Log.d(TAG, "Riddle upload failed - " + awsUrl);
                        if (uploadListener != null) {
                            uploadListener.onAssetUploadError();
                        }
                    }
                }

                @Override
                public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                }

                @Override
                public void onError(int id, Exception ex) {
                    FirebaseCrashlytics.getInstance().recordException(ex);
                    // A listener can be told of a failure both here and through a FAILED state, so
                    // onAssetUploadError should tolerate being called more than once.
                    if (uploadListener != null) {
                        uploadListener.onAssetUploadError();
                    }
                }
            });
        } catch (Exception e) {
            // Errors thrown while starting the upload are only recorded. The listener is not
            // called, so a resubmit's backend update is never queued.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Uploads the user's profile picture. The key depends only on userId, so each upload replaces
     * the previous picture at the same key. The profile is updated only after a completed upload.
     */
    public static void uploadProfilePic(final Context context, File mediaFile) {
        BasicAWSCredentials credentials = new BasicAWSCredentials(ACCESS_KEY_ID, SECRET_KEY);
        ClientConfiguration clientConfiguration = new ClientConfiguration();
        clientConfiguration.setSocketTimeout(45 * 60 * 1000);
        AmazonS3Client s3 = new AmazonS3Client(credentials, clientConfiguration);
        s3.setRegion(Region.getRegion(Regions.US_EAST_1));
        final TransferUtility transferUtility = new TransferUtility(s3, context);

        final String mediaFileEnding = context.getString(R.string.photo_ending);
        final String bucket = NetworkManager.getInstance().getS3Bucket();

        final String userId = Util.getUserId(context);

        // awsUrl and pathName are built from separate resources and must name the same object for
        // the profile link to resolve.
        final String awsUrl = Util.createProfileImageS3Url(context, userId) + mediaFileEnding;
        String pathName = context.getString(R.string.profile_image_path, userId);

        try {
            TransferObserver transferObserver = transferUtility.upload(bucket, pathName + mediaFileEnding, mediaFile);

            transferObserver.setTransferListener(new TransferListener() {
                @Override
                public void onStateChanged(int id, TransferState state) {
                    if (state == TransferState.COMPLETED) {
                        Timber.tag(TAG).d("Profile photo upload complete - " + awsUrl);
                        // The profile points at the new URL only after S3 holds the file.
                        updateUserProfile(context, userId, awsUrl);
                    } else if (state == TransferState.FAILED) {
                        // A failed upload is only logged; the profile keeps its previous image
                        // URL.
                        Timber.tag(TAG).e("Profile photo upload failed - " + awsUrl);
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

    /**
     * Callbacks from uploadRiddle's transfer listener, run when the upload reaches COMPLETED or
     * fails. Only resubmitRiddlePhotoVideo passes one; other callers pass null.
     */
    public interface AwsUploadListener {
        void onAssetUploaded();

        void onAssetUploadError();
    }
}
