/*
 * Callbacks an onboarding step uses to drive its screen: description text, action button state,
 * progress or error messages, and account-creation events.
 */
package us.velbedex.handstandsfhunt.iClasses;

public interface OnboardingScreenUpdateListener {
    void setPageDescription(String text);

    void setActionButtonText(String text);

    void setActionButtonClickable(boolean clickable);

    void onAccountCreationCompleted();

    void showProgressUpdate(boolean isError, int progressText, int errorText);

    void onAccountCreationRequested(String enteredValue);

    void onPhoneEmailEnteredSuccessfully(String value);

}
