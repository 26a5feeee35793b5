/*
 * Stand-in for the CircleProgressView library view, which no package registry reachable here
 * serves. Only the members the app calls, written from those calls: a ring whose arc shows the
 * value out of 100.
 */
package at.grabner.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {

    /**
     * The maximum is fixed at 100 in this stub; the library view's maximum can be changed with
     * setMaxValue.
     */
    private static final float MAX_VALUE = 100f;
    private static final float BAR_WIDTH_DP = 6f;

    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float value;
    private int[] barColors;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float barWidth = BAR_WIDTH_DP * context.getResources().getDisplayMetrics().density;
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(barWidth);
        rimPaint.setColor(Color.LTGRAY);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(barWidth);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        setBarColor(Color.rgb(0xF5, 0x8A, 0x1F));
    }

    /**
     * Values outside 0..100 are held to that range.
     */
    public void setValue(float value) {
        this.value = Math.max(0f, Math.min(MAX_VALUE, value));
        invalidate();
    }

    public float getValue() {
        return value;
    }

    /**
     * The arc is drawn in the first color.
     */
    public void setBarColor(int... colors) {
        barColors = colors;
        // Only the first colour is drawn here, whereas the library view paints a gradient when
        // given several colours.
        barPaint.setColor(colors[0]);
        invalidate();
    }

    public int[] getBarColors() {
        return barColors;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = rimPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        bounds.set(left + inset, top + inset, left + size - inset, top + size - inset);

        canvas.drawArc(bounds, 0, 360, false, rimPaint);
        canvas.drawArc(bounds, -90, 360 * value / MAX_VALUE, false, barPaint);
    }
}
