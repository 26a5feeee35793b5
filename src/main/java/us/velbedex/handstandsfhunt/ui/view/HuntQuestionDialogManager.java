/*
 * Pairs a HuntQuestionDialog with the AlertDialog that CommonUtils.showDialog returns, so that
 * both can be closed together. The constructor gives each button marked isDismissButton a listener
 * that calls dismissDialog.
 */
package us.velbedex.handstandsfhunt.ui.view;

import android.app.AlertDialog;
import android.content.Context;

import us.velbedex.handstandsfhunt.util.CommonUtils;

public class HuntQuestionDialogManager {
    private HuntQuestionDialog huntQuestionDialog;
    private Context context;
    private AlertDialog dialog;
    private CommonUtils commonUtils;

    public HuntQuestionDialogManager(Context context, HuntQuestionDialog
            huntQuestionDialog) {
        this.context = context;
        this.huntQuestionDialog = huntQuestionDialog;
        commonUtils = new CommonUtils(context);

        if (huntQuestionDialog.button1 != null && huntQuestionDialog.button1.isDismissButton) {
            setDismissListener(huntQuestionDialog.button1);
        }

        if (huntQuestionDialog.button2 != null && huntQuestionDialog.button2.isDismissButton) {
            setDismissListener(huntQuestionDialog.button2);
        }

    }

    public void showDialog() {
        // The returned AlertDialog is kept so that dismissDialog can close it.
        dialog = commonUtils.showDialog(huntQuestionDialog);
    }

    /**
     * Hides the overlay view and closes the AlertDialog. Setting dialog to null makes a second
     * call skip the AlertDialog.
     */
    public void dismissDialog() {
        if (huntQuestionDialog != null) {
            huntQuestionDialog.dismiss();
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Replaces any listener on the button with one that ignores its argument and calls
     * dismissDialog on this manager.
     */
    private void setDismissListener(HuntQuestionDialog.HuntQuestionButton button) {
        if (button == null) {
            return;
        }
        button.buttonClickedListener = new HuntQuestionDialog.HuntQuestionButtonClickedListener() {
            @Override
            public void onButtonClicked(HuntQuestionDialog huntQuestionDialog) {
                dismissDialog();
            }
        };
    }
}
