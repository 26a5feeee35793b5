/*
 * Builds small pieces of shared UI: a segmented progress bar drawn into a LinearLayout, the
 * current event title in a text view, a one-button information dialog, and a rounded background
 * with optional stroke and fill. The event title is read from RealmUtils; the other helpers work
 * only on the views and values passed in.
 */
package us.velbedex.handstandsfhunt.util;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.models.Event;

public class ViewUtils {

    /**
     * Hidden when showProgress is false or progress is 0. Otherwise the container is emptied and
     * rebuilt, so repeated calls do not stack views.
     */
    public static void showProgressUpdate(Context context, LinearLayout progressUpdateContainer, boolean showProgress, int progress, int numImages) {
        if (showProgress && progress != 0) {
            int heightPx = (int) DisplayUtils.convertDpToPixel(10.0F, context);
            int marginPx = (int) DisplayUtils.convertDpToPixel(2.0F, context);
            progressUpdateContainer.setVisibility(View.VISIBLE);
            progressUpdateContainer.removeAllViews();
            // Only the segments carry weight; the gaps have a fixed 2dp width, so the weight sum
            // equals numImages and each segment gets an equal share of the width left over.
            progressUpdateContainer.setWeightSum(numImages);
            for (int i = 1; i <= numImages; i++) {
                View piece = new View(context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, heightPx);
                params.weight = 1;
                piece.setLayoutParams(params);

                // Segments up to progress are solid white and the rest use white_alpha_50; with
                // progress 2 of 4 that is two white, two dimmed and three blue gaps between them.
                if (i <= progress) {
                    piece.setBackgroundColor(context.getResources().getColor(android.R.color.white));
                } else {
                    piece.setBackgroundColor(context.getResources().getColor(R.color.white_alpha_50));
                }

                progressUpdateContainer.addView(piece);
                // A gap follows every segment except the last, so n segments get n - 1 gaps.
                if (i != numImages) {
                    // Draw margin
                    View margin = new View(context);
                    margin.setLayoutParams(new LinearLayout.LayoutParams(marginPx, heightPx));
                    margin.setBackgroundColor(context.getResources().getColor(R.color.handstand_blue));
                    progressUpdateContainer.addView(margin);
                }
            }
            progressUpdateContainer.requestLayout();
        } else {
            progressUpdateContainer.setVisibility(View.GONE);
        }
    }

    public static void setEventNameToView(TextView titleView) {
        Event currentEvent = RealmUtils.getCurrentEvent();
        // Leaves the existing text as it is when no event is current.
        if(currentEvent == null) return;
        titleView.setText(currentEvent.getTitle());
    }

    /**
     * A null title or message is simply not set, and dismissable decides whether the dialog can be
     * cancelled without pressing the button.
     */
    public static AlertDialog createInformationDialog(Context context, String title, String message, String okText, boolean dismissable, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (title != null) builder.setTitle(title);
        if(message != null) builder.setMessage(message);
        builder.setCancelable(dismissable);
        // The optional listener runs first, then the dialog is dismissed.
        builder.setPositiveButton(okText, (DialogInterface.OnClickListener) (dialog, which) -> {
            if (listener != null) {
                listener.onClick(dialog, which);
            }
            dialog.dismiss();
        });
        return builder.create();
    }

    public static void roundCorners(View v, int radiusDp, Integer strokeWidth, Integer strokeColorId, Integer fillColorId) {
        // The cast relies on the rounded_corner resource being a GradientDrawable. The radius is
        // converted from dp, but strokeWidth is applied as raw pixels, and strokeColorId must be
        // given whenever strokeWidth is.
        v.setBackgroundResource(R.drawable.rounded_corner);
        GradientDrawable gd = (GradientDrawable) v.getBackground();
        int radiusPx = (int) DisplayUtils.convertDpToPixel(radiusDp, v.getContext());
        gd.setCornerRadius(radiusPx);
        if (strokeWidth != null) {
            gd.setStroke(strokeWidth, ContextCompat.getColor(v.getContext(), strokeColorId));
        }
        if (fillColorId != null) {
            gd.setColor(ContextCompat.getColor(v.getContext(), fillColorId));
        }
    }
}
