/*
 * Helpers for team screens: showing up to three trophy hat images in a container, ordering teams
 * by ranking, checking whether an id matches the stored team id, and choosing the English ordinal
 * suffix for a place number. addHats resets every hat slot through hideAllHats before loading
 * trophies, and both methods find each slot's view id through getResourceForHat.
 */
package us.velbedex.handstandsfhunt.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import io.realm.RealmList;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import us.velbedex.handstandsfhunt.HuntApplication;
import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.api.TrophiesRequest;
import us.velbedex.handstandsfhunt.models.Team;
import us.velbedex.handstandsfhunt.models.Trophy;

public class TeamUtils {

    /**
     * Slots start INVISIBLE, so a null trophy list keeps the row's space; slots past the trophy
     * count end GONE. With one trophy, hat1 shows its image and hat2 and hat3 collapse.
     */
    public static void addHats(final Context context, LinearLayout hatContainer, String teamId) {
        hideAllHats(hatContainer);
        List<Trophy> trophies = TrophiesRequest.getTrophiesForTeam(teamId);
        if (trophies == null) return;
        // Show a hat for each trophy
        for (int i = 0; i < trophies.size(); i++) {
            SimpleDraweeView iv = (SimpleDraweeView) hatContainer.findViewById(getResourceForHat(i));
            iv.setVisibility(View.VISIBLE);
            Trophy trophy = trophies.get(i);
            // Each hat image is requested as a 20dp square, converted to pixels with the
            // application context.
            int dpSize = (int) DisplayUtils.convertDpToPixel(20.0F, HuntApplication.appContext);
            PhotoUtils.setImage(iv, dpSize, dpSize, trophy.getImageUrl(), true);
        }
        // Hide leftover spots
        for (int i = trophies.size(); i < 3; i++) {
            SimpleDraweeView iv = (SimpleDraweeView) hatContainer.findViewById(getResourceForHat(i));
            iv.setVisibility(View.GONE);
        }
    }

    private static void hideAllHats(LinearLayout hatContainer) {
        for (int i = 0; i < 3; i ++) {
            SimpleDraweeView iv = (SimpleDraweeView) hatContainer.findViewById(getResourceForHat(i));
            iv.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Indexes 0, 1 and 2 map to hat1, hat2 and hat3; any other index falls back to hat1.
     */
    private static int getResourceForHat(int i) {
        switch (i) {
            case 0: return R.id.hat1;
            case 1: return R.id.hat2;
            case 2: return R.id.hat3;
        }
        return R.id.hat1;
    }

    public static void rankTeams(RealmList<Team> teams) {
        // Sorts the list in place, ascending by ranking, so rankings 3, 1, 2 become 1, 2, 3.
        Collections.sort(teams, new Comparator<Team>() {
            @Override
            public int compare(Team o1, Team o2) {
                return o1.getRanking() - o2.getRanking();
            }
        });
    }

    public static boolean isLoggedInTeam(Context context, String id) {
        // TextUtils.equals treats two nulls as equal, so a null id matches when the stored team id
        // is also null.
        return TextUtils.equals(id, Util.getTeamId(context));
    }

    public static String getSuffixForPlace(int place) {
        String suffix = "th";
        int ones = place % 10;
        int tens = (place / 10) % 10;
        // The tens digit is checked first, so 11, 12, 13 and 111 get "th"; otherwise the ones
        // digit decides, so 21 gives "st", 42 "nd", 103 "rd", and 0 or 57 keep the default "th".
        if (tens == 1) {
            suffix = "th";
        }
        else if (ones == 1) {
            suffix = "st";
        }
        else if (ones == 2) {
            suffix = "nd";
        }
        else if (ones == 3) {
            suffix = "rd";
        }
        return suffix;
    }
}
