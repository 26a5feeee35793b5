/*
 * Connects the activity's view fields to views of its layout, and disconnects them again. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches any
 * given root. Lookups run at construction, so the layout must already be in place. unbind clears
 * every field the constructor set, and it can run only once per binding.
 */
package us.velbedex.handstandsfhunt.ui.activities.onboarding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.velbedex.handstandsfhunt.R;

/**
 * Binds EnterGameNameActivity's view fields by id. Each lookup is required, so a missing view or a
 * wrong view type fails at bind time.
 */
public class EnterGameNameActivity_ViewBinding implements Unbinder {
  private EnterGameNameActivity target;

  public EnterGameNameActivity_ViewBinding(EnterGameNameActivity target) {
    // The decor view contains the whole content layout, so every id below is found once
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each field is assigned in turn, so a failing lookup stops binding at that field.
   */
  public EnterGameNameActivity_ViewBinding(EnterGameNameActivity target, View source) {
    this.target = target;

    target.helpButton = Utils.findRequiredViewAsType(source, R.id.help_button, "field 'helpButton'", ImageView.class);
    target.gameCodeText = Utils.findRequiredViewAsType(source, R.id.gameCode, "field 'gameCodeText'", EditText.class);
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.next_button, "field 'nextButton'", Button.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.closeButton, "field 'closeButton'", AppCompatTextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // Bound as a plain View with no type check, unlike the fields above.
    target.webViewLayout = Utils.findRequiredView(source, R.id.webViewLayout, "field 'webViewLayout'");
  }

  @Override
  public void unbind() {
    EnterGameNameActivity target = this.target;
    // A second unbind call, or one after a failed clear, throws here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // activity.
    this.target = null;

    target.helpButton = null;
    target.gameCodeText = null;
    target.nextButton = null;
    target.progressBar = null;
    target.closeButton = null;
    target.webView = null;
    target.webViewLayout = null;
  }
}
