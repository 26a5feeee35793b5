/*
 * Turns a game code into a joined game: the code is typed, pre-filled from a Branch deep link, or
 * recovered from a sign-in page shown in an embedded web view. Every path ends in fetchEvent,
 * which loads the event from the API and stores it in Realm before onEventReceived picks the next
 * step. If the web view supplied a user id, login code and email, the player is signed in through
 * a chain of API calls and sent to photo selection; otherwise onboarding is started for a result.
 * The credential fields and the fetchInProgress flag are state shared between these callbacks.
 */
package us.velbedex.handstandsfhunt.ui.activities.onboarding;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.branch.referral.Branch;
import io.realm.Realm;

import org.apache.commons.text.StringEscapeUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import us.velbedex.handstandsfhunt.HuntApplication;
import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.api.JsonObjectRequestListener;
import us.velbedex.handstandsfhunt.api.NetworkController;
import us.velbedex.handstandsfhunt.api.NetworkManager;
import us.velbedex.handstandsfhunt.models.Event;
import us.velbedex.handstandsfhunt.models.HuntUser;
import us.velbedex.handstandsfhunt.ui.activities.ChoosePhotoActivity;
import us.velbedex.handstandsfhunt.ui.activities.SupportActivity;
import us.velbedex.handstandsfhunt.ui.view.HuntQuestionDialog;
import us.velbedex.handstandsfhunt.util.AnimateUtils;
import us.velbedex.handstandsfhunt.util.CommonUtils;
import us.velbedex.handstandsfhunt.util.DisplayUtils;
import us.velbedex.handstandsfhunt.util.ParsingUtils;
import us.velbedex.handstandsfhunt.util.Util;

/**
 * Started for a result; it reports RESULT_OK to its caller once onboarding succeeds or an existing
 * player signs in.
 */
public class EnterGameNameActivity extends AppCompatActivity {

    /**
     * Request code for OnboardingActivity; onActivityResult matches on it to pass success upward.
     */
    public static final int REQUEST_ONBOARDING = 7;

    private static final String LOG = EnterGameNameActivity.class.getCanonicalName();
    /**
     * Key in the Branch referring params; only a present and false value stops handling, so params
     * lacking the key still go on to be read.
     */
    private static final String CLICKED_BRANCH_KEY = "+clicked_branch_link";
    // The web view runs script and its localStorage signs the player in, so it loads only this
    // site's https pages.
    private static final String WEB_HOST = "company.example";

    @BindView(R.id.help_button)
    ImageView helpButton;
    @BindView(R.id.gameCode)
    EditText gameCodeText;
    @BindView(R.id.next_button)
    Button nextButton;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.closeButton)
    AppCompatTextView closeButton;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.webViewLayout)
    View webViewLayout;

    /**
     * Filled only by handleUserLogin from the web view's stored data; while any of the three is
     * empty, onEventReceived routes to onboarding instead of signing in.
     */
    private String loginCode;
    private String handstandUserId;
    private String email;

    /**
     * Set once a link has led to the dialog or the web view, so later polls return at once.
     */
    private boolean isBranchLinkHandled = false;
    /**
     * Milliseconds between retries while the Branch params are not yet usable.
     */
    private int branchCheckDelay = 500;
    /**
     * Set when an event request starts and cleared in both listener callbacks, so repeat taps or
     * Enter presses are dropped meanwhile.
     */
    private boolean fetchInProgress;

    /**
     * Holds only the game-found dialog, so its buttons can close it through dismissDialog.
     */
    private AlertDialog dialog;
    /**
     * Created in onCreate, so it posts retries to the main thread's looper.
     */
    private Handler handler;
    private Runnable checkBranchRunnable;
    private AnimateUtils animateUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_game_name);

        ButterKnife.bind(this);

        handler = new Handler();
        animateUtils = new AnimateUtils(this);

        // One runnable instance is reused so removeCallbacks can cancel a pending retry.
        checkBranchRunnable = new Runnable() {
            @Override
            public void run() {
                checkBranchUpdates();
            }
        };

        gameCodeText.setOnKeyListener(new View.OnKeyListener() {
            @Override // hardware keys on the game code field
            public boolean onKey(View v, int keyCode, KeyEvent keyEvent) {
                // Acts on any action other than ACTION_DOWN, such as the key release; Enter is
                // consumed by returning true, other keys return false and keep their default
                // handling.
                if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_ENTER: // call method on keyboard enter key
                            String code = gameCodeText.getText().toString().trim();
                            fetchEvent(code);
                            return true;
                    }
                }
                return false;
            }
        });

        gameCodeText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Restyles the Next button and toggles clickability by whether the field has text;
                // an empty code is also rejected inside fetchEvent.
                if (gameCodeText.getText().length() > 0) {
                    nextButton.setBackgroundResource(R.drawable.round_corners_6dp_white);
                    nextButton.setClickable(true);
                } else {
                    nextButton.setBackgroundResource(R.drawable.onboarding_edit_text_background);
                    nextButton.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Checks the link once at creation; if the params are not ready it keeps rescheduling
        // itself.
        checkBranchUpdates();
        // Hides the keyboard here, but onResume shows it again unless the web view was opened by
        // the link check above.
        DisplayUtils.hideKeyboard(EnterGameNameActivity.this, getCurrentFocus());
        hideKeyboard();


        helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                helpRequested();
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String code = gameCodeText.getText().toString().trim();
                fetchEvent(code);
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeWebView();
            }
        });
    }

    /**
     * Reads Branch's latest referring params: a slug or id asks the player to confirm that game,
     * and a url plus loading message with neither opens that page in the web view. Anything else
     * is retried after branchCheckDelay, so it polls every 500 ms until one case holds or onStop
     * cancels the pending run. Example: params with only a name are retried; params with url and
     * loadingMessage but no slug or id open the url.
     */
    synchronized private void checkBranchUpdates() {

        if (isBranchLinkHandled) {
            // Branch Link has already been handled. Not required to refetch
            return;
        }

        JSONObject latestParams = Branch.getInstance().getLatestReferringParams();
        if (latestParams.has(CLICKED_BRANCH_KEY) && !latestParams.optBoolean(CLICKED_BRANCH_KEY)) {
            Log.d("BRANCHSDK", "App was not launched by a branch link.");
            return;
        }
        Log.d("BRANCHSDK", "checking latest branch params - " + latestParams.toString());

        // Empty defaults let the emptiness checks below treat missing and blank keys alike.
        String eventSlug = latestParams.optString("slug", "");
        String eventName = latestParams.optString("name", "");
        String eventId = latestParams.optString("eventId", "");
        String loadingMessage = latestParams.optString("loadingMessage");
        String url = latestParams.optString("url");

        if (TextUtils.isEmpty(eventSlug) && TextUtils.isEmpty(eventId)) {
            if (TextUtils.isEmpty(url) || TextUtils.isEmpty(loadingMessage)) {
                Timber.e("Branch link exists, put params are not fetch or not valid. Trying again.");
                handler.postDelayed(checkBranchRunnable, branchCheckDelay);
            } else {
                DisplayUtils.hideKeyboard(EnterGameNameActivity.this, getCurrentFocus());
                hideKeyboard();
                // The retry is removed and the flag set after opening, so no queued run reopens
                // the page.
                openWebView(url, loadingMessage);
                handler.removeCallbacks(checkBranchRunnable);
                isBranchLinkHandled = true;
            }
        } else {
            // A slug or id takes precedence over a url; the dialog decides whether anything is
            // fetched.
            handler.removeCallbacks(checkBranchRunnable);
            showLookingForGameDialog(eventSlug, eventName, eventId);
            isBranchLinkHandled = true;
        }
    }

    /**
     * Builds the confirmation dialog; Yes fills the code field with the slug, or the id when the
     * slug is empty, and fetches that same value, while No only closes.
     */
    private void showLookingForGameDialog(final String eventSlug, String eventName, final String eventId) {

        HuntQuestionDialog.HuntQuestionButton noButton = new HuntQuestionDialog.HuntQuestionButton("No",
                new HuntQuestionDialog.HuntQuestionButtonClickedListener() {
                    @Override
                    public void onButtonClicked(HuntQuestionDialog huntQuestionDialog) {
                        dismissDialog();
                        huntQuestionDialog.dismiss();
                    }
                });

        HuntQuestionDialog.HuntQuestionButton yesButton = new HuntQuestionDialog.HuntQuestionButton("Yes",
                new HuntQuestionDialog.HuntQuestionButtonClickedListener() {
                    @Override
                    public void onButtonClicked(HuntQuestionDialog huntQuestionDialog) {
                        dismissDialog();
                        if (!TextUtils.isEmpty(eventSlug)) {
                            gameCodeText.setText(eventSlug);
                        } else {
                            gameCodeText.setText(eventId);
                        }

                        DisplayUtils.hideKeyboard(EnterGameNameActivity.this, getCurrentFocus());
                        hideKeyboard();
                        if (!TextUtils.isEmpty(eventSlug)) {
                            fetchEvent(eventSlug);
                        } else if (!TextUtils.isEmpty(eventId)) {
                            fetchEvent(eventId);
                        }
                        huntQuestionDialog.dismiss();
                    }
                });

        // Example: an empty eventName gives the title 'Looking for The Hunt?', a name of Spring
        // gives 'Looking for Spring?'.
        StringBuilder titleBuilder = new StringBuilder("Looking for ");
        if (TextUtils.isEmpty(eventName)) {
            titleBuilder.append("The Hunt");
        } else {
            titleBuilder.append(eventName);
        }
        titleBuilder.append("?");
        String title = titleBuilder.toString();
        HuntQuestionDialog huntQuestionDialog = new HuntQuestionDialog(EnterGameNameActivity.this,
                title,
                "We think we found the game you're looking for! If this sounds right, click 'Yes', otherwise click 'No'",
                R.color.handstand_green,
                R.drawable.ic_hunt_alert_check,
                noButton,
                yesButton);
        // Kept in the dialog field so dismissDialog can close it from either button.
        dialog = new CommonUtils(this).showDialog(huntQuestionDialog);
    }

    /**
     * Hides the soft keyboard now and again 50 ms later, and marks the window's soft input state
     * hidden; each hide needs a focused view for its window token.
     */
    private void hideKeyboard() {
        View focus = getCurrentFocus();
        if (focus != null) {
            // The delayed pass looks up the current focus again when it runs instead of using the
            // view captured here.
            focus.postDelayed(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager imm2 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm2.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }
            }, 50);
        }

        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    /**
     * Clears the field after dismissing so a second call does nothing.
     */
    private void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        // Cancels any pending link retry; onStart does not restart it, so polling ends once the
        // screen is stopped.
        handler.removeCallbacks(checkBranchRunnable);
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open web view first and leaves the screen only when none is showing.
        if (isWebviewOpen()) {
            closeWebView();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Starts the slide-out animation and hides the layout at once; isWebviewOpen reads this
     * visibility.
     */
    private void closeWebView() {
        animateUtils.slideOutBottom(webViewLayout);
        webViewLayout.setVisibility(View.GONE);
    }

    /**
     * When a navigated URL contains the links host text or the current page title is 'Hit Enter',
     * the navigation is cancelled and the page's stored data is read instead; any other URL loads
     * normally because false is returned.
     */
    private class HandstandWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, final String url) {
            Log.d(LOG, "New link on webview - " + url);
            if (url.contains("links.company.example") || "Hit Enter".equals(webView.getTitle())) {
                evaluateJS();
                return true;
            } else {
                return false;
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            Log.d(LOG, "Title of page: " + view.getTitle());
            super.onPageFinished(view, url);
        }
    }

    /**
     * Shows the help menu; each of its four buttons closes it first, then opens the game-name
     * explanation, the ticket page in a browser, or SupportActivity, or does nothing more.
     */
    private void helpRequested() {
        CommonUtils commonUtils = new CommonUtils(this);

        View contentView = getLayoutInflater().inflate(R.layout.dialog_onboarding_help, null, false);
        final AlertDialog alertDialog = commonUtils.showDialog(contentView);

        Button whatsMyGameName = contentView.findViewById(R.id.whats_my_game_name);
        whatsMyGameName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                showWhatsMyGameNameDialog();
            }
        });

        Button needTicket = contentView.findViewById(R.id.need_ticket);
        needTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                Uri uri = Uri.parse("https://company.example/games/hunt/sf/");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        });

        Button emailSupport = contentView.findViewById(R.id.email_support);
        emailSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                Intent i = new Intent(EnterGameNameActivity.this, SupportActivity.class);
                startActivity(i);
            }
        });

        Button cancel = contentView.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Skipped while the web view is showing; openWebView sets the layout visible
        // synchronously, so a page opened during onCreate is already seen here.
        if (!isWebviewOpen()) {
            gameCodeText.setFocusableInTouchMode(true);
            gameCodeText.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_FORCED raises the keyboard even though onCreate hid it.
            imm.showSoftInput(gameCodeText, InputMethodManager.SHOW_FORCED);
        }
    }

    private boolean isWebviewOpen() {
        return webViewLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * Reuses the two-button dialog layout but hides the second button, leaving a single dismiss
     * button.
     */
    private void showWhatsMyGameNameDialog() {
        View contentView = getLayoutInflater().inflate(R.layout.dialog_two_buttons, null, false);
        final AlertDialog alertDialog = new CommonUtils(this).showDialog(contentView);

        TextView title = contentView.findViewById(R.id.dialog_title);
        title.setText(getString(R.string.game_code_alert_title));

        TextView description = contentView.findViewById(R.id.dialog_desc);
        description.setText(getString(R.string.game_code_alert_message));

        Button okButton = contentView.findViewById(R.id.dialog_button_one);
        okButton.setText("Aight!");
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        Button cancel = contentView.findViewById(R.id.dialog_button_two);
        cancel.setVisibility(View.GONE);
    }

    /**
     * Single entry point for loading an event by code or id: drops calls while a request runs,
     * toasts on blank input, and shows the offline toast without requesting when there is no
     * network.
     */
    private void fetchEvent(String gameCode) {
        if (fetchInProgress) {
            return;
        }

        if (TextUtils.isEmpty(gameCode)) {
            Toast.makeText(EnterGameNameActivity.this, getResources().getString(R.string.enter_game_code_to_continue), Toast.LENGTH_SHORT).show();
            return;
        }

        if (!NetworkManager.isOnline()) {
            NetworkManager.showNetworkRequiredToast();
        } else {
            // The progress bar stays up through the Realm write and is hidden by whichever later
            // step ends the flow.
            progressBar.setVisibility(View.VISIBLE);
            fetchInProgress = true;
            NetworkController.getEventWithSlug(this, gameCode, eventWithSlugJsonObjectRequestListener);
        }
    }

    /**
     * Clears fetchInProgress first so another attempt can start, maps the JSON into an Event with
     * Gson and writes it to Realm in a background transaction, continuing in onEventReceived only
     * after the write succeeds.
     */
    JsonObjectRequestListener eventWithSlugJsonObjectRequestListener = new JsonObjectRequestListener() {
        @Override
        public void onResponse(JSONObject response) {
            fetchInProgress = false;
            if (response != null) {
                try {
                    final Event event = ParsingUtils.gson.fromJson(response.toString(), Event.class);
                    // This instance is opened here and closed in both the success and error
                    // callbacks; the transaction body receives its own realm argument.
                    final Realm realm = Realm.getInstance(HuntApplication.realmConfig);
                    realm.executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // Insert-or-update by primary key, so fetching the same game twice
                            // replaces the stored copy.
                            realm.copyToRealmOrUpdate(event);
                        }
                    }, new Realm.Transaction.OnSuccess() {
                        @Override
                        public void onSuccess() {
                            realm.close();
                            onEventReceived(event);
                        }
                    }, new Realm.Transaction.OnError() {
                        @Override
                        public void onError(Throwable error) {
                            realm.close();
                            progressBar.setVisibility(View.GONE);
                            Toast.makeText(EnterGameNameActivity.this, "Could not load the game. Please try again.", Toast.LENGTH_SHORT).show();
                        }
                    });
                } catch (Exception e) {
                    // Parse or Realm setup failures land here and show the same retry toast as a
                    // failed write.
                    e.printStackTrace();
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(EnterGameNameActivity.this, "Could not load the game. Please try again.", Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            // Request failures only hide the progress bar; no message is shown.
            fetchInProgress = false;
            progressBar.setVisibility(View.GONE);
        }
    };

    /**
     * Decides the next step for a stored event: blocks clients below the event's minimum version,
     * records the event id, then either starts onboarding or signs in the web view user.
     */
    public void onEventReceived(final Event event) {
        // Check that this client meets the event's minimum Android version
        try {
            // The event's minimum is parsed as an int and compared with the fixed value 3040000; a
            // larger minimum forces an upgrade and stops here. Example: "3050000" blocks,
            // "3040000" passes. A missing or non-numeric value throws NumberFormatException, is
            // only logged, and the flow continues.
            if (3040000 < Integer.parseInt(event.getMinAndroidVersion())) {
                progressBar.setVisibility(View.GONE);
                forceUserToUpgrade();
                return;
            }
        } catch (NumberFormatException e) {
            Timber.e("Server is not sending down version as int.");
        }

        // Stored before branching so both onboarding and sign-in see the chosen event.
        Util.setEvent(this, event.getId());

        // Any one empty credential sends the player to onboarding for a result; only all three
        // present lead to direct sign-in.
        if (TextUtils.isEmpty(handstandUserId) || TextUtils.isEmpty(loginCode) || TextUtils.isEmpty(email)) {
            progressBar.setVisibility(View.GONE);
            Intent intent = new Intent(EnterGameNameActivity.this, OnboardingActivity.class);
            intent.putExtra("selected_event_name", event.getTitle());
            boolean emailRequired = event.isEmailRequired();
            intent.putExtra("email_required", emailRequired);
            startActivityForResult(intent, REQUEST_ONBOARDING);
        } else {
            authenticateHandstandUser(event.getId());
        }
    }

    /**
     * Non-cancelable dialog whose only button opens the store page and then kills the process, so
     * the outdated app does not keep running.
     */
    public void forceUserToUpgrade() {
        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.new_version))
                .setMessage(getResources().getString(R.string.app_out_of_date))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        final String packageName = getPackageName(); // package name of the app
                        try {
                            // The market scheme opens the store app; if no activity handles it,
                            // the ActivityNotFoundException falls back to the web store URL.
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=" + packageName)));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                        }
                        Process.killProcess(Process.myPid()); //Kills current instance of the application
                    }
                }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful onboarding closes this screen and passes RESULT_OK up; a cancel leaves
        // the player here to try another code.
        if (requestCode == REQUEST_ONBOARDING && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Opens url only if it is https and its host is WEB_HOST or a subdomain of it; the dot in the
     * suffix check means shop.WEB_HOST passes while a host that merely ends in the same letters is
     * refused and logged. The message argument is not used here.
     */
    private void openWebView(String url, String message) {
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        if (!"https".equals(uri.getScheme()) || host == null || !(host.equals(WEB_HOST) || host.endsWith("." + WEB_HOST))) {
            Timber.e("Branch link url is not on " + WEB_HOST + ", not opened: " + url);
            return;
        }

        animateUtils.slideInBottom(webViewLayout);
        webViewLayout.setVisibility(View.VISIBLE);

        WebSettings webSettings = webView.getSettings();
        // DOM storage keeps the localStorage that evaluateJS later reads, and script must be on
        // for that evaluation.
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);

        // A fresh client per open, set before loading so its navigation checks apply to links
        // followed from this page.
        webView.setWebViewClient(new EnterGameNameActivity.HandstandWebViewClient());

        webView.loadUrl(url);
    }

    /**
     * Reads the paymentInfo item from the page's localStorage and closes the web view afterwards,
     * whether or not parsing succeeded.
     */
    private void evaluateJS() {
        Log.d(LOG, "Evaluating javascript");
        String data = "localStorage.getItem('paymentInfo')";
        webView.evaluateJavascript(data, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
                Log.d(LOG, "Received javascript! - " + s);
                if (s == null) {
                    Log.d(LOG, "Javascript returned null");
                } else {
                    try {
                        // The callback value is JSON-encoded, so a stored object arrives wrapped
                        // in quotes with its inner quotes backslash-escaped; unescapeJson drops
                        // the backslashes and the substring drops the outer quotes.
                        String unescapedJsonArray = StringEscapeUtils.unescapeJson(s);
                        // Assumes the unescaped text starts and ends with a quote; a bare null
                        // result becomes ul here, fails in JSONObject and is only logged.
                        String removedExtraChar = unescapedJsonArray.substring(1, unescapedJsonArray.length() - 1);
                        JSONObject userDetails = new JSONObject(removedExtraChar);
                        handleUserLogin(userDetails);
                    } catch (JSONException e) {
                        Log.d(LOG, "Issue parsing javascript - " + e.getMessage());
                    }
                }
                closeWebView();
            }
        });
    }

    /**
     * Copies email and, when loginCredentials exists, the login code and user id into fields, then
     * fetches the event so onEventReceived can choose direct sign-in. Without loginCredentials
     * those two fields keep their earlier values; a missing eventId fetches nothing.
     */
    private void handleUserLogin(JSONObject userDetails) {
        email = userDetails.optString("userEmail");
        JSONObject loginCredentials = userDetails.optJSONObject("loginCredentials");
        if (loginCredentials != null) {
            loginCode = loginCredentials.optString("loginCode", "");
            handstandUserId = loginCredentials.optString("userId", "");
        }
        String eventId = userDetails.optString("eventId");
        if (!TextUtils.isEmpty(eventId)) {
            fetchEvent(eventId);
        }
    }

    /**
     * First call of the sign-in chain; the response body is ignored and success moves on to
     * listing this user's players for eventId, while failure only hides progress.
     */
    private void authenticateHandstandUser(final String eventId) {
        progressBar.setVisibility(View.VISIBLE);
        NetworkController.loginHandstandUser(this, handstandUserId, loginCode, new JsonObjectRequestListener() {
            @Override
            public void onResponse(JSONObject responseObj) {
                // Now get this user's hunt users from API
                fetchHuntUsersFromHandstandUsers(eventId);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("DevLog", "Error authenticating handstand user. - " + error.getMessage());
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Looks in the users array for an entry whose event id equals eventId and signs that player
     * in; a missing or empty array, or no match, ends with a toast.
     */
    private void fetchHuntUsersFromHandstandUsers(final String eventId) {
        progressBar.setVisibility(View.VISIBLE);
        NetworkController.getHuntUsersFromHandstandUser(handstandUserId, new JsonObjectRequestListener() {
            @Override
            public void onResponse(JSONObject responseObj) {
                // check if this user has hunt user for this event
                JSONArray huntUserJsonArray = responseObj.optJSONArray("users");
                if (huntUserJsonArray != null) {
                    for (int i = 0; i < huntUserJsonArray.length(); i++) {
                        JSONObject huntUserObject = huntUserJsonArray.optJSONObject(i);
                        if (huntUserObject != null) {
                            HuntUser huntUser = ParsingUtils.parseUser(huntUserObject);
                            // Stops at the first match, so later entries for the same event are
                            // ignored.
                            if (huntUser.getEventId().equals(eventId)) {
                                onHuntUserFound(huntUser);
                                return;
                            }
                        }
                    }
                }
                progressBar.setVisibility(View.GONE);
                Toast.makeText(EnterGameNameActivity.this, "No player was found for this game.", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("DevLog", "Error fetching hunt users from handstand users.");
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Uses the matched player's own email and login code rather than the web view fields.
     */
    private void onHuntUserFound(HuntUser huntUser) {
        loginUser(huntUser.getEmail(), huntUser.getLoginCode());
    }

    /**
     * The parameters shadow the fields of the same names. Stores the login response in Realm
     * through ParsingUtils in a background transaction, and only after that write succeeds marks
     * the app logged in and moves on.
     */
    private void loginUser(String email, String loginCode) {
        progressBar.setVisibility(View.VISIBLE);
        NetworkController.loginHuntUser(this, email, loginCode, new JsonObjectRequestListener() {
            @Override
            public void onResponse(final JSONObject responseObj) {
                final Realm realm = Realm.getInstance(HuntApplication.realmConfig);
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        ParsingUtils.parseLoginResponse(EnterGameNameActivity.this, realm, responseObj);
                    }
                }, new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        realm.close();
                        progressBar.setVisibility(View.GONE);
                        Util.setLoggedIn(EnterGameNameActivity.this, true);

                        Intent intent = new Intent(EnterGameNameActivity.this, ChoosePhotoActivity.class);
                        intent.putExtra("isOnboardingFlow", true);
                        intent.putExtra("accountAlreadyCreated", true);
                        // The result is set before finish so the caller sees RESULT_OK while
                        // ChoosePhotoActivity continues the flow for an existing account.
                        setResult(RESULT_OK);
                        startActivity(intent);
                        finish();
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {
                        realm.close();
                        progressBar.setVisibility(View.GONE);
                        // Write and request failures are reported to Crashlytics with no message
                        // to the player.
                        FirebaseCrashlytics.getInstance().recordException(error);
                    }
                });
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                progressBar.setVisibility(View.GONE);
                FirebaseCrashlytics.getInstance().recordException(error);
            }
        });
    }
}
