/*
 * Runs a step-by-step sign-up form that reuses one text field for first name, last name, phone and
 * email, then creates the account on the server, logs in and may cache offline game assets.
 * currState walks from FIRST_NAME to EMAIL_ADDRESS, skipping PHONE_NUMBER for corporate events.
 * Each forward step validates the text into a field, slides the input out, bumps the state and
 * redraws through updateMainInfo. On the last step createAccount calls createUser, whose listener
 * calls loginHuntUser, whose listener writes the login response to Realm and then runs the
 * optional asset download, ending in onAccountCreationCompleted. requestInProgress and the shared
 * progress dialog span that whole chain, and screenUpdateListener must be set first because the
 * network callbacks use it without null checks.
 */
package us.velbedex.handstandsfhunt.ui.fragments.newonboarding;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import us.velbedex.handstandsfhunt.HuntApplication;
import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.api.JsonObjectRequestListener;
import us.velbedex.handstandsfhunt.api.MediaCacheTask;
import us.velbedex.handstandsfhunt.api.NetworkController;
import us.velbedex.handstandsfhunt.api.NetworkManager;
import us.velbedex.handstandsfhunt.iClasses.OnboardingScreenUpdateListener;
import us.velbedex.handstandsfhunt.ui.activities.onboarding.OnboardingActivity;
import us.velbedex.handstandsfhunt.util.AnimateUtils;
import us.velbedex.handstandsfhunt.util.ParsingUtils;
import us.velbedex.handstandsfhunt.util.RealmUtils;
import us.velbedex.handstandsfhunt.util.Util;

public class GatherUserInfoFragment extends BaseOnboardingFragment {

    /**
     * The step values are consecutive integers, so ++ and -- on currState move exactly one step,
     * and the value doubles as the step number shown in the progress indicator.
     */
    public static int FIRST_NAME = 1;
    public static int LAST_NAME = 2;
    public static int PHONE_NUMBER = 3;
    public static int EMAIL_ADDRESS = 4;

    /**
     * Current step of the form, read by the text watcher, validation and redraw code; only
     * updateToNextState and updateToPreviousState change it.
     */
    private int currState = FIRST_NAME;

    /**
     * Accepted input for each step, written by validateCurrentState and read back by
     * updateMainInfo, so going back shows the earlier entry.
     */
    private String firstName;
    private String lastName;
    private String email;
    private String phone;
    /**
     * Pre-fill value given to newInstance; onCreateView copies it into phone or email only if it
     * passes that format's check.
     */
    String emailPhone;

    protected OnboardingScreenUpdateListener screenUpdateListener;

    @BindView(R.id.user_info)
    EditText userInfo;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.email_layout)
    LinearLayout emailLayout;
    @BindView(R.id.opt_in_checkbox)
    AppCompatCheckBox optInCheckbox;
    @BindView(R.id.email_text)
    TextView emailText;
    @BindView(R.id.flag1)
    ImageView flag1;
    @BindView(R.id.flag2)
    ImageView flag2;
    @BindView(R.id.number_prefix)
    TextView numberPrefix;
    @BindView(R.id.number_prefix_2)
    TextView numberPrefix2;

    private Resources resources;
    private ProgressDialog progress;
    /**
     * Blocks a second createAccount while the create and login requests are pending; cleared on
     * either error response and as soon as the login response arrives.
     */
    private boolean requestInProgress = false;
    /**
     * Taken from the create-user response and sent with loginEmail in the login request.
     */
    private String loginCode;
    private String loginEmail;
    // Number of tries to download game. We should not block signing up if the download tries are exhausted after
    // two iterations.
    private int numTries;
    /**
     * Read from the current event in onCreateView; when false, the email step accepts empty text
     * and the button offers to skip.
     */
    boolean emailRequired;

    /**
     * Sets the listener and pre-fill directly on the new instance rather than in an arguments
     * Bundle, so callers must create the fragment through this method.
     */
    public static GatherUserInfoFragment newInstance(OnboardingScreenUpdateListener screenUpdateListener,
                                                     String emailPhone) {
        GatherUserInfoFragment fragment = new GatherUserInfoFragment();
        fragment.setScreenUpdateListener(screenUpdateListener);
        fragment.emailPhone = emailPhone;

        return fragment;
    }

    /**
     * True shows the first flag and prefix and keeps the second pair INVISIBLE, so they still take
     * layout space; false removes all four with GONE.
     */
    private void showFlag(boolean showFlag) {
        if (showFlag) {
            flag1.setVisibility(View.VISIBLE);
            flag2.setVisibility(View.INVISIBLE);
            numberPrefix.setVisibility(View.VISIBLE);
            numberPrefix2.setVisibility(View.INVISIBLE);
        } else {
            flag1.setVisibility(View.GONE);
            flag2.setVisibility(View.GONE);
            numberPrefix.setVisibility(View.GONE);
            numberPrefix2.setVisibility(View.GONE);
        }
    }

    /**
     * Built in onCreateView; every slide in this class uses it with a 500 ms duration.
     */
    AnimateUtils animateUtils;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_enter_user_info, container, false);
        resources = getResources();
        animateUtils = new AnimateUtils(getActivity());
        // Fetched once when the view is created, so a current event must already exist in Realm at
        // that point.
        emailRequired = RealmUtils.getCurrentEvent().isEmailRequired();

        ButterKnife.bind(this, view);
        // ADJUST_PAN moves the window instead of resizing it, so the soft keyboard does not cover
        // the input field.
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        userInfo.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only a key event other than ACTION_DOWN, i.e. the release, triggers the advance,
                // so one press of Enter moves one step; returning true consumes it.
                if (event.getAction() != KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_ENTER:
                            requestUpdateToNextState();
                            return true;
                        default:
                            break;
                    }
                }
                return false;
            }
        });
        userInfo.addTextChangedListener(new TextWatcher() {
            // Re-entrance flag: setText inside onTextChanged fires this callback again, and the
            // flag makes that nested call skip the reformatting.
            boolean inAfterTextChanged;

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke; validateCurrentState(false) also copies valid text into
                // the field for the current step.
                checkIfButtonShouldBeClickable();
                if (currState == PHONE_NUMBER) {
                    if (!inAfterTextChanged) {
                        inAfterTextChanged = true;
                        // Dashes are stripped first so formatNumber always starts from the raw
                        // digits rather than reformatting its own output.
                        String numOnly = s.toString().replace("-", "");

                        userInfo.setText(PhoneNumberUtils.formatNumber(numOnly));

                        // setText puts the cursor at the start, so it is moved back to the end
                        // after reformatting.
                        userInfo.setSelection(userInfo.getText().length());
                        inAfterTextChanged = false;
                    }
                    userInfo.setSelection(userInfo.getText().length());
                }

                if (currState == EMAIL_ADDRESS) {
                    // On the email step, the label reads "That's Me!" when an email is required or
                    // some text is present, otherwise it offers to skip.
                    if (emailRequired || userInfo.getText().length() > 0) {
                        screenUpdateListener.setActionButtonText("That's Me!");
                    } else {
                        screenUpdateListener.setActionButtonText("No Thanks!");
                    }
                }
            }
        });

        // Routes the pre-fill: a valid phone fills phone, otherwise a valid email fills email, and
        // anything else is ignored.
        if (!TextUtils.isEmpty(emailPhone)) {
            if (!Util.isValidPhone(emailPhone)) {
                if (Util.isValidEmail(emailPhone)) {
                    email = emailPhone;
                }
            } else {
                phone = emailPhone;
            }
        }
        return view;
    }

    @Override
    public void notifyReturningFromBack() {
        // Called when coming back to this screen; onAccountCreationCompleted hid the field, so it
        // is shown again and slides in from the left.
        userInfo.setVisibility(View.VISIBLE);

        Animation slideOutToRight = animateUtils.inFromLeftAnimation(500);
        userInfo.startAnimation(slideOutToRight);
    }

    private void requestUpdateToNextState() {
        // Shows the error dialog on bad input; on success the value is already stored in its
        // field.
        if (!validateCurrentState(true)) {
            return;
        }

        // The last step does not animate to a new step; it starts the create-and-login chain with
        // the stored values instead.
        if (currState == EMAIL_ADDRESS) {
            createAccount(firstName, lastName, email, phone);
            return;
        }

        Animation slideOutToLeft = animateUtils.outToLeftAnimation(500);

        slideOutToLeft.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The phone flag and prefix are hidden as the phone step slides out so they do not
                // stay on screen while the field moves.
                if (currState == PHONE_NUMBER) {
                    showFlag(false);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The state advances only when the slide-out ends, so the new step's content is
                // filled in while the field is off-screen.
                updateToNextState();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        userInfo.startAnimation(slideOutToLeft);
    }

    private boolean requestUpdateToPreviousState() {
        // At the first step it returns false, telling onBackClicked's caller that back was not
        // handled here.
        if (currState == FIRST_NAME) {
            return false;
        }

        Animation slideOutToRight = animateUtils.outToRightAnimation(500);
        slideOutToRight.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                updateToPreviousState();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        userInfo.startAnimation(slideOutToRight);
        return true;
    }

    private void updateToPreviousState() {
        // Mirrors updateToNextState: from EMAIL_ADDRESS (4) a corporate event lands on
        // PHONE_NUMBER (3) and drops again to LAST_NAME (2).
        if (--currState == PHONE_NUMBER) {
            if (Util.isEventCorporate()) {
                --currState;
            }
        }
        updateMainInfo(true);

        Animation slideInFromLeft = animateUtils.inFromLeftAnimation(500);
        userInfo.startAnimation(slideInFromLeft);
    }

    private boolean validateCurrentState(boolean displayAlert) {
        // Before the views are bound there is nothing to validate, so the step counts as invalid.
        if (userInfo == null) {
            return false;
        }
        String inputText = userInfo.getText().toString();
        StringBuilder message = new StringBuilder();

        // Each branch stores accepted input in its field and returns true; a rejected branch
        // appends its message and falls through to the dialog.
        if (currState == FIRST_NAME) {
            if (!TextUtils.isEmpty(inputText)) {
                // We won't proceed past this point unless we have valid input
                firstName = inputText;
                return true;
            }
            message.append(resources.getString(R.string.fix_first_name));
        } else if (currState == LAST_NAME) {
            if (!TextUtils.isEmpty(inputText)) {
                // We won't proceed past this point unless we have valid input
                lastName = inputText;
                return true;
            }
            message.append(resources.getString(R.string.fix_last_name));
        } else if (currState == PHONE_NUMBER) {
            // Dashes from the live formatting are removed before checking; a corporate event
            // accepts any text, including empty.
            inputText = inputText.replace("-", "");
            if (Util.isValidPhone(inputText) || Util.isEventCorporate()) {
                phone = inputText;
                return true;
            }
            message.append(resources.getString(R.string.fix_phone_number) + " ");
        } else if (currState == EMAIL_ADDRESS) {
            // When email is optional any text, including empty, is accepted and stored.
            if (!emailRequired || Util.isValidEmail(inputText)) {
                email = inputText;
                return true;
            } else {
                message.append(resources.getString(R.string.fix_email_address));
            }
        } else {
            // Any state outside the four steps counts as valid.
            return true;
        }

        // Only user-triggered checks pass true; the per-keystroke check in
        // checkIfButtonShouldBeClickable stays silent.
        if (displayAlert) {
            new AlertDialog.Builder(getActivity())
                    .setTitle(resources.getString(R.string.uh_oh))
                    .setMessage(message.toString())
                    .setPositiveButton(resources.getString(R.string.try_again), new DialogInterface
                            .OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        }

        return false;
    }

    private void updateToNextState() {
        // Example: from LAST_NAME (2) this gives 3, and in a corporate event the phone step is
        // skipped to EMAIL_ADDRESS (4).
        ++currState;
        if (currState == PHONE_NUMBER) {
            if (Util.isEventCorporate()) {
                ++currState;
            }
        }

        setMainScreenInfo();

        Animation slideInFromRight = animateUtils.inFromRightAnimation(500);
        userInfo.startAnimation(slideInFromRight);
    }

    @Override
    public void setMainScreenInfo() {
        updateMainInfo(false);
    }

    /**
     * Reconfigures the shared field for currState: input type, stored value, hint, page title,
     * button label and progress. The button is disabled first and re-enabled at the end if the
     * restored text is already valid.
     */
    private void updateMainInfo(boolean isBack) {
        String pageDescription = "";

        String hintText = "";

        if (screenUpdateListener != null) {
            screenUpdateListener.setActionButtonClickable(false);
        }

        // Hidden by default; only the email branch below shows it.
        emailLayout.setVisibility(View.GONE);

        if (currState == FIRST_NAME) {
            userInfo.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
            // Restoring the stored value lets back navigation show earlier input; setText also
            // fires the text watcher.
            if (!TextUtils.isEmpty(firstName)) {
                userInfo.setText(firstName);
            } else {
                userInfo.setText("");
            }
            showFlag(false);
            pageDescription = "WHAT'S YOUR FIRST NAME?";
            hintText = "First Name";
        } else if (currState == LAST_NAME) {
            userInfo.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
            if (!TextUtils.isEmpty(lastName)) {
                userInfo.setText(lastName);
            } else {
                userInfo.setText("");
            }
            showFlag(false);
            pageDescription = "WHAT'S YOUR LAST NAME?";
            hintText = "Last Name";
        } else if (currState == PHONE_NUMBER) {
            userInfo.setInputType(InputType.TYPE_CLASS_NUMBER);
            if (!TextUtils.isEmpty(phone)) {
                userInfo.setText(phone);
            } else {
                userInfo.setText("");
            }
            showFlag(true);
            pageDescription = "WHAT'S YOUR PHONE NUMBER?";
            hintText = "Phone Number";
        } else if (currState == EMAIL_ADDRESS) {
            userInfo.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            if (!TextUtils.isEmpty(email)) {
                userInfo.setText(email);
            } else {
                userInfo.setText("");
            }
            emailLayout.setVisibility(View.VISIBLE);
            // In a corporate build with optional email, the checkbox and text inside emailLayout
            // keep their layout defaults.
            if (emailRequired || !Util.isCorpBuild()) {
                if (!emailRequired) {
                    optInCheckbox.setVisibility(View.GONE);
                    emailText.setText(R.string.need_email_for_login);
                    // Empty optional email: the button offers to skip instead of confirming.
                    if (screenUpdateListener != null && userInfo.getText().length() == 0) {
                        screenUpdateListener.setActionButtonText("No Thanks");
                    }
                } else {
                    optInCheckbox.setVisibility(View.GONE);
                    emailText.setVisibility(View.GONE);
                }
            }
            showFlag(false);
            pageDescription = "WHAT'S YOUR EMAIL ADDRESS?";
            hintText = "Email Address";
        }

        if (screenUpdateListener != null) {
            screenUpdateListener.setPageDescription(pageDescription);
        }

        // The email step's label is set in its branch above and by the text watcher, so it is not
        // overwritten here.
        if (currState != EMAIL_ADDRESS) {
            if (screenUpdateListener != null) {
                screenUpdateListener.setActionButtonText("That's Me!");
            }
        }

        if (screenUpdateListener != null) {
            // currState is passed as the step number, so a corporate flow jumps from 2 to 4 in the
            // indicator.
            screenUpdateListener.showProgressUpdate(true, currState,
                    OnboardingActivity.TOTAL_SIGNUP_STEPS);
        }
        // Cursor goes to the end of any restored text.
        userInfo.setSelection(userInfo.getText().length());
        userInfo.setHint(hintText);
        checkIfButtonShouldBeClickable();
    }

    private void checkIfButtonShouldBeClickable() {
        // This silent validation also writes the current text into the step's field as a side
        // effect.
        if (validateCurrentState(false)) {
            if (screenUpdateListener == null) {
                return;
            }
            screenUpdateListener.setActionButtonClickable(true);
        } else {
            if (screenUpdateListener == null) {
                return;
            }
            screenUpdateListener.setActionButtonClickable(false);
        }
    }

    @Override
    public boolean onBackClicked() {
        // Returns whether this fragment consumed the back press; false at the first step lets the
        // caller handle it.
        return requestUpdateToPreviousState();
    }

    @Override
    public boolean onNextClicked() {
        requestUpdateToNextState();
        // Always reports the press as handled, even when validation fails and a dialog is shown.
        return true;
    }

    private void createAccount(String firstName, String lastName,
                               String email, String phone) {
        // Repeated taps while the requests are pending are dropped.
        if (requestInProgress) {
            return;
        }

        hideKeyboard();

        // When offline it returns before setting requestInProgress, so the user can simply retry.
        if (!NetworkManager.isOnline()) {
            NetworkManager.showNetworkRequiredToast();
            return;
        }

        requestInProgress = true;
        screenUpdateListener.setActionButtonClickable(false);

        String progressTitle = resources.getString(R.string.login_progress_dialog_title);
        String progressMessage = resources.getString(R.string.login_progress_dialog_message);
        // This dialog stays up through login and any asset download; error paths or
        // onAccountCreationCompleted dismiss it.
        progress = ProgressDialog.show(getActivity(), progressTitle, progressMessage);
        NetworkController.createUser(getActivity(), firstName, lastName, email, phone,
                createUserjsonObjectRequestListener);
    }

    JsonObjectRequestListener createUserjsonObjectRequestListener = new JsonObjectRequestListener() {
        @Override
        public void onResponse(JSONObject response) {
            // A missing body or one without "user" is treated as a failure: guard reset, button
            // re-enabled, error toast shown.
            if (response == null || !response.has("user")) {
                screenUpdateListener.setActionButtonClickable(true);
                requestInProgress = false;
                progress.dismiss();
                Toast.makeText(getActivity(), getResources().getString(R.string.error_loading),
                        Toast.LENGTH_SHORT).show();
                return;
            }

            try {
                JSONObject user = response.getJSONObject("user");
                // optString gives an empty string when "loginCode" is absent.
                loginCode = user.optString("loginCode");
                // Fall back to the entered email unless the server returns one
                loginEmail = email;
                if (user.has("email")) {
                    try {
                        loginEmail = user.getString("email");
                    } catch (JSONException ignored) {
                    }
                }

                // The second request in the chain; its listener stores the session and continues
                // the flow.
                NetworkController.loginHuntUser(getActivity(), loginEmail, loginCode,
                        loginJsonObjectRequestListener);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            requestInProgress = false;
            screenUpdateListener.setActionButtonClickable(true);
            progressBar.setVisibility(View.GONE);
            progress.dismiss();

            Toast.makeText(getActivity(), getResources().getString(R.string.error_loading),
                    Toast.LENGTH_SHORT).show();
        }
    };

    JsonObjectRequestListener loginJsonObjectRequestListener = new JsonObjectRequestListener() {
        @Override
        public void onResponse(final JSONObject responseObj) {
            // Cleared as soon as the login response arrives, before the Realm write finishes.
            requestInProgress = false;

            // Opened here and closed in both the success and the error callback of the async
            // transaction.
            final Realm myRealm = Realm.getInstance(HuntApplication.realmConfig);
            myRealm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Parsing runs inside the transaction on the Realm that execute receives, not
                    // on myRealm.
                    ParsingUtils.parseLoginResponse(getActivity(), realm, responseObj);
                }
            }, new Realm.Transaction.OnSuccess() {
                @Override
                public void onSuccess() {
                    myRealm.close();
                    // The user is marked logged in only after the parsed data is committed, and
                    // then the optional asset step runs.
                    Util.setLoggedIn(getActivity(), true);
                    downloadOfflineAssetsIfNeededThenContinue();
                }
            }, new Realm.Transaction.OnError() {
                @Override
                public void onError(Throwable error) {
                    // Did not complete successfully
                    myRealm.close();
                    progress.dismiss();
                    FirebaseCrashlytics.getInstance().recordException(error);
                }
            });
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            requestInProgress = false;
            screenUpdateListener.setActionButtonClickable(true);
            progress.dismiss();

            // Volley's message is shown when it has one, otherwise the generic loading error.
            if (error.getMessage() != null) {
                Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity(), getResources().getString(R.string.error_loading),
                        Toast.LENGTH_SHORT).show();
            }
        }
    };

    private void downloadOfflineAssetsIfNeededThenContinue() {
        // Only events in offline mode fetch games and media; others finish right away.
        if (RealmUtils.getCurrentEvent().isOfflineModeActive()) {
            progress.setMessage("Setting up your game!");
            NetworkController.fetchSequentialGames(getActivity(), new JsonObjectRequestListener() {
                @Override
                public void onResponse(JSONObject response) {
                    getMediaUrls(getActivity());
                }

                @Override
                public void onErrorResponse(VolleyError error) {
                    // numTries is a field not reset here: the first failure gives 1 and retries,
                    // the second gives 2 and finishes without the games.
                    ++numTries;
                    if (numTries >= 2) {
                        onAccountCreationCompleted();
                        return;
                    }
                    downloadOfflineAssetsIfNeededThenContinue();
                }
            });
        } else {
            onAccountCreationCompleted();
        }
    }

    private void getMediaUrls(Context context) {
        progress.setMessage("Downloading the world wide web! Almost there!");
        NetworkController.getAllMedia(context, new JsonObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                // A response with no "media_urls" array finishes without caching anything.
                JSONArray mediaUrls = response.optJSONArray("media_urls");
                if (mediaUrls != null) {
                    downloadMediaUrls(mediaUrls);
                } else {
                    progressBar.setVisibility(View.GONE);

                    onAccountCreationCompleted();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed media list does not block sign-up; the flow completes anyway.
                progressBar.setVisibility(View.GONE);
                onAccountCreationCompleted();
            }
        });
    }

    private void downloadMediaUrls(JSONArray mediaUrls) {
        MediaCacheTask mediaCacheTask = new MediaCacheTask(mediaUrls, new MediaCacheTask.MediaCacheCompleteListener() {
            @Override
            public void onComplete() {
                // Completion is posted to the UI thread because onAccountCreationCompleted touches
                // views and the dialog.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onAccountCreationCompleted();
                    }
                });
            }
        });
        mediaCacheTask.cacheAssets();
    }

    private void onAccountCreationCompleted() {
        // Every success and fallback path of the chain ends here, which closes the dialog opened
        // in createAccount.
        progress.dismiss();
        screenUpdateListener.setActionButtonClickable(true);
        Animation slideOut = animateUtils.outToLeftAnimation(500);
        slideOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The field stays hidden after sliding out; notifyReturningFromBack makes it
                // visible again.
                userInfo.setVisibility(View.GONE);
                screenUpdateListener.onAccountCreationCompleted();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        userInfo.startAnimation(slideOut);
    }

    private void hideKeyboard() {
        Activity activity = getActivity();
        // getCurrentFocus supplies the window token; with no activity or no focused view there is
        // no keyboard to hide.
        if (activity != null && activity.getCurrentFocus() != null) {
            InputMethodManager imm =
                    (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Must be set before the account chain runs, since its callbacks use the listener without null
     * checks.
     */
    public void setScreenUpdateListener(OnboardingScreenUpdateListener screenUpdateListener) {
        this.screenUpdateListener = screenUpdateListener;
    }
}
