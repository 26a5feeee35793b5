/*
 * Constant string keys for the push token: whether it was sent, the token itself, and whether
 * registration completed.
 */
package us.velbedex.handstandsfhunt.gcm;

public class GCMUtils {
    public static final String SENT_TOKEN_TO_SERVER = "gcm_sent_token";
    public static final String TOKEN = "gcm_token";
    public static final String REGISTRATION_COMPLETE = "gcm_registration_complete";
}
