/*
 * Binds GameInfoCardFragment's heading, card list and progress bar to views by id, and fails on a
 * missing or mistyped view. unbind nulls those fields and the target reference.
 */
package us.velbedex.handstandsfhunt.ui.fragments.newonboarding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.velbedex.handstandsfhunt.R;

public class GameInfoCardFragment_ViewBinding implements Unbinder {
    private GameInfoCardFragment target;

    public GameInfoCardFragment_ViewBinding(GameInfoCardFragment target, View source) {
        this.target = target;

        target.rulesAndTipsText = Utils.findRequiredViewAsType(source, R.id.rulesAndTipsText, "field 'rulesAndTipsText'", TextView.class);
        target.gameCardRecyclerView = Utils.findRequiredViewAsType(source, R.id.gameCardReyclerView, "field 'gameCardRecyclerView'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        GameInfoCardFragment target = this.target;
        // A second unbind throws, because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rulesAndTipsText = null;
        target.gameCardRecyclerView = null;
        target.progressBar = null;
    }
}
