/*
 * Binds a card row's title, image and text views from the row layout onto the ViewHolder's fields,
 * and requires each to exist with the expected type. Unbinding nulls the fields, and any later
 * unbind call throws.
 */
package us.velbedex.handstandsfhunt.ui.fragments.newonboarding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.velbedex.handstandsfhunt.R;

public class GameInfoCardRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GameInfoCardRecyclerViewAdapter.ViewHolder target;

    public GameInfoCardRecyclerViewAdapter$ViewHolder_ViewBinding(GameInfoCardRecyclerViewAdapter.ViewHolder target, View source) {
        this.target = target;

        target.gameCardTitle = Utils.findRequiredViewAsType(source, R.id.gameCardTitle, "field 'gameCardTitle'", TextView.class);
        target.gameCardImage = Utils.findRequiredViewAsType(source, R.id.gameCardImage, "field 'gameCardImage'", ImageView.class);
        target.gameCardText = Utils.findRequiredViewAsType(source, R.id.gameCardText, "field 'gameCardText'", TextView.class);
    }

    @Override
    public void unbind() {
        GameInfoCardRecyclerViewAdapter.ViewHolder target = this.target;
        // Clearing target first makes a repeated unbind fail fast instead of nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gameCardTitle = null;
        target.gameCardImage = null;
        target.gameCardText = null;
    }
}
