/*
 * Connects EnterCodeFragment's code field, progress bar and keypad to views in a root view and
 * nulls them on unbind, which throws IllegalStateException if called a second time.
 */
package us.velbedex.handstandsfhunt.ui.fragments.newonboarding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.velbedex.handstandsfhunt.R;

public class EnterCodeFragment_ViewBinding implements Unbinder {
  private EnterCodeFragment target;

  public EnterCodeFragment_ViewBinding(EnterCodeFragment target, View source) {
    this.target = target;

    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    // The keypad is looked up as a plain View, so only its presence is checked, not its type.
    target.keypad = Utils.findRequiredView(source, R.id.keypad, "field 'keypad'");
  }

  @Override
  public void unbind() {
    EnterCodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.code = null;
    target.progressBar = null;
    target.keypad = null;
  }
}
