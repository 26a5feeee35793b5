/*
 * Holds one shared string key, used for passing riddle ids.
 */
package us.velbedex.handstandsfhunt.util;

public class IntentUtils {

    public static final String RIDDLE_ID = "riddle_id";

}
