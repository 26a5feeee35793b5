/*
 * Collects a login code for the given email or phone, sends both to the server and, once the
 * response is stored, tells the hosting EnterCodeActivity the code was accepted. The field is
 * filled by typing, by the keypad through onViewClicked, or automatically for corporate events;
 * Enter and onNextClicked start login. login shows a ProgressDialog and disables the activity's
 * action button. The response is then parsed into Realm asynchronously, and offline-mode events go
 * on to fetch games and media. Whether those downloads succeed or fail, the flow ends in
 * onCodeSuccessful, which dismisses the dialog and re-enables the button.
 */
package us.velbedex.handstandsfhunt.ui.fragments.newonboarding;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONObject;

import us.velbedex.handstandsfhunt.HuntApplication;
import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.api.JsonObjectRequestListener;
import us.velbedex.handstandsfhunt.api.MediaCacheTask;
import us.velbedex.handstandsfhunt.api.NetworkController;
import us.velbedex.handstandsfhunt.api.NetworkManager;
import us.velbedex.handstandsfhunt.ui.activities.onboarding.EnterCodeActivity;
import us.velbedex.handstandsfhunt.util.AnimateUtils;
import us.velbedex.handstandsfhunt.util.ParsingUtils;
import us.velbedex.handstandsfhunt.util.RealmUtils;

public class EnterCodeFragment extends Fragment {

    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.keypad)
    View keypad;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    /**
     * Set only by newInstance. onTextChanged and login skip their activity calls when it is null.
     */
    protected EnterCodeActivity enterCodeActivity;
    ProgressDialog progress;
    /**
     * The identifier sent with the code on login.
     */
    private String mEmailPhone;
    private Resources res;
    private AnimateUtils animateUtils;
    /**
     * Counts failed game fetches; the second failure stops the retries.
     */
    private int numTries;

    /**
     * Stores the activity and identifier straight into fields rather than in the arguments Bundle.
     */
    public static EnterCodeFragment newInstance(EnterCodeActivity enterCodeActivity, String emailPhone) {
        EnterCodeFragment fragment = new EnterCodeFragment();
        fragment.enterCodeActivity = enterCodeActivity;
        fragment.mEmailPhone = emailPhone;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_enter_code, container, false);

        res = getResources();
        animateUtils = new AnimateUtils(getActivity());

        // Fills code, keypad and progressBar from rootView. It must run before code is used below.
        ButterKnife.bind(this, rootView);

        // Slides the code field in from the right over 500 ms.
        Animation an = animateUtils.inFromRightAnimation(500L);
        code.startAnimation(an);

        code.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacts to Enter only when the event is not a key-down, so one press and release
                // starts login once. Returning true consumes the event, while false lets the field
                // handle every other key.
                if ((event.getAction() != KeyEvent.ACTION_DOWN) && keyCode == KeyEvent.KEYCODE_ENTER) {
                    login();
                    return true;
                }
                return false;
            }
        });

        code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enables the action button only while the field has text: typing "4" into an
                // empty field enables it, and deleting back to empty disables it.
                if (enterCodeActivity == null) return;
                if (code.getText().length() > 0) {
                    enterCodeActivity.setActionButtonClickable(true);
                } else {
                    enterCodeActivity.setActionButtonClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        if (RealmUtils.getCurrentEvent().isCorporate()) {
            // Corporate events use a fixed code, so fill it in and log in right away
            code.setText("12345");
            // The setText above has already fired onTextChanged and enabled the action button;
            // login turns it off again while the request runs.
            login();
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Undoes the INVISIBLE state set when onBackClicked's animation ends, so the field shows
        // again when the fragment resumes.
        code.setVisibility(View.VISIBLE);
    }

    /**
     * Slides the code field out to the right over 500 ms and forwards each animation callback to
     * the caller's listener, which must not be null.
     */
    public void onBackClicked(final Animation.AnimationListener listener) {
        Animation an = animateUtils.outToRightAnimation(500L);
        Animation.AnimationListener animationListener = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                listener.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                code.setVisibility(View.INVISIBLE);
                listener.onAnimationEnd(animation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                listener.onAnimationRepeat(animation);
            }
        };
        an.setAnimationListener(animationListener);
        code.startAnimation(an);
    }

    /**
     * Starts login and always reports the click as handled, even when login stops early for lack
     * of network.
     */
    public boolean onNextClicked() {
        login();
        return true;
    }

    private void login() {
        if (code == null) {
            // Falls back to finding the field in the fragment's view when the bound reference is
            // null.
            code = (EditText) getView().findViewById(R.id.code);
        }
        hideKeyboard();
        // Returns before the button is disabled or a dialog is shown, so an offline tap changes
        // nothing on screen apart from the toast.
        if (!NetworkManager.isOnline()) {
            NetworkManager.showNetworkRequiredToast();
            return;
        }
        if (enterCodeActivity != null) enterCodeActivity.setActionButtonClickable(false);
        String title = res.getString(R.string.login_progress_dialog_title);
        String message = res.getString(R.string.login_progress_dialog_message);
        // The dialog stays up until onCodeSuccessful or one of the error handlers dismisses it.
        progress = ProgressDialog.show(getActivity(), title, message);
        NetworkController.loginHuntUser(getActivity(), mEmailPhone, code.getText().toString(), loginJsonObjectRequestListener);
    }

    JsonObjectRequestListener loginJsonObjectRequestListener = new JsonObjectRequestListener() {
        @Override
        public void onResponse(final JSONObject responseObj) {
            // Opens a Realm for this transaction; each callback closes it.
            final Realm realmInstance = Realm.getInstance(HuntApplication.realmConfig);
            // Realm runs execute on a background thread and then calls onSuccess or onError back
            // on this thread.
            realmInstance.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    ParsingUtils.parseLoginResponse(getActivity(), realm, responseObj);
                }
            }, new Realm.Transaction.OnSuccess() {
                @Override
                public void onSuccess() {
                    downloadOfflineAssetsIfNeededThenContinue();
                    realmInstance.close();
                }
            }, new Realm.Transaction.OnError() {
                @Override
                public void onError(Throwable error) {
                    realmInstance.close();
                    if (progress != null) {
                        progress.dismiss();
                    }
                    // Re-enables the button so the user can try the same code again.
                    enterCodeActivity.setActionButtonClickable(true);
                    Toast.makeText(getActivity(), getResources().getString(R.string.error_loading), Toast.LENGTH_SHORT).show();
                    FirebaseCrashlytics.getInstance().recordException(error);
                }
            });
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            // Clears the entered code and shows the server's error message, or the generic loading
            // error when there is none.
            progress.dismiss();
            code.setText("");
            if (error.getMessage() != null) {
                Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity(), getResources().getString(R.string.error_loading), Toast.LENGTH_SHORT).show();
            }

            enterCodeActivity.setActionButtonClickable(true);
        }
    };

    private void downloadOfflineAssetsIfNeededThenContinue() {
        // Only events with offline mode active prefetch games and media; others continue straight
        // away.
        if (RealmUtils.getCurrentEvent().isOfflineModeActive()) {
            progress.setMessage("Setting up your game!");
            NetworkController.fetchSequentialGames(getActivity(), new JsonObjectRequestListener() {
                @Override
                public void onResponse(JSONObject response) {
                    getMediaUrls(getActivity());
                }

                @Override
                public void onErrorResponse(VolleyError error) {
                    // The first failure makes numTries 1 and calls this method again; the second
                    // makes it 2 and gives up.
                    numTries++;
                    if (numTries >= 2) {
                        // After two failed tries, continue without the offline assets
                        onCodeSuccessful();
                        return;
                    }
                    downloadOfflineAssetsIfNeededThenContinue();
                }
            });
        } else { // not using offline content
            onCodeSuccessful();
        }
    }

    /**
     * Asks the server for the media list. A media_urls array is handed on for caching, while a
     * missing array or a failed request continues without caching.
     */
    private void getMediaUrls(final Context ctx) {
        progress.setMessage("Downloading the world wide web! Almost there!");
        NetworkController.getAllMedia(ctx, new JsonObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                JSONArray mediaUrls = response.optJSONArray("media_urls");
                if (mediaUrls != null) {
                    downloadMediaUrls(mediaUrls);
                } else {
                    onCodeSuccessful();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                progressBar.setVisibility(View.GONE);
                onCodeSuccessful();
            }
        });
    }

    /**
     * Caches the given URLs through MediaCacheTask and, when it reports completion, runs
     * onCodeSuccessful on the UI thread, where the dialog and activity calls are made.
     */
    private void downloadMediaUrls(JSONArray urls) {
        new MediaCacheTask(urls, new MediaCacheTask.MediaCacheCompleteListener() {
            @Override
            public void onComplete() {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onCodeSuccessful();
                    }
                });

            }
        }).cacheAssets();
    }

    /**
     * Shared end of every successful path: dismisses the dialog if one was shown, re-enables the
     * button, then lets the activity move on.
     */
    private void onCodeSuccessful() {
        if (progress != null) {
            progress.dismiss();
        }
        enterCodeActivity.setActionButtonClickable(true);
        enterCodeActivity.onPhoneCodeEnteredSuccessfully();
    }

    /**
     * Gives the field focus and asks for the soft keyboard; the buttonABC key uses this to switch
     * from the keypad to typing.
     */
    private void showKeyboard() {
        code.setFocusableInTouchMode(true);
        code.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager)
                getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(code, InputMethodManager.SHOW_IMPLICIT);
    }

    private void hideKeyboard() {
        Activity activity = getActivity();
        // There is nothing to hide without an activity or a focused view, whose window token the
        // call below needs.
        if (activity == null || activity.getCurrentFocus() == null) return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }

    /**
     * Keypad handler: each digit button appends its string resource, buttonDelete removes the last
     * character and buttonABC opens the keyboard.
     */
    public void onViewClicked(View view) {
        Editable currentText = code.getText();
        String digit = null;
        switch (view.getId()) {
            case R.id.button0:
                digit = res.getString(R.string.zero);
                break;
            case R.id.button1:
                digit = res.getString(R.string.one);
                break;
            case R.id.button2:
                digit = res.getString(R.string.two);
                break;
            case R.id.button3:
                digit = res.getString(R.string.three);
                break;
            case R.id.button4:
                digit = res.getString(R.string.four);
                break;
            case R.id.button5:
                digit = res.getString(R.string.five);
                break;
            case R.id.button6:
                digit = res.getString(R.string.six);
                break;
            case R.id.button7:
                digit = res.getString(R.string.seven);
                break;
            case R.id.button8:
                digit = res.getString(R.string.eight);
                break;
            case R.id.button9:
                digit = res.getString(R.string.nine);
                break;
            case R.id.buttonABC:
                showKeyboard();
                return;
            case R.id.buttonDelete:
                if (TextUtils.isEmpty(currentText)) {
                    return;
                }
                // For "123" this keeps "12" and puts the cursor at 2.
                CharSequence newText = currentText.subSequence(0, currentText.length() - 1);
                code.setText("");
                code.setText(newText);
                code.setSelection(newText.length());
                return;
        }
        // currentText is the field's own Editable, so append changes it in place. For "12" and
        // button5 it becomes "125" with the cursor at 3, and an unknown id just moves the cursor
        // to the end.
        if (!TextUtils.isEmpty(digit)) {
            currentText.append(digit);
        }
        code.setText(currentText);
        code.setSelection(currentText.length());
    }
}
