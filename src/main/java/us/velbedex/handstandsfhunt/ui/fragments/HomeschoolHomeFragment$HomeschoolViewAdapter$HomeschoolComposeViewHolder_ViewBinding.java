/*
 * Binds the compose_view of one badge-list item to the Compose card holder's composeView field,
 * and releases it again. The constructor looks the view up and keeps the holder. unbind clears
 * both references, so a second unbind on the same binding throws.
 */
package us.velbedex.handstandsfhunt.ui.fragments;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.velbedex.handstandsfhunt.R;

// ButterKnife finds this binding by the holder's class name plus "_ViewBinding"
public final class HomeschoolHomeFragment$HomeschoolViewAdapter$HomeschoolComposeViewHolder_ViewBinding
        implements Unbinder {
    private HomeschoolHomeFragment.HomeschoolViewAdapter.HomeschoolComposeViewHolder target;

    public HomeschoolHomeFragment$HomeschoolViewAdapter$HomeschoolComposeViewHolder_ViewBinding(
            HomeschoolHomeFragment.HomeschoolViewAdapter.HomeschoolComposeViewHolder target,
            View view) {
        this.target = target;
        // findRequiredViewAsType throws if the layout lacks this id or holds another view class,
        // and its message names composeView.
        target.composeView =
                Utils.findRequiredViewAsType(view, R.id.compose_view, "field 'composeView'", ComposeView.class);
    }

    @Override
    public void unbind() {
        HomeschoolHomeFragment.HomeschoolViewAdapter.HomeschoolComposeViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.composeView = null;
    }
}
