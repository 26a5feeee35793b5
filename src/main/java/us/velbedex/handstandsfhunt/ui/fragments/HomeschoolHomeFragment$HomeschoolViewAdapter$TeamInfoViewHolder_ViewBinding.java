/*
 * Connects the seven views of the team header row to the header holder's fields: name, picture,
 * placeholder picture, clickable info area, standing, points and clock. unbind releases them. The
 * holder's init calls ButterKnife.bind, which runs this constructor before the holder attaches its
 * click listeners and fonts to these fields.
 */
package us.velbedex.handstandsfhunt.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import us.velbedex.handstandsfhunt.R;

public final class HomeschoolHomeFragment$HomeschoolViewAdapter$TeamInfoViewHolder_ViewBinding implements Unbinder {
    private HomeschoolHomeFragment.HomeschoolViewAdapter.TeamInfoViewHolder target;

    public HomeschoolHomeFragment$HomeschoolViewAdapter$TeamInfoViewHolder_ViewBinding(
            HomeschoolHomeFragment.HomeschoolViewAdapter.TeamInfoViewHolder target,
            View view) {
        this.target = target;
        target.teamName = Utils.findRequiredViewAsType(view, R.id.team_name, "field 'teamName'", TextView.class);
        // The team picture must be a Fresco SimpleDraweeView in the layout, or the type check here
        // throws.
        target.teamImage =
                Utils.findRequiredViewAsType(view, R.id.team_image, "field 'teamImage'", SimpleDraweeView.class);
        target.noProfileImage =
                Utils.findRequiredViewAsType(view, R.id.no_profile_image, "field 'noProfileImage'", ImageView.class);
        // Only presence is checked, because the holder just sets a click listener on this area.
        target.teamInformationView =
                Utils.findRequiredView(view, R.id.team_information_view, "field 'teamInformationView'");
        target.teamStanding = Utils.findRequiredViewAsType(
                view, R.id.team_standing, "field 'teamStanding'",
                AppCompatTextView.class
        );
        target.numPoints =
                Utils.findRequiredViewAsType(view, R.id.num_points, "field 'numPoints'", AppCompatTextView.class);
        target.gameClock =
                Utils.findRequiredViewAsType(view, R.id.game_clock, "field 'gameClock'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        HomeschoolHomeFragment.HomeschoolViewAdapter.TeamInfoViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // After this, the holder's lateinit fields throw if they are read.
        this.target = null;
        target.teamName = null;
        target.teamImage = null;
        target.noProfileImage = null;
        target.teamInformationView = null;
        target.teamStanding = null;
        target.numPoints = null;
        target.gameClock = null;
    }
}
