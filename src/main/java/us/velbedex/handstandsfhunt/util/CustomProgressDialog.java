/*
 * AlertDialog with a transparent window background that shows the progress layout instead of the
 * standard dialog frame.
 */
package us.velbedex.handstandsfhunt.util;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import us.velbedex.handstandsfhunt.R;

public class CustomProgressDialog extends AlertDialog {

    public CustomProgressDialog(Context context) {
        super(context);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void show() {
        super.show();
        // Set after super.show() so it replaces the content AlertDialog installs when it is first
        // shown.
        setContentView(R.layout.layout_progress_dialog);
    }
}
