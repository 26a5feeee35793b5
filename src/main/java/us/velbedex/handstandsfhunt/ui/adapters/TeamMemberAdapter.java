/*
 * Fills a cell for the member at each position, reusing a recycled cell when one is given and
 * otherwise inflating the layout id passed to the constructor. Every call sets both the image and
 * the name, so a reused cell never keeps the previous member's data.
 */
package us.velbedex.handstandsfhunt.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.models.HuntUser;
import us.velbedex.handstandsfhunt.util.DisplayUtils;
import us.velbedex.handstandsfhunt.util.PhotoUtils;

/**
 * Grid cells of a team's members: round profile photo (or the placeholder) and first name.
 */
public class TeamMemberAdapter extends ArrayAdapter<HuntUser> {

    /**
     * Layout id each new cell is inflated from; it must contain member_image and member_name.
     */
    private final int resource;

    public TeamMemberAdapter(Context context, int resource, List<HuntUser> members) {
        super(context, resource, members);
        this.resource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            // attachToRoot is false because the grid adds the returned view itself.
            view = LayoutInflater.from(getContext()).inflate(resource, parent, false);
        }
        HuntUser member = getItem(position);

        SimpleDraweeView image = view.findViewById(R.id.member_image);
        // A null or empty URL gets the placeholder, which also replaces any photo left in a
        // recycled cell.
        if (!TextUtils.isEmpty(member.getProfileImageUrl())) {
            // 48 dp converted to pixels for the current density, for example 96 px at a density of
            // 2.0.
            int imageSize = (int) DisplayUtils.convertDpToPixel(48, getContext());
            PhotoUtils.setCircleImage(image, imageSize, member.getProfileImageUrl(), false, 0, 0);
        } else {
            image.setActualImageResource(R.drawable.ic_profile_placeholder);
        }

        TextView name = view.findViewById(R.id.member_name);
        // Only the first name is shown.
        name.setText(member.getFirstName());
        return view;
    }
}
