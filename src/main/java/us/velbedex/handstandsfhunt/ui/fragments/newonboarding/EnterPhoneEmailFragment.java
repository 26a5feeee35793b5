/*
 * Onboarding step that collects a phone number or email, checks it, and asks the server to send a
 * login code. Input comes from the system keyboard or from an on-screen digit keypad routed
 * through onViewClicked. A text watcher keeps digit-only input in formatted phone form, and each
 * change re-checks whether the host's action button may be pressed. Submitting by the action
 * button or the Enter key strips dashes, validates, and calls sendLoginCode. Success slides the
 * field out and reports the value to the host listener, while a 400 error leads to account
 * creation or a not-found dialog. Corporate events hide the keypad and take email through the
 * keyboard.
 */
package us.velbedex.handstandsfhunt.ui.fragments.newonboarding;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;

import org.json.JSONObject;

import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.api.JsonObjectRequestListener;
import us.velbedex.handstandsfhunt.api.NetworkController;
import us.velbedex.handstandsfhunt.api.NetworkManager;
import us.velbedex.handstandsfhunt.iClasses.OnboardingScreenUpdateListener;
import us.velbedex.handstandsfhunt.models.Event;
import us.velbedex.handstandsfhunt.util.AnimateUtils;
import us.velbedex.handstandsfhunt.util.CommonUtils;
import us.velbedex.handstandsfhunt.util.RealmUtils;
import us.velbedex.handstandsfhunt.util.Util;

public class EnterPhoneEmailFragment extends BaseOnboardingFragment {

    @BindView(R.id.email_phone) EditText emailPhone;
    @BindView(R.id.progress) ProgressBar progressBar;
    @BindView(R.id.keypad) LinearLayout keypad;

    /**
     * Last submitted entry: the raw text when it contains a lowercase letter, otherwise the text
     * with dashes removed. It is read later by the success and not-found paths.
     */
    private String mEmailPhone;

    private AnimateUtils animateUtils;
    private Resources resources;
    /**
     * Host callbacks for page text, the action button and navigation. Only newInstance sets it, so
     * every use checks it for null.
     */
    protected OnboardingScreenUpdateListener screenUpdateListener;

    public static EnterPhoneEmailFragment newInstance(OnboardingScreenUpdateListener screenUpdateListener) {
        EnterPhoneEmailFragment fragment = new EnterPhoneEmailFragment();
        fragment.screenUpdateListener = screenUpdateListener;
        return  fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_enter_phone_email, container, false);
        resources = getResources();
        animateUtils = new AnimateUtils(getActivity());

        ButterKnife.bind(this, rootView);

        emailPhone.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter submits only on events that are not ACTION_DOWN, that is the key release,
                // so one press submits once. Returning true consumes the event.
                if (event.getAction() != KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        onEnterPhoneEmail();
                        return true;
                    }
                }
                return false;
            }
        });

        emailPhone.addTextChangedListener(new TextWatcher() {
            // Re-entry guard: the setText below fires onTextChanged again, and the flag makes that
            // nested call skip the reformat.
            boolean isInAfterTextChanged;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Noop
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change, including the nested one, so the button state follows the
                // final text.
                determineActionButtonClickable();

                if (!isInAfterTextChanged) {
                    isInAfterTextChanged = true;
                    String str = s.toString();

                    // Any lowercase letter marks the entry as an email, and it is left as typed.
                    // Otherwise dashes are stripped and the number is reformatted, so 4155551234
                    // can come back as 415-555-1234.
                    if (str.matches(".*[a-z].*")) {
                        // keyboard detected .. NOOP
                    } else {
                        // keypad detected..
                        str = str.replace("-", "");
                        emailPhone.setText(PhoneNumberUtils.formatNumber(str));
                        emailPhone.setSelection(emailPhone.getText().length());
                    }

                    isInAfterTextChanged =false;
                }
                // Keeps the cursor at the end after any reformat.
                emailPhone.setSelection(emailPhone.getText().length());
            }

            @Override
            public void afterTextChanged(Editable s) {
                //noop
            }
        });

        if (Util.isCorpBuild()) {
            emailPhone.setHint("Email or Phone");
        }


        // Corporate events take email only: the digit keypad is hidden and the system keyboard is
        // opened.
        if (RealmUtils.getCurrentEvent().isCorporate()) {
            keypad.setVisibility(View.GONE);
            emailPhone.setHint("Email");
            showKeyboard();
        }

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (RealmUtils.getCurrentEvent().isCorporate()) {
            // Posting delays focus and showSoftInput until the view's message queue runs. The
            // SHOW_FORCED toggle below runs at once as well.
            emailPhone.post(new Runnable() {
                @Override
                public void run() {
                    emailPhone.requestFocus();
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getContext().INPUT_METHOD_SERVICE);
                    imm.showSoftInput(emailPhone, InputMethodManager.SHOW_IMPLICIT);
                }
            });


            showKeyboardForced();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (RealmUtils.getCurrentEvent().isCorporate()) {
            // Closes the keyboard that was opened for corporate events when the page is left.
            hideKeyboard();
        }
    }

    private void showKeyboardForced() {
        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(getContext().INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void notifyReturningFromBack() {
        // Slides the field back in from the left over 500 ms when the user returns to this page.
        // Skipped while the fragment is detached.
        if (isAdded() && getActivity() != null) {
            Animation inAnimation = animateUtils.inFromLeftAnimation(500);
            emailPhone.startAnimation(inAnimation);
        }
    }

    @Override
    public void setMainScreenInfo() {
        // The host calls this to set up the page. Corporate events ask for email with the keyboard
        // up; others ask for phone or email and hide the keyboard so the on-screen keypad is used.
        // With no listener it returns and changes nothing.
        if (screenUpdateListener == null) {
            return;
        }

        if (RealmUtils.getCurrentEvent().isCorporate()) {
            showKeyboard();
            screenUpdateListener.setPageDescription("ENTER YOUR EMAIL");
        }
        else {
            screenUpdateListener.setPageDescription("YOUR PHONE OR EMAIL");
            hideKeyboard();
        }
        screenUpdateListener.setActionButtonText("Confirm");
        emailPhone.setVisibility(View.VISIBLE);

        determineActionButtonClickable();
        screenUpdateListener.showProgressUpdate(false, 0, 1);
    }

    /**
     * Enables the host's action button when the text, with dashes removed, passes the phone or
     * email check; for example 415-555-1234 is checked as 4155551234. Does nothing without a
     * listener or bound field.
     */
    private void determineActionButtonClickable() {
        if (screenUpdateListener == null) {
            return;
        }

        if (emailPhone != null && emailPhone.getText() != null) {
            String emailPhoneString = emailPhone.getText().toString().replace("-", "");
            if (Util.isValidPhone(emailPhoneString) || Util.isValidEmail(emailPhoneString)) {
                screenUpdateListener.setActionButtonClickable(true);
            }
            else {
                screenUpdateListener.setActionButtonClickable(false);
            }
        }
    }

    @Override
    public boolean onNextClicked() {
        onEnterPhoneEmail();
        return true;
    }

    /**
     * Submit path shared by Enter and the action button. The keyboard is hidden first, and an
     * offline device gets a toast and stops. Only a valid value shows the progress bar and starts
     * the request; invalid input gets an alert and no request.
     */
    private void onEnterPhoneEmail() {
        hideKeyboard();

        if (!NetworkManager.isOnline()) {
            NetworkManager.showNetworkRequiredToast();
            return;
        }

        String signupEntry = emailPhone.getText().toString();
        // Same lowercase test as the text watcher: email entries are kept as typed, and phone
        // entries lose their dashes.
        if (signupEntry.toString().matches(".*[a-z].*")) {
            // keyboard detected .. NOOP
            mEmailPhone = signupEntry;
        } else {
            mEmailPhone = signupEntry.replace("-", "");
        }

        if (Util.isValidEmail(mEmailPhone) || Util.isValidPhone(mEmailPhone)) {
            progressBar.setVisibility(View.VISIBLE);
            NetworkController.sendLoginCode(getActivity(), mEmailPhone, loginCodejsJsonObjectRequestListener);
        } else {
            new AlertDialog.Builder(getActivity())
                    .setTitle(resources.getString(R.string.uh_oh))
                    .setMessage(resources.getString(R.string.enter_email_phone))
                    .setPositiveButton(resources.getString(R.string.try_again), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
        }
    }

    /**
     * Handles the login-code request. A non-null response advances the page. A 400 status goes to
     * the not-found flow, and other errors only hide the progress bar.
     */
    JsonObjectRequestListener loginCodejsJsonObjectRequestListener = new JsonObjectRequestListener() {
        @Override
        public void onResponse(JSONObject response) {
            progressBar.setVisibility(View.GONE);
            if (response != null) {
                moveToNextPage();
            }
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            if (error.networkResponse != null && error.networkResponse.statusCode == 400) {
                emailNumberNotFound();
            }
            progressBar.setVisibility(View.GONE);
        }
    };


    /**
     * Slides the field out to the left over 500 ms. Only when the animation ends does it hide the
     * field and pass mEmailPhone to the host, so the host acts after the transition.
     */
    private void moveToNextPage() {
        Animation animation = animateUtils.outToLeftAnimation(500);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // noop
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                emailPhone.setVisibility(View.GONE);
                if (screenUpdateListener != null) {
                    screenUpdateListener.onPhoneEmailEnteredSuccessfully(mEmailPhone);
                }
            };

            @Override
            public void onAnimationRepeat(Animation animation) {
                //noop
            }

        });
        emailPhone.startAnimation(animation);
    }

    /**
     * Handles an entry the server rejected with 400. Standalone events go straight to account
     * creation. Others show a two-button dialog titled with the entry, with phone numbers
     * formatted, whose first button only closes it. The second button requests account creation
     * when the event's current price is zero cents; otherwise it is relabelled, opens the event
     * web page in a browser, and a purchase description is shown.
     */
    private void emailNumberNotFound() {
        Event currentEvent = RealmUtils.getCurrentEvent();

        if (RealmUtils.getCurrentEvent().isStandalone()) {
            if (screenUpdateListener != null) {
                screenUpdateListener.onAccountCreationRequested(mEmailPhone);
            }
        }
        else {
            CommonUtils utils = new CommonUtils(getActivity());
            final View view =  getLayoutInflater().inflate(R.layout.dialog_two_buttons, null, false);
            final AlertDialog alertDialog = utils.showDialog(view);

            TextView dialog_title = view.findViewById(R.id.dialog_title);

            // This local shadows the emailPhone field, so the dialog can show a formatted number
            // without changing mEmailPhone.
            String emailPhone = mEmailPhone;
            if (Util.isValidPhone(emailPhone)) {
                emailPhone = PhoneNumberUtils.formatNumber(emailPhone);
            }
            dialog_title.setText(resources.getString(R.string.number_not_found, emailPhone));

            TextView desc = view.findViewById(R.id.dialog_desc);
            Button dialog_button_one = (Button) view.findViewById(R.id.dialog_button_one);
            dialog_button_one.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });
            Button dialog_button_two = (Button) view.findViewById(R.id.dialog_button_two);


            if (currentEvent.getCurrentPriceInCents() == 0) {
                dialog_button_two.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                        if (screenUpdateListener != null) {
                            screenUpdateListener.onAccountCreationRequested(mEmailPhone);
                        }
                    }
                });
            }
            else {
                dialog_button_two.setText("Go To Website");
                dialog_button_two.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                        Uri webpage = Uri.parse("https://scavenger-game.example/games/hunt/sf/");
                        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                        startActivity(intent);
                    }
                });

                desc.setText(getString(R.string.number_not_found_purchase_desc));
            }
        }
    }

    /**
     * Handles the on-screen keypad. ABC opens the system keyboard. Delete strips dashes, drops the
     * last digit and reformats, so 415-555-1234 becomes 415555123 before formatting. Digit buttons
     * append their string resource. An unmatched id leaves returnStr null, so nothing is appended.
     */
    @Override
    public void onViewClicked(View view) {
        String returnStr = null;
        Editable data = emailPhone.getText();
        switch (view.getId()) {
            case R.id.buttonABC:
                showKeyboard();
                return;
            case R.id.buttonDelete:
                // Empty text has no last character, so Delete returns before the substring call.
                if (TextUtils.isEmpty(data)) {
                    return;
                }
                String str = data.toString().replace("-", "");
                String num = PhoneNumberUtils.formatNumber(str.subSequence(0, str.length() - 1).toString());
                emailPhone.setText(num);
                emailPhone.setSelection(num.length());
                return;
            case R.id.button0:
                returnStr = resources.getString(R.string.zero);
                break;
            case R.id.button1:
                returnStr = resources.getString(R.string.one);
                break;
            case R.id.button2:
                returnStr = resources.getString(R.string.two);
                break;
            case R.id.button3:
                returnStr = resources.getString(R.string.three);
                break;
            case R.id.button4:
                returnStr = resources.getString(R.string.four);
                break;
            case R.id.button5:
                returnStr = resources.getString(R.string.five);
                break;
            case R.id.button6:
                returnStr = resources.getString(R.string.six);
                break;
            case R.id.button7:
                returnStr = resources.getString(R.string.seven);
                break;
            case R.id.button8:
                returnStr = resources.getString(R.string.eight);
                break;
            case R.id.button9:
                returnStr = resources.getString(R.string.nine);
                break;
        }
        if (!TextUtils.isEmpty(returnStr)) {
            data.append(returnStr);
        }
        // Setting the text fires the text watcher, which reformats the digits and re-checks the
        // action button.
        emailPhone.setText(data);
        emailPhone.setSelection( data.length());
    }

    /**
     * Uses the focused view's window token. When nothing in the activity has focus, no keyboard is
     * hidden.
     */
    private void hideKeyboard() {
        Activity activity = getActivity();
        if (activity != null && activity.getCurrentFocus() != null) {
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Makes the field focusable by touch before requesting focus, so it can take focus and receive
     * keyboard input.
     */
    private void showKeyboard() {
        emailPhone.setFocusableInTouchMode(true);
        emailPhone.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getContext().INPUT_METHOD_SERVICE);
        imm.showSoftInput(emailPhone, InputMethodManager.SHOW_IMPLICIT);
    }
}
