/*
 * Connects the fragment's eight view fields to the inflated layout: the constructor looks up each
 * view by id and assigns it to the target, and unbind clears all of them along with the target
 * reference. findRequiredViewAsType throws, naming the quoted field, if an id is missing or the
 * view has the wrong type.
 */
package us.velbedex.handstandsfhunt.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import us.velbedex.handstandsfhunt.R;

public class SequentialRiddleFragment_ViewBinding implements Unbinder {
  private SequentialRiddleFragment target;

  public SequentialRiddleFragment_ViewBinding(SequentialRiddleFragment target, View source) {
    this.target = target;

    target.clueName = Utils.findRequiredViewAsType(source, R.id.clueName, "field 'clueName'", TextView.class);
    target.clueContent = Utils.findRequiredViewAsType(source, R.id.clueContent, "field 'clueContent'", TextView.class);
    target.ed_txt_answer = Utils.findRequiredViewAsType(source, R.id.textAnswer, "field 'ed_txt_answer'", EditText.class);
    target.btn_submit_answer = Utils.findRequiredViewAsType(source, R.id.btn_submit_answer, "field 'btn_submit_answer'", Button.class);
    target.pictureAnswerLayout = Utils.findRequiredViewAsType(source, R.id.pictureLayout, "field 'pictureAnswerLayout'", FrameLayout.class);
    target.takePictureButton = Utils.findRequiredViewAsType(source, R.id.takePictureButton, "field 'takePictureButton'", ImageView.class);
    target.takenPictureView = Utils.findRequiredViewAsType(source, R.id.takenPictureView, "field 'takenPictureView'", SimpleDraweeView.class);
    target.bothTextAndPhotoRequiredText = Utils.findRequiredViewAsType(source, R.id.bothTextAndPhotoRequiredText, "field 'bothTextAndPhotoRequiredText'", TextView.class);
  }

  @Override
  public void unbind() {
    SequentialRiddleFragment target = this.target;
    // unbind may run once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what lets a repeated call be detected.
    this.target = null;

    target.clueName = null;
    target.clueContent = null;
    target.ed_txt_answer = null;
    target.btn_submit_answer = null;
    target.pictureAnswerLayout = null;
    target.takePictureButton = null;
    target.takenPictureView = null;
    target.bothTextAndPhotoRequiredText = null;
  }
}
