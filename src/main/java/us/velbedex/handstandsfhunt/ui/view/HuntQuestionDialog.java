/*
 * Provides a full-screen overlay that dims what lies behind it and shows a centered card with a
 * colored top circle, an optional icon, a title, text and up to two buttons. It has two modes. In
 * the generic mode, the seven-argument constructor stores the settings and init inflates the
 * layout, binds the views, sizes the card and runs setupDialog. In the hunt-question mode,
 * showUserHuntQuestion overwrites the same views with a question and two answer options. The
 * isShowingHuntQuestion flag blocks a second question until an answer is picked or dismiss runs.
 */
package us.velbedex.handstandsfhunt.ui.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.api.NetworkController;
import us.velbedex.handstandsfhunt.models.HuntQuestion;
import us.velbedex.handstandsfhunt.models.UserHuntQuestion;
import us.velbedex.handstandsfhunt.util.DisplayUtils;
import us.velbedex.handstandsfhunt.util.FontUtils;

public class HuntQuestionDialog extends FrameLayout {

    /**
     * These are read only in setupDialog; a null or empty value hides the matching view instead of
     * showing blank text.
     */
    String title;
    String text;
    /**
     * backgroundColor is a color resource id and iconRes is a drawable resource id, not resolved
     * values; 0 in either leaves the layout's defaults in place.
     */
    int backgroundColor;
    int iconRes;

    /**
     * Describes one bottom button. The listener constructor gives a button with a click handler.
     * The dismiss constructor leaves the listener null and sets isDismissButton, so that
     * HuntQuestionDialogManager can assign a listener afterwards.
     */
    public static class HuntQuestionButton {
        String buttonTitle;
        public boolean isDismissButton;

        HuntQuestionButtonClickedListener buttonClickedListener;

        public HuntQuestionButton(String buttonTitle, HuntQuestionButtonClickedListener buttonClickedListener) {
            this.buttonTitle = buttonTitle;
            this.buttonClickedListener = buttonClickedListener;
        }

        public HuntQuestionButton(String buttonTitle, boolean isDismissButton) {
            this.buttonTitle = buttonTitle;
            this.isDismissButton = isDismissButton;
        }
    }

    /**
     * Either may be null. When only button1 is given, setupDialog moves it into button2, so a lone
     * button is shown in the optionB slot.
     */
    HuntQuestionButton button1;
    HuntQuestionButton button2;

    @BindView(R.id.icon) ImageView icon;
    @BindView(R.id.top_circle) View topCircle;
    @BindView(R.id.title) TextView huntDialogTitle;
    @BindView(R.id.text) TextView huntDialogText;
    @BindView(R.id.optionA) Button optionA;
    @BindView(R.id.optionB) Button optionB;
    @BindView(R.id.bottomButtonLayout) View bottomButtonLayout;

    @BindView(R.id.rootDialogView) FrameLayout rootDialogView;

    /**
     * Keeps showUserHuntQuestion from replacing a question the user is still answering.
     */
    private boolean isShowingHuntQuestion;
    private Handler handler;

    public HuntQuestionDialog(@NonNull Context context) {
        super(context);
        init();
    }

    public HuntQuestionDialog(@NonNull Context context,
                              @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HuntQuestionDialog(@NonNull Context context,
                              @Nullable AttributeSet attrs,
                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every setting is stored before init because init ends by calling setupDialog, which reads
     * these fields. The other constructors leave them null or 0, so their card has no title, no
     * text and no button bar.
     */
    public HuntQuestionDialog(Context context, String title, String text, int
            backgroundColor, int iconRes, HuntQuestionButton button1, HuntQuestionButton
            button2) {
        super(context);
        this.title = title;
        this.text = text;
        this.backgroundColor = backgroundColor;
        this.iconRes = iconRes;
        this.button1 = button1;
        this.button2 = button2;
        init();
    }

    /**
     * Builds an oval of the given intrinsic size filled with one color. The color argument must be
     * a resource id, because it is resolved through ContextCompat.getColor.
     */
    public static ShapeDrawable drawCircle (Context context, int width, int height, int color) {
        int color_ = ContextCompat.getColor(context, color);
        ShapeDrawable drawable = new ShapeDrawable(new OvalShape());
        drawable.setIntrinsicHeight(height);
        drawable.setIntrinsicWidth(width);
        drawable.getPaint().setColor(color_);
        return drawable;
    }

    /**
     * Applies the stored settings to the bound views. With no buttons the whole bar is hidden.
     * With one button only optionB shows. With two buttons, optionA and optionB both show.
     */
    private void setupDialog() {
        if (TextUtils.isEmpty(title)) {
            huntDialogTitle.setVisibility(GONE);
        } else {
            huntDialogTitle.setVisibility(View.VISIBLE);
            huntDialogTitle.setText(title);
        }

        if (TextUtils.isEmpty(text)) {
            huntDialogText.setVisibility(GONE);
        } else {
            huntDialogText.setVisibility(View.VISIBLE);
            huntDialogText.setText(text);
        }

        setDialogBackgroundColor();
        setDialogIcon();

        if (button1 == null && button2 == null) {
            bottomButtonLayout.setVisibility(GONE);
        }

        // After this swap, button1 is non-null only when both buttons were given.
        if (button1 != null && button2 == null) {
            button2 = button1;
            button1 = null;
        }

        if (button1 != null) {
            bottomButtonLayout.setVisibility(View.VISIBLE);
            optionA.setVisibility(View.VISIBLE);
            optionA.setText(button1.buttonTitle);
            // A click handler is attached only if a listener exists at this moment; the handler
            // then reads button1 and its listener again at click time.
            if (button1.buttonClickedListener != null) {
                optionA.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        button1.buttonClickedListener.onButtonClicked(HuntQuestionDialog.this);
                    }
                });
            }
        } else {
            optionA.setVisibility(GONE);
        }

        if (button2 != null) {
            bottomButtonLayout.setVisibility(View.VISIBLE);
            optionB.setVisibility(View.VISIBLE);
            optionB.setText(button2.buttonTitle);
            if (button2.buttonClickedListener != null) {
                optionB.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        button2.buttonClickedListener.onButtonClicked(HuntQuestionDialog.this);
                    }
                });
            }
        } else {
            optionB.setVisibility(GONE);
        }
    }

    /**
     * Gives the icon the same 8dp elevation that setDialogBackgroundColor gives the circle.
     */
    private void setDialogIcon() {
        if (iconRes != 0) {
            float elevationRes = DisplayUtils.convertDpToPixel(8, topCircle.getContext());
            icon.setElevation(elevationRes);
            icon.setImageResource(iconRes);
        }
    }

    /**
     * Recolors both the top circle and the button bar with one resolved color. The casts require
     * the circle's background to be a LayerDrawable holding a GradientDrawable layer with id
     * circleShape, and the bar's background to be a GradientDrawable; any other drawable throws
     * ClassCastException.
     */
    private void setDialogBackgroundColor() {
        if (backgroundColor != 0) {
            int backgroundColorRes = ContextCompat.getColor(topCircle.getContext(), backgroundColor);

            ((GradientDrawable) ((LayerDrawable) topCircle.getBackground()).findDrawableByLayerId(R.id.circleShape)).setColor(backgroundColorRes);
            float elevationRes = DisplayUtils.convertDpToPixel(8, topCircle.getContext());
            topCircle.setElevation(elevationRes);

            ((GradientDrawable) bottomButtonLayout.getBackground()).setColor(backgroundColorRes);
        }
    }

    private void init() {
        // When inflate is given this view as root, it attaches the layout and returns this view,
        // so the bind below fills this object's fields through HuntQuestionDialog_ViewBinding.
        final View view = inflate(getContext(), R.layout.hunt_dialog_view, this);
        handler = new Handler();
        ButterKnife.bind(view);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // do not propagate click event
            }
        });
        FontUtils.applyNunitoBold(huntDialogTitle);
        // Integer division runs before the multiply. On a 1080 by 1920 screen the card is 1080/5*4
        // = 864 wide and 1920/5*3 = 1152 high.
        int dialogWidth = DisplayUtils.getScreenWidth() / 5 * 4;
        int dialogHeight = DisplayUtils.getScreenHeight() / 5 * 3;
        LayoutParams params = new LayoutParams(dialogWidth, dialogHeight);
        params.gravity = Gravity.CENTER;
        rootDialogView.setLayoutParams(params);

        // This must come after bind, since setupDialog touches the bound views.
        setupDialog();
    }

    /**
     * Ignored while a question is already showing, or when there is no HuntQuestion. The flag is
     * cleared by picking an answer or by dismiss().
     */
    public void showUserHuntQuestion(final UserHuntQuestion userHuntQuestion) {
        if(isShowingHuntQuestion) {
            return;
        }

        final HuntQuestion huntQuestion = userHuntQuestion.getHuntQuestion();
        if (huntQuestion == null) {
            return;
        }

        // Semi-transparent black across the whole overlay dims what lies behind the card; dismiss
        // sets it back to transparent.
        setBackgroundColor(getResources().getColor(R.color.black_alpha_65));

        isShowingHuntQuestion = true;
        setVisibility(VISIBLE);

        huntDialogTitle.setText(huntQuestion.getTitle());
        huntDialogText.setText(huntQuestion.getText());

        optionA.setText(huntQuestion.getOptionA());
        // Each option sends its own text as the answer. userHuntQuestion and huntQuestion are
        // captured, so the handler answers the question that was shown.
        optionA.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onUserHuntAnswerSelected(userHuntQuestion, huntQuestion.getOptionA());
            }
        });

        optionB.setText(huntQuestion.getOptionB());
        optionB.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onUserHuntAnswerSelected(userHuntQuestion, huntQuestion.getOptionB());
            }
        });

        // Forces the title, the text, both options and the bar visible, because setupDialog may
        // have hidden some of them in the generic mode.
        huntDialogTitle.setVisibility(View.VISIBLE);
        huntDialogText.setVisibility(View.VISIBLE);
        optionA.setVisibility(View.VISIBLE);
        optionB.setVisibility(View.VISIBLE);
        bottomButtonLayout.setVisibility(View.VISIBLE);

        // Replaces the generic color and icon with the hunt ones and reapplies both; these fields
        // stay changed after the question closes.
        backgroundColor = R.color.handstand_blue;
        iconRes = R.drawable.hunt_alert_handstand;
        setDialogBackgroundColor();
        setDialogIcon();
    }

    /**
     * The card is hidden and the flag cleared before the answer is sent, so another question can
     * be shown right away. Unlike dismiss, this leaves the dim color set, and showUserHuntQuestion
     * sets it again next time anyway.
     */
    private void onUserHuntAnswerSelected(UserHuntQuestion userHuntQuestion, String answer) {
        setVisibility(GONE);
        isShowingHuntQuestion = false;
        NetworkController.solveUserHuntQuestion(userHuntQuestion, answer);
    }

    /**
     * Only hides the view, removes the dim and clears isShowingHuntQuestion.
     */
    public void dismiss() {
        setBackgroundColor(getResources().getColor(android.R.color.transparent));
        setVisibility(GONE);
        isShowingHuntQuestion = false;
    }

    /**
     * Called with the dialog whose button was tapped.
     */
    public interface HuntQuestionButtonClickedListener {
        void onButtonClicked(HuntQuestionDialog huntQuestionDialog);
    }
}
