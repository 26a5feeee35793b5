/*
 * An abstract Fresco RequestListener that overrides the request and producer callbacks with empty
 * bodies, so a subclass only has to override the events it cares about. It holds no state.
 */
package us.velbedex.handstandsfhunt.util.imageloading;

import com.facebook.imagepipeline.listener.RequestListener;
import com.facebook.imagepipeline.request.ImageRequest;

import java.util.Map;

import javax.annotation.Nullable;

public abstract class FrescoImageDownloadListener implements RequestListener {

    @Override
    public void onProducerStart(String requestId, String producerName) {

    }

    @Override
    public void onProducerEvent(String requestId, String producerName,
            String producerEventName) {

    }

    @Override
    public void onProducerFinishWithSuccess(String requestId,
            String producerName,
            @Nullable Map<String, String> extraMap) {

    }

    @Override
    public void onProducerFinishWithFailure(String requestId,
            String producerName,
            Throwable t,
            @Nullable Map<String, String> extraMap) {

    }

    @Override
    public void onProducerFinishWithCancellation(String requestId,
            String producerName,
            @Nullable Map<String, String> extraMap) {

    }

    @Override
    public void onRequestStart(ImageRequest request,
            Object callerContext,
            String requestId,
            boolean isPrefetch) {

    }

    @Override
    public void onRequestCancellation(String requestId) {

    }


    @Override
    public void onUltimateProducerReached(String requestId, String producerName, boolean successful) {

    }

    /**
     * Returning false tells the pipeline this listener does not need the extra maps, so the
     * extraMap arguments above may be null.
     */
    @Override
    public boolean requiresExtraMap(String requestId) {
        return false;
    }
}
