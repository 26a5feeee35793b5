/*
 * An ImageView that sizes itself to its drawable's aspect ratio, deriving the free dimension from
 * the one the parent fixes; without a drawable it measures like a plain ImageView.
 */
package us.velbedex.handstandsfhunt.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class ScaleImageView extends ImageView{
    public ScaleImageView(Context context, AttributeSet attr){
        super(context,attr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        if(d!=null){
            // keep the drawable's aspect ratio, rounding up
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            int height;
            // An exact height wins and width follows: height 100 with a 300x200 drawable gives
            // width 150. Otherwise width follows the spec: width 300 with a 200x100 drawable gives
            // height 150.
            if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.EXACTLY) {
                height = View.MeasureSpec.getSize(heightMeasureSpec);
                width = (int) Math.ceil((float) height * (float) d.getIntrinsicWidth() / (float) d.getIntrinsicHeight());
            } else {
                width = View.MeasureSpec.getSize(widthMeasureSpec);
                height = (int) Math.ceil((float) width * (float) d.getIntrinsicHeight() / (float) d.getIntrinsicWidth());
            }
            setMeasuredDimension(width, height);
        }else{
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
