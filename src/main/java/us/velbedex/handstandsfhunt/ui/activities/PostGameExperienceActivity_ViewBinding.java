/*
 * Links each view field of PostGameExperienceActivity to its view in the layout and later clears
 * those links. The one-argument constructor uses the activity window's decor view as the search
 * root. Every lookup is required, so a missing id or a view of the wrong type throws with the
 * field's name in the message. unbind drops the stored activity and nulls each field it set. A
 * second unbind call throws IllegalStateException, because the target is already null.
 */
package us.velbedex.handstandsfhunt.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.ui.view.GameEndRecapView;

public class PostGameExperienceActivity_ViewBinding implements Unbinder {
  private PostGameExperienceActivity target;

  public PostGameExperienceActivity_ViewBinding(PostGameExperienceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PostGameExperienceActivity_ViewBinding(PostGameExperienceActivity target, View source) {
    this.target = target;

    target.greatGame = Utils.findRequiredViewAsType(source, R.id.greatGame, "field 'greatGame'", TextView.class);
    target.postGameExperienceBanner = Utils.findRequiredView(source, R.id.postGameExperienceBanner, "field 'postGameExperienceBanner'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.gameEndRecapView = Utils.findRequiredViewAsType(source, R.id.gameEndRecapView, "field 'gameEndRecapView'", GameEndRecapView.class);
    target.closeGallery = Utils.findRequiredViewAsType(source, R.id.closeGallery, "field 'closeGallery'", TextView.class);
    // Field names differ from their ids in two places: seekBar comes from alphaSeekBar and
    // progressBar from progress.
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.alphaSeekBar, "field 'seekBar'", SeekBar.class);
    target.dismissButton = Utils.findRequiredViewAsType(source, R.id.dismissButton, "field 'dismissButton'", TextView.class);
    target.galleryButton = Utils.findRequiredViewAsType(source, R.id.galleryButton, "field 'galleryButton'", ImageView.class);
    target.showHideTeamButton = Utils.findRequiredViewAsType(source, R.id.showHideTeamButton, "field 'showHideTeamButton'", ImageView.class);
    // postGameExperienceBanner and bottomButtons are looked up as plain View, with no type check.
    target.bottomButtons = Utils.findRequiredView(source, R.id.bottomButtons, "field 'bottomButtons'");
    target.photoChooserRecycler = Utils.findRequiredViewAsType(source, R.id.photoChooserRecycler, "field 'photoChooserRecycler'", RecyclerView.class);
    target.shareButton = Utils.findRequiredViewAsType(source, R.id.shareButton, "field 'shareButton'", Button.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PostGameExperienceActivity target = this.target;
    // This guard rejects a repeated unbind. The target is cleared before the fields so that later
    // calls fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.greatGame = null;
    target.postGameExperienceBanner = null;
    target.scrollView = null;
    target.gameEndRecapView = null;
    target.closeGallery = null;
    target.seekBar = null;
    target.dismissButton = null;
    target.galleryButton = null;
    target.showHideTeamButton = null;
    target.bottomButtons = null;
    target.photoChooserRecycler = null;
    target.shareButton = null;
    target.progressBar = null;
  }
}
