/*
 * Small UI helpers bound to one Context: a centred, non-cancelable custom dialog, toasts, a
 * blocking progress dialog and a dp-to-pixel conversion. Every method reads the context field, so
 * an instance built with the no-argument constructor has none to use.
 */
package us.velbedex.handstandsfhunt.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import us.velbedex.handstandsfhunt.R;

public class CommonUtils {

	private Context context;
	
	
	public CommonUtils(Context context) {
		this.context = context;
	}
	
	public CommonUtils(){}

	public AlertDialog showDialog(View view){
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		// With setCancelable(false), back presses and outside taps do not dismiss the dialog; the
		// returned dialog must be dismissed in code.
		builder.setCancelable(false).setView(view);
        final AlertDialog dialog = builder.create();
        final int width=(dialog.getContext().getResources().getDisplayMetrics().widthPixels);

        // Sizing waits for onShow because the content view and its layout params only exist once
        // the window holds its views. The width is four fifths of the screen: 1080 px gives 1080 /
        // 5 * 4 = 864, and since the integer division happens first, 1082 also gives 864.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                AlertDialog d = (AlertDialog) dialog;
                View view = d.getWindow().getDecorView().findViewById(android.R.id.content);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
                params.width = width / 5 * 4;
                params.gravity = Gravity.CENTER;
                view.setLayoutParams(params);
                d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        });
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
        // Showing is skipped for a context that is not an Activity or is finishing; the dialog is
        // still returned, unshown.
        if (context instanceof Activity && !((Activity) context).isFinishing())
            dialog.show();
		return dialog;
	}
	
	public void createToast(String message,int length){
		Toast.makeText(context, message, length).show();
	}
	
	public CustomProgressDialog showProgressDialog(){
		CustomProgressDialog dialog = new CustomProgressDialog(context);
		dialog.setCancelable(false);	
		dialog.show();
		return dialog;
	}
	
	
	/**
	 * Scales by the screen's horizontal physical dpi over the 160 baseline, rounding to the
	 * nearest pixel: at xdpi 320, 10 dp becomes 20 px.
	 */
	public int dpToPx(int dp){
		DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
		int px = Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));       
		return px;
	}
	
	
}
