package us.velbedex.handstandsfhunt.api;

import android.net.Uri;

import com.facebook.imagepipeline.listener.RequestListener;
import com.facebook.imagepipeline.request.ImageRequest;

import java.util.Map;

import javax.annotation.Nullable;

import org.json.JSONArray;

import us.velbedex.handstandsfhunt.util.PhotoUtils;

/**
 * Downloads all media for the hunt to the cache and notifies the listener once every request has finished
 */
public class MediaCacheTask implements RequestListener {
    private MediaCacheCompleteListener mediaCacheCompleteListener;
    private JSONArray mediaUrlsArray;
    private int totalRequests;
    private int completedRequests;

    public interface MediaCacheCompleteListener {
        void onComplete();
    }

    public MediaCacheTask(JSONArray mediaUrlsArray, MediaCacheCompleteListener mediaCacheCompleteListener) {
        this.mediaUrlsArray = mediaUrlsArray;
        this.mediaCacheCompleteListener = mediaCacheCompleteListener;
    }

    public void cacheAssets() {
        // The total is fixed before any download starts, so an early callback cannot hit it too
        // soon. An empty array has nothing to wait for, so onComplete runs at once.
        totalRequests = mediaUrlsArray.length();
        completedRequests = 0;
        if (totalRequests == 0) {
            mediaCacheCompleteListener.onComplete();
            return;
        }
        downloadMediaUrls();
    }

    /**
     * Downloads riddle media to the cache in order to display it faster later in the hunt
     */
    private void downloadMediaUrls() {
        String url;
        for (int i = 0; i < mediaUrlsArray.length(); i++) {
            url = mediaUrlsArray.optString(i);
            if (url == null) {
                updateCompletedRequests();
                continue;
            }

            PhotoUtils.downloadImageToCache(Uri.parse(url), this);
        }
    }

    /**
     * Synchronized because image callbacks may arrive on other threads. onComplete runs once, when
     * the count first equals the total.
     */
    private synchronized void updateCompletedRequests() {
        completedRequests++;
        if (completedRequests == totalRequests) {
            mediaCacheCompleteListener.onComplete();
        }
    }

    /**
     * Producer-level events are ignored; only request-level outcomes count toward completion.
     */
    @Override
    public void onProducerStart(String requestId, String producerName) {

    }

    @Override
    public void onProducerEvent(String requestId, String producerName, String eventName) {

    }

    @Override
    public void onProducerFinishWithSuccess(String requestId, String producerName, @Nullable Map<String, String> extraMap) {

    }

    @Override
    public void onProducerFinishWithFailure(String requestId, String producerName, Throwable t, @Nullable Map<String, String> extraMap) {

    }

    @Override
    public void onProducerFinishWithCancellation(String requestId, String producerName, @Nullable Map<String, String> extraMap) {

    }

    @Override
    public void onUltimateProducerReached(String requestId, String producerName, boolean successful) {

    }

    @Override
    public void onRequestStart(ImageRequest request, Object callerContext, String requestId, boolean isPrefetch) {

    }

    @Override
    public void onRequestSuccess(ImageRequest request, String requestId, boolean isPrefetch) {
        // Success and failure both count, so a failed download does not hold back onComplete.
        updateCompletedRequests();
    }

    @Override
    public void onRequestFailure(ImageRequest request, String requestId, Throwable throwable, boolean isPrefetch) {
        updateCompletedRequests();
    }

    /**
     * Cancellations count toward completion as well.
     */
    @Override
    public void onRequestCancellation(String requestId) {
        updateCompletedRequests();
    }

    @Override
    public boolean requiresExtraMap(String requestId) {
        // No extra map is needed, since producer callbacks are ignored.
        return false;
    }
}
