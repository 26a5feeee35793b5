/*
 * Shows jabbers, held in the base adapter's item list, as rows with a title, an elapsed update
 * time, an optional round image and an unread marker. Binding styles each row by its read flag,
 * and tapping a row opens the detail screen for that jabber by its id.
 */
package us.velbedex.handstandsfhunt.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amazonaws.mobileconnectors.cognito.internal.util.StringUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import io.github.inflationx.calligraphy3.CalligraphyUtils;

import java.util.List;

import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.models.Jabber;
import us.velbedex.handstandsfhunt.ui.activities.JabberDetailActivity;
import us.velbedex.handstandsfhunt.util.DisplayUtils;
import us.velbedex.handstandsfhunt.util.PhotoUtils;
import us.velbedex.handstandsfhunt.util.TimeUtils;

public class JabbersRecyclerAdapter extends RecyclerViewBaseAdapter<Jabber, JabbersRecyclerAdapter.JabbersViewHolder> {

    /**
     * Fragment resources, used to look up font names at bind time.
     */
    Resources resources;
    Fragment fragment;

    /**
     * Items are added through the base adapter before the fragment is stored.
     */
    public JabbersRecyclerAdapter(List<Jabber> jabbers, Fragment fragment) {
        addAll(jabbers);
        this.fragment = fragment;
        resources = fragment.getResources();
    }

    @Override
    public JabbersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new JabbersViewHolder(inflater.inflate(R.layout.jabber_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(JabbersViewHolder holder, int position) {
        Jabber jabber = getItem(position);

        holder.titleView.setText(jabber.getTitle());

        // Both branches set the font and the indicator, because a recycled row otherwise keeps the
        // previous jabber's styling. Unread titles use the bold font with the marker shown; read
        // ones use the regular font and hide it.
        if (!jabber.isRead()) {
            CalligraphyUtils.applyFontToTextView(fragment.getActivity(), holder.titleView,
                    resources.getString(R.string.font_nunito_bold));
            holder.readIndicator.setVisibility(View.VISIBLE);
        } else {
            CalligraphyUtils.applyFontToTextView(fragment.getActivity(), holder.titleView,
                    resources.getString(R.string.font_nunito_regular));
            holder.readIndicator.setVisibility(View.GONE);
        }

        // A null update time blanks the field so a recycled row shows no stale time.
        if (jabber.getUpdatedAt() != null) {
            String time = TimeUtils.formatTimeToElapsedString(jabber.getUpdatedAt());
            holder.updatedAtView.setText(time);
        } else {
            holder.updatedAtView.setText("");
        }

        if (!StringUtils.isEmpty(jabber.getMediaUrl())) {

            // 40 dp converted to pixels for the current display sets the size of the circle.
            int pixelSize = (int) DisplayUtils.convertDpToPixel(40, holder.itemView.getContext());

            PhotoUtils.setCircleImage(holder.imageView, pixelSize, jabber.getMediaUrl(), true, 0, R.color.white);
        } else {
            // Clears any image left over from a recycled row.
            holder.imageView.setImageURI((String) null);
        }
    }

    class JabbersViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title) TextView titleView;
        @BindView(R.id.updated_at) TextView updatedAtView;
        @BindView(R.id.media) SimpleDraweeView imageView;
        @BindView(R.id.read_indicator) View readIndicator;

        JabbersViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            final Context context = itemView.getContext();
            final Resources resources = itemView.getContext().getResources();

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Position is read at tap time, not captured at bind, so it matches the row's
                    // current item; NO_POSITION ends the tap.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // getItem is the enclosing adapter's method, reachable because the holder is a
                    // non-static inner class.
                    Jabber jabber = getItem(position);

                    Intent intent = new Intent(context, JabberDetailActivity.class);
                    // JabberDetailActivity receives only the id, under "jabber_id".
                    intent.putExtra("jabber_id", jabber.getId());

                    itemView.getContext().startActivity(intent);
                }
            });
        }
    }
}
