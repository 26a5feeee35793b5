package us.velbedex.handstandsfhunt.ui.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.Random;

import us.velbedex.handstandsfhunt.R;

/**
 * Wraps a ProgressDialog for an Activity held only weakly, so a finished screen is not kept alive.
 * Every public action does nothing once the activity is gone, finishing or destroyed.
 */
public class HuntProgressBar {
    Random rand = new Random();
    WeakReference<Activity> activity;
    ProgressDialog progressDialog;
    String title;
    String message;
    private String[] randomMessages = {"Rewiring the Mainframe...","Installing Flux Capacitor","Downloading all of ‘The Cloud’","Wiring you $1M Dollars...","Obliterating the Trolls","Unclogging the Pipes","Refactoring the Code..."};
    private int numRequestSent = 0;
    private int numRequestComplete = 0;

    public HuntProgressBar(Activity activity){
        this.activity = new WeakReference<>(activity);
        createProgressBar();
    }

    public HuntProgressBar(String title, String message, Activity activity){
        this.title = title;
        this.message = message;
        this.activity = new WeakReference<>(activity);
        createProgressBar();
    }

    private void createProgressBar(){

        // If the activity is unavailable here, progressDialog stays null; later calls run the same
        // check first and return before touching it.
        if(!isActivityStillAvailable()){
            return;
        }

        if(TextUtils.isEmpty(title)){
            title = activity.get().getString(R.string.login_progress_dialog_title);
        }
        if(TextUtils.isEmpty(message)){
            // With no message given, one of the canned messages is picked at random.
            int random = rand.nextInt(randomMessages.length);
            message = randomMessages[random];
        }
        this.progressDialog = new ProgressDialog(activity.get());
        progressDialog.setTitle(title);
        progressDialog.setMessage(message);
    }

    private boolean isActivityStillAvailable(){
        Activity activityAtTimeOfCall = activity.get();
        if(activityAtTimeOfCall == null){
            return false;
        }

        if(activityAtTimeOfCall.isFinishing() || activityAtTimeOfCall.isDestroyed()){
            return false;
        } else {
            return true;
        }
    }

    /**
     * Shows the progress dialog if it isn't already showing. Callers should call
     * updateRequestSent() for every request they send.
     */
    public void startProgressBar(){
        if(!isActivityStillAvailable()){
            return;
        }

        // Guards against calling show on a dialog that is already on screen.
        if(!progressDialog.isShowing()){
            progressDialog.show();
        }
    }

    /**
     * Counts a request as sent.
     */
    public void updateRequestSent(){
        numRequestSent++;
    }

    /**
     * Counts a request as completed and then tries to stop the progress bar.
     */
    public void updateRequestComplete(){
        numRequestComplete++;
        stopProgressBar();
    }

    /**
     * Dismisses the progress dialog unless fewer requests have completed than were sent.
     */
    public void stopProgressBar(){
        if(!isActivityStillAvailable()){
            return;
        }

        // The counters are never reset. With 2 sent and 1 complete the dialog stays shown; with 0
        // sent and 1 complete it is dismissed.
        if(numRequestComplete < numRequestSent){

        } else {
            progressDialog.dismiss();
        }
    }
}
