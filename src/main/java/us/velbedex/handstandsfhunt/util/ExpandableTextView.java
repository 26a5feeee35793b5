/*
 * A text view that shows at most three lines and switches between three lines and unlimited on
 * each tap. Every text change collapses it again and, when the text needs more than three lines,
 * shows an info icon below it as a hint that more text exists.
 */
package us.velbedex.handstandsfhunt.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import us.velbedex.handstandsfhunt.R;

class ExpandableTextView extends AppCompatTextView implements View.OnClickListener
{
    private static final int MAX_LINES = 3;

    public ExpandableTextView(Context context) {
        super(context);
        setOnClickListener(this);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(this);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter)
    {
        // Posted so the check runs after the new text has been laid out; getLineCount returns 0
        // until a layout exists.
        post(new Runnable() {
            @Override
            public void run() {
                if (getLineCount() > MAX_LINES) {
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.ic_mini_hunt_info_how);
                } else {
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
                setMaxLines(MAX_LINES);
            }
        });
    }

    /**
     * The current maximum lines available
     */
    private int currentMaxLines = Integer.MAX_VALUE;

    @Override
    public void setMaxLines(int maxlines)
    {
        // Remembered here so onClick can tell the collapsed state from the expanded one.
        this.currentMaxLines = maxlines;
        super.setMaxLines(maxlines);
    }

    @Override                             
    public void onClick(View v) 
    {
        // Integer.MAX_VALUE marks the expanded state; any other value, including 3, makes the next
        // tap expand.
        if (getMyMaxLines() == Integer.MAX_VALUE) {
            setMaxLines(MAX_LINES);
        } else {
            setMaxLines(Integer.MAX_VALUE);
        }
    }

    public int getMyMaxLines() {
        return this.currentMaxLines;
    }
}
