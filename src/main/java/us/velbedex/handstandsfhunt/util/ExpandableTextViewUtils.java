/*
 * Cuts a TextView down to a set number of lines and appends a clickable label that expands it to
 * the full text or collapses it again. makeTextViewResizable saves the full text in the view's
 * tag, waits for the next layout pass so lines can be measured, cuts the text and appends the
 * label. addClickablePartTextViewResizable then makes that label bold, white and clickable. A
 * click restores the tagged text and calls makeTextViewResizable again in the opposite mode, so
 * the two methods alternate for as long as the label is tapped.
 */
package us.velbedex.handstandsfhunt.util;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import us.velbedex.handstandsfhunt.R;

public class ExpandableTextViewUtils {

    /**
     * Used for the toggle label strings and the label colour, both read inside the click handler
     * and the span setup.
     */
    private Context context;

    public ExpandableTextViewUtils(Context context) {
        this.context = context;
    }

    public ExpandableTextViewUtils(){

    }

    /**
     * maxLine chooses the cut: 0 keeps only the first line, a positive value keeps that many lines
     * when the text has at least that many, and anything else (the -1 used after expanding) keeps
     * the whole text. viewMore says whether a click on expandText expands or collapses.
     */
    public void makeTextViewResizable(final TextView tv, final int maxLine, final String expandText, final boolean viewMore) {

        // Keep the full text so it can be restored when toggling
        if (tv.getTag() == null) {
            tv.setTag(tv.getText());
        }
        ViewTreeObserver vto = tv.getViewTreeObserver();
        // The view's Layout and line count only exist after measurement, so the cutting waits for
        // a global layout pass.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {

                String text;
                int lineEndIndex;
                ViewTreeObserver obs = tv.getViewTreeObserver();
                // The listener removes itself first because the setText calls below cause another
                // layout, which would otherwise run it again and append a second label.
                obs.removeGlobalOnLayoutListener(this);
                if (maxLine == 0) {
                    lineEndIndex = tv.getLayout().getLineEnd(0);
                    text = tv.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + " " + expandText;
                } else if (maxLine > 0 && tv.getLineCount() >= maxLine) {
                    lineEndIndex = tv.getLayout().getLineEnd(maxLine - 1);
                    text = tv.getText().subSequence(0, lineEndIndex - expandText.length() - 1) + " " + expandText;
                } else {
                    // The text is not shortened here; the label is simply appended after the last
                    // laid-out line.
                    lineEndIndex = tv.getLayout().getLineEnd(tv.getLayout().getLineCount() - 1);
                    text = tv.getText().subSequence(0, lineEndIndex) + " " + expandText;
                }

                tv.setText(text);
                // LinkMovementMethod lets the TextView pass taps to the ClickableSpan added below.
                tv.setMovementMethod(LinkMovementMethod.getInstance());
                tv.setText(
                        addClickablePartTextViewResizable(Html.fromHtml(tv.getText().toString()), tv, maxLine, expandText,
                                viewMore), TextView.BufferType.SPANNABLE);
            }
        });

    }

    private SpannableStringBuilder addClickablePartTextViewResizable(final Spanned strSpanned, final TextView tv,
                                                                     final int maxLine, final String spanableText, final boolean viewMore) {
        String str = strSpanned.toString();
        SpannableStringBuilder ssb = new SpannableStringBuilder(strSpanned);

        // If the label is absent from the parsed text, the text is returned with no spans and
        // nothing can be clicked.
        if (str.contains(spanableText)) {


            // Each span covers the first occurrence of the label only.
            ssb.setSpan(new MySpannable(false) {
                @Override
                public void onClick(View widget) {
                    if (viewMore) {
                        tv.setLayoutParams(tv.getLayoutParams());
                        // The tag holds the full text saved before the first cut; toString keeps
                        // only its characters.
                        tv.setText(tv.getTag().toString(), TextView.BufferType.SPANNABLE);
                        tv.invalidate();
                        // With maxLine -1 the whole text is shown with a "see less" label, whose
                        // click runs the other branch and collapses back to 3 lines.
                        makeTextViewResizable(tv, -1, context.getString(R.string.see_less), false);
                    } else {
                        tv.setLayoutParams(tv.getLayoutParams());
                        tv.setText(tv.getTag().toString(), TextView.BufferType.SPANNABLE);
                        tv.invalidate();
                        makeTextViewResizable(tv, 3, context.getString(R.string.see_more), true);
                    }

                }
            }, str.indexOf(spanableText), str.indexOf(spanableText) + spanableText.length(), 0);

            ssb.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.white)), str.indexOf(spanableText), str.indexOf(spanableText) + spanableText.length(), 0);
            // SPAN_EXCLUSIVE_INCLUSIVE lets the bold style extend over text later inserted right
            // after the label.
            ssb.setSpan(new StyleSpan(Typeface.BOLD), str.indexOf(spanableText), str.indexOf(spanableText) + spanableText.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return ssb;

    }

    /**
     * updateDrawState does not call the superclass, so the span only sets underlining and skips
     * the default link colour; the colour comes from the separate ForegroundColorSpan. onClick is
     * empty here, and callers override it.
     */
    public class MySpannable extends ClickableSpan {

        private boolean isUnderline = false;

        public MySpannable(boolean isUnderline) {
            this.isUnderline = isUnderline;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(isUnderline);
        }

        @Override
        public void onClick(View widget) {

        }


    }


}
