/*
 * Recycler adapter that inflates one row per GameInfoCard and fills in its title, text and image.
 * It keeps the list it is given, whether Realm results or a plain list, and reads items and size
 * directly from it.
 */
package us.velbedex.handstandsfhunt.ui.fragments.newonboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.models.GameInfoCard;
import us.velbedex.handstandsfhunt.util.FontUtils;

public class GameInfoCardRecyclerViewAdapter extends RecyclerView.Adapter<GameInfoCardRecyclerViewAdapter.ViewHolder> {

    private final List<GameInfoCard> gameInfoCards;

    public GameInfoCardRecyclerViewAdapter(List<GameInfoCard> items) {
        gameInfoCards = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_gameinfocard, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        GameInfoCard gameInfoCard = gameInfoCards.get(position);
        holder.gameCardTitle.setText(gameInfoCard.getTitle());
        holder.gameCardText.setText(gameInfoCard.getText());
        // Text auto-sizes uniformly so long card text fits the row. Glide loads the image
        // asynchronously from the card's URL and draws the login logo if loading fails.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(holder.gameCardText, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);

        Glide.with(holder.itemView.getContext())
                .load(gameInfoCard.getImageUrl())
                .apply(new RequestOptions().error(R.drawable.logo_login))
                .into(holder.gameCardImage);
    }

    @Override
    public int getItemCount() {
        return gameInfoCards.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.gameCardTitle)
        TextView gameCardTitle;
        @BindView(R.id.gameCardImage)
        ImageView gameCardImage;
        @BindView(R.id.gameCardText)
        TextView gameCardText;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // The title font is set once per holder rather than on each bind, since the row view
            // is reused.
            FontUtils.applyNunitoBold(gameCardTitle);
        }
    }
}
