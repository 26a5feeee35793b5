/*
 * Shows a riddle's answer in a ViewPager, either as one page for a single Riddle or as one page
 * per SolvedRiddleMedia entry. For each page, instantiateItem inflates a layout and stores its
 * child views in fields. The matching setRiddle overload then shows the text, image or video view
 * and fills it. Photos load through PhotoUtils behind a spinner. Videos get a first-frame
 * thumbnail, grabbed on a background thread and posted back to the view. Taps start
 * MediaFullViewActivity or PlayVideoActivity with the media URL. The view fields belong to
 * whichever page was inflated last, so setRiddle has to run inside the same instantiateItem call
 * that filled them.
 */
package us.velbedex.handstandsfhunt.ui.riddles;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;

import io.github.inflationx.calligraphy3.CalligraphyUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Nullable;

import timber.log.Timber;

import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.models.Riddle;
import us.velbedex.handstandsfhunt.models.SolvedRiddleMedia;
import us.velbedex.handstandsfhunt.ui.activities.MediaFullViewActivity;
import us.velbedex.handstandsfhunt.ui.activities.PlayVideoActivity;
import us.velbedex.handstandsfhunt.util.DisplayUtils;
import us.velbedex.handstandsfhunt.util.PhotoUtils;

public class SolvedRiddleMediaPagerAdapter extends PagerAdapter {

    /**
     * Used to inflate pages, resolve colors and fonts, and start the full-view and video
     * activities.
     */
    private Context mContext;
    /**
     * When non-null, this takes precedence over slideViewContent, and the pager has exactly one
     * page.
     */
    Riddle mriddle;
    /**
     * Backs one page per entry when no single riddle was given. The list reference is kept as
     * given, so getCount reads its current size.
     */
    List<SolvedRiddleMedia> slideViewContent;
    /**
     * These view fields are overwritten on every instantiateItem and point at the most recently
     * built page only.
     */
    RelativeLayout frame;
    private TextView answerText;
    private SimpleDraweeView answerImage;
    private ProgressBar progressBar;
    private FrameLayout videoLayout;
    private ImageView playButton;
    private VideoView answerVideoView;

    /**
     * Single-riddle mode: getCount returns 1, and that page is built from the Riddle's submission
     * type.
     */
    public SolvedRiddleMediaPagerAdapter(Context context, Riddle riddle) {
        mContext = context;
        this.mriddle = riddle;

    }


    /**
     * List mode: each position maps to the entry at the same index.
     */
    public SolvedRiddleMediaPagerAdapter(Context context, List<SolvedRiddleMedia> riddleList) {
        mContext = context;
        slideViewContent = riddleList;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflated with no parent so the layout is not attached twice; it is added to the
        // container explicitly below.
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.riddle_detail_view, null);
        frame = (RelativeLayout) layout.findViewById(R.id.riddle_frame);
        answerText = (TextView) layout.findViewById(R.id.riddle_media_tv);
        answerImage = (SimpleDraweeView) layout.findViewById(R.id.riddle_media_iv);
        answerVideoView = (VideoView) layout.findViewById(R.id.riddle_media_video_view);
        videoLayout = (FrameLayout) layout.findViewById(R.id.video_Layout);
        playButton = (ImageView) layout.findViewById(R.id.play_button);
        progressBar = (ProgressBar)layout.findViewById(R.id.progress);


        // If neither source is set, the page keeps the layout's default visibility and content.
        if(mriddle != null) {
            setRiddle(mriddle);
        }
        else if(slideViewContent != null) {
            setRiddle(slideViewContent.get(position));
        }
        // The inflated layout doubles as the page key, which is why isViewFromObject compares by
        // identity and destroyItem casts the key back to a View.
        container.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public int getCount() {
        // Examples: a single riddle gives 1; a list of 3 gives 3; no riddle and no list still
        // gives 1 empty page.
        int len=0;
        if(mriddle != null) {
            len=1;
        }
        else if(slideViewContent != null) {
            len= slideViewContent.size();
        }  else len=1;

        return len;
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page is reported as changed, so notifyDataSetChanged makes the pager destroy and
        // rebuild all pages from current data.
        return POSITION_NONE;
    }


    /**
     * Switching on a String throws NullPointerException if getMediaType returns null. A type that
     * matches no case leaves the views as inflated.
     */
    private void setRiddle(SolvedRiddleMedia riddle) {

        switch (riddle.getMediaType()) {
            case "photo":
                answerText.setVisibility(View.GONE);
                answerImage.setVisibility(View.VISIBLE);
                answerVideoView.setVisibility(View.GONE);
                videoLayout.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                // The callback fires later, after other pages may have replaced the progressBar
                // field. Capturing the local keeps this page's spinner as the one that gets
                // hidden.
                final ProgressBar pageProgressBar = progressBar;
                try {
                    int width = DisplayUtils.getScreenWidth();
                    int height = DisplayUtils.getScreenHeight();
                    // The image is requested at full screen size. Only onFinalImageSet reacts, so
                    // after a load failure the spinner stays visible.
                    PhotoUtils.setImage(answerImage, width, height, riddle.getMedia(), true,
                            new ControllerListener() {
                                @Override
                                public void onSubmit(String id, Object callerContext) {

                                }

                                @Override
                                public void onFinalImageSet(
                                        String id,
                                        @Nullable Object imageInfo,
                                        @Nullable Animatable animatable) {
                                    if (pageProgressBar != null) {
                                        pageProgressBar.setVisibility(View.GONE);
                                    }

                                }

                                @Override
                                public void onIntermediateImageSet(String id, @Nullable Object imageInfo) {
                                }

                                @Override
                                public void onIntermediateImageFailed(String id, Throwable throwable) {
                                }

                                @Override
                                public void onFailure(String id, Throwable throwable) {
                                }

                                @Override
                                public void onRelease(String id) {
                                }
                            });
                } catch (Exception e) {
                    // A setup failure is only printed, and the page stays with its spinner
                    // showing.
                    e.printStackTrace();
                }

                // Tapping anywhere on the photo page opens the full-screen viewer with the media
                // URL under the "url" extra.
                frame.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent fullViewActivity = new Intent(mContext, MediaFullViewActivity.class);
                        fullViewActivity.putExtra("url", riddle.getMedia());
                        mContext.startActivity(fullViewActivity);
                    }
                });

                break;

            case "video":

                answerText.setVisibility(View.GONE);
                answerImage.setVisibility(View.GONE);
                answerVideoView.setVisibility(View.VISIBLE);
                videoLayout.setVisibility(View.VISIBLE);

                answerVideoView.setClickable(true);
                Uri uri = Uri.parse(riddle.getMedia());

                if (uri != null) {
                    // The thumbnail arrives asynchronously and is set as the video view's
                    // background, not as its content.
                    loadThumbnailImage(riddle.getMedia(), answerVideoView);

                    answerVideoView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, PlayVideoActivity.class);
                            // The player receives the media URL under the "videoPath" extra.
                            intent.putExtra("videoPath", riddle.getMedia());
                            mContext.startActivity(intent);
                        }
                    });


                }

                break;


            case "text":
            case "code":

                answerText.setVisibility(View.VISIBLE);
                answerImage.setVisibility(View.GONE);
                videoLayout.setVisibility(View.GONE);
                answerVideoView.setVisibility(View.GONE);
                // Background rule: a "duel" type gives green, a null type gives orange, and any
                // other type keeps the layout's background.
                if (riddle.getType() != null) {
                    if (riddle.getType().equalsIgnoreCase("duel")) {
                        frame.setBackgroundColor(mContext.getResources().getColor(R.color.handstand_green));
                    }
                } else {
                    frame.setBackgroundColor(mContext.getResources().getColor(R.color.handstand_orange));
                }


                if (riddle.getAnswer() != null) {
                    // Linkify drops existing URLSpans when it adds its own. The HTML anchors are
                    // therefore copied back afterwards, so both kinds of link end up clickable.
                    Spanned answerHtml = Html.fromHtml(riddle.getAnswer());
                    answerText.setText(answerHtml);
                    Linkify.addLinks(answerText, Linkify.ALL);
                    restoreHtmlLinks(answerText, answerHtml);

                    // Font and white color are applied only when there is an answer; otherwise the
                    // text view keeps its layout styling.
                    CalligraphyUtils.applyFontToTextView(mContext, answerText, answerText.getContext().getString(R.string.font_nunito_regular));
                    answerText.setTextColor(ContextCompat.getColor(mContext,
                            android.R.color.white));
                }
                break;

        }
    }


    /**
     * Submission types 0, 3, 4 and 5 render answer text, 1 renders a photo and 2 a video. Any
     * other value leaves the inflated defaults.
     */
    private void setRiddle(Riddle riddle) {


        switch (riddle.getSubmissionType()) {
            case 0:
            case 3:

                answerText.setVisibility(View.VISIBLE);
                answerImage.setVisibility(View.GONE);
                answerVideoView.setVisibility(View.GONE);
                videoLayout.setVisibility(View.GONE);
                frame.setBackgroundColor(mContext.getResources().getColor(R.color.handstand_blue));
                // Inline HTML in the answer is rendered. The bold style is then applied to the
                // current typeface before the font helper runs.
                answerText.setText(Html.fromHtml(riddle.getAnswerText()));
                answerText.setTypeface(answerText.getTypeface(), Typeface.BOLD);
                Linkify.addLinks(answerText, Linkify.ALL);
                CalligraphyUtils.applyFontToTextView(mContext, answerText, answerText.getContext().getString(R.string.font_nunito_regular));
                answerText.setTextColor(ContextCompat.getColor(mContext, android.R.color.white));
                break;

            // Types 4 and 5 are rendered the same way as 0 and 3.
            case 4:
            case 5:
                answerText.setVisibility(View.VISIBLE);
                answerImage.setVisibility(View.GONE);
                answerVideoView.setVisibility(View.GONE);
                videoLayout.setVisibility(View.GONE);
                frame.setBackgroundColor(mContext.getResources().getColor(R.color.handstand_blue));
                answerText.setText(Html.fromHtml(riddle.getAnswerText()));
                answerText.setTypeface(answerText.getTypeface(), Typeface.BOLD);
                Linkify.addLinks(answerText, Linkify.ALL);
                CalligraphyUtils.applyFontToTextView(mContext, answerText, answerText.getContext().getString(R.string.font_nunito_regular));
                answerText.setTextColor(ContextCompat.getColor(mContext, android.R.color.white));
                break;

            case 1:

                answerText.setVisibility(View.GONE);
                answerImage.setVisibility(View.VISIBLE);
                answerVideoView.setVisibility(View.GONE);
                videoLayout.setVisibility(View.GONE);
                // The spinner stays up until Fresco reports the final image.
                progressBar.setVisibility(View.VISIBLE);
                try {
                    int width = DisplayUtils.getScreenWidth();
                    int height = DisplayUtils.getScreenHeight();
                    PhotoUtils.setImage(answerImage, width, height, riddle.getAnswerMediaUrl(), true,
                            new ControllerListener() {
                                @Override
                                public void onSubmit(String id, Object callerContext) {

                                }

                                @Override
                                public void onFinalImageSet(
                                        String id,
                                        @Nullable Object imageInfo,
                                        @Nullable Animatable animatable) {
                                    if (progressBar != null) {
                                        progressBar.setVisibility(View.GONE);
                                    }


                                }

                                @Override
                                public void onIntermediateImageSet(String id, @Nullable Object imageInfo) {
                                }

                                @Override
                                public void onIntermediateImageFailed(String id, Throwable throwable) {
                                }

                                @Override
                                public void onFailure(String id, Throwable throwable) {
                                }

                                @Override
                                public void onRelease(String id) {
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The frame tap opens the full-view screen with the answer media URL; the click is
                // also logged.
                frame.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Timber.d("Frame click called");
                        Intent fullViewActivity = new Intent(mContext, MediaFullViewActivity.class);
                        fullViewActivity.putExtra("url", riddle.getAnswerMediaUrl());
                        mContext.startActivity(fullViewActivity);
                    }
                });
                break;

            case 2:

                answerText.setVisibility(View.GONE);
                answerImage.setVisibility(View.GONE);
                answerVideoView.setVisibility(View.VISIBLE);
                videoLayout.setVisibility(View.VISIBLE);

                answerVideoView.setClickable(true);
                // A null answer URL yields no thumbnail and no tap handler on the video view, but
                // the frame handler below is still set.
                Uri uri = riddle.getAnswerMediaUrl() != null
                        ? Uri.parse(riddle.getAnswerMediaUrl()) : null;

                if (uri != null) {
                    loadThumbnailImage(riddle.getAnswerMediaUrl(), answerVideoView);

                    answerVideoView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, PlayVideoActivity.class);
                            intent.putExtra("videoPath", riddle.getAnswerMediaUrl());
                            mContext.startActivity(intent);
                        }
                    });


                }

                // Tapping the surrounding frame also starts the player, rather than the image
                // viewer used for photos.
                frame.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent fullViewActivity = new Intent(mContext, PlayVideoActivity.class);
                        fullViewActivity.putExtra("videoPath", riddle.getAnswerMediaUrl());
                        mContext.startActivity(fullViewActivity);
                    }
                });
                break;
        }

    }

    /**
     * The movement method makes spans in the TextView respond to taps. Span offsets are copied
     * unchanged, which relies on the TextView text having been set from this same html, so
     * positions line up.
     */
    private void restoreHtmlLinks(TextView textView, Spanned html) {
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        Spannable text = (Spannable) textView.getText();
        // Each anchor span from the parsed HTML is re-attached with its original start, end and
        // flags.
        for (URLSpan span : html.getSpans(0, html.length(), URLSpan.class)) {
            text.setSpan(span, html.getSpanStart(span), html.getSpanEnd(span), html.getSpanFlags(span));
        }
    }

    private void loadThumbnailImage(final String videoPath, final VideoView answerVideoView) {
        // With an empty path or no view there is nothing to extract, so no background work starts.
        if (TextUtils.isEmpty(videoPath) || answerVideoView == null) {
            return;
        }

        // AsyncTask.execute runs on the shared serial executor, so thumbnails from several pages
        // are extracted one after another off the main thread.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                MediaMetadataRetriever retriever = null;
                try {
                    retriever = new MediaMetadataRetriever();
                    // The String-plus-headers overload treats the path as a network or content
                    // URL; an empty header map sends no extra headers.
                    retriever.setDataSource(videoPath, new HashMap<String, String>());

                    // OPTION_CLOSEST picks the frame nearest the requested time, not just the
                    // nearest sync frame.
                    Bitmap img = retriever.getFrameAtTime(1000, MediaMetadataRetriever.OPTION_CLOSEST); // frame at 1000 microseconds

                    // The resources only supply display density for the drawable; any current
                    // page's TextView serves.
                    final BitmapDrawable bitmapDrawable = new BitmapDrawable(answerText.getResources(), img);
                    updateThumbnail(answerVideoView, bitmapDrawable);
                } catch (Exception ex) {
                } finally {
                    // The retriever is released on success and failure alike. release is declared
                    // to throw IOException, which is ignored here.
                    if (retriever != null) {
                        try {
                            retriever.release();
                        } catch (IOException e) {
                            // no-op
                        }
                    }
                }
            }
        });
    }

    /**
     * Called from the background thread. The post goes through the passed view, and the background
     * is set on that same view.
     */
    private void updateThumbnail(final VideoView videoLayout, final BitmapDrawable bitmapDrawable) {
        // Without a view or drawable there is nothing to post.
        if (videoLayout == null || bitmapDrawable == null) {
            return;
        }

        // View changes must happen on the main thread. Posting through the view queues the update
        // there, and holds it until the view is attached if it isn't yet.
        videoLayout.post(new Runnable() {
            @Override
            public void run() {
                videoLayout.setBackground(bitmapDrawable);
            }
        });
    }
}
