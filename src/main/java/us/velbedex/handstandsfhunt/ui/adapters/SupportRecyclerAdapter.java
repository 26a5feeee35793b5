/*
 * Lists support team members and turns a tap on a member into contact. A valid email contact opens
 * an email draft, a valid phone number starts a call, and anything else opens an email to a fixed
 * support address. Items come from the base adapter through getItem, and the stored context starts
 * each activity and shows each toast.
 */
package us.velbedex.handstandsfhunt.ui.adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.models.Support;
import us.velbedex.handstandsfhunt.util.DisplayUtils;
import us.velbedex.handstandsfhunt.util.PhotoUtils;
import us.velbedex.handstandsfhunt.util.Util;

public class SupportRecyclerAdapter
    extends RecyclerViewBaseAdapter<Support, SupportRecyclerAdapter.SupportTeamViewHolder> {

  /**
   * Used both to start the call and email activities and to show toasts.
   */
  Context context;

  public SupportRecyclerAdapter(Context context) {
    this.context = context;
  }

  class SupportTeamViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.support_user_icon) SimpleDraweeView supportUser;
    @BindView(R.id.name) TextView name;
    @BindView(R.id.prompt) TextView prompt;
    @BindView(R.id.callIcon) ImageView callIcon;

    public SupportTeamViewHolder(final View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);

      itemView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          int pos = getAdapterPosition();
          if (pos == RecyclerView.NO_POSITION) {
            return;
          }
          // Email is checked before phone, so a contact that passes both checks is emailed.
          Support team = getItem(pos);
          String contact = team.getContact();
          if (Util.isValidEmail(contact)) {
            startEmail(contact);
          } else if (Util.isValidPhone(contact)) {
            // ACTION_CALL dials straight away instead of opening the dialer, and it needs the call
            // permission.
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + contact));
            try {
              context.startActivity(intent);
            } catch (SecurityException e) {
              Toast.makeText(context, "You need to give us permission to call from the app!",
                  Toast.LENGTH_SHORT).show();
            }
          } else { // no usable contact, fall back to the general support address
            startEmail("support@helpdesk.example");
          }
        }
      });
    }
  }

  @Override public SupportTeamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    final View itemView = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.support_team_cell, parent, false);

    return new SupportTeamViewHolder(itemView);
  }

  @Override public void onBindViewHolder(SupportTeamViewHolder holder, int position) {
    Support team = getItem(position);
    // The avatar is requested at 75dp converted to this device's pixels and drawn as a circle by
    // PhotoUtils.
    int imageSize = (int) DisplayUtils.convertDpToPixel(75, holder.itemView.getContext());
    PhotoUtils.setCircleImage(holder.supportUser, imageSize, team.getImageUrl(), true, 0,
        android.R.color.white);
    holder.name.setText(team.getFirstName());
    holder.prompt.setText(team.getPrompt());
  }

  public void startEmail(String email) {
    Intent sendIntent = new Intent(Intent.ACTION_SEND);
    // The message/rfc822 type limits the chooser to apps that handle email, and EXTRA_EMAIL takes
    // an array of recipients.
    sendIntent.setType("message/rfc822");
    sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { email });
    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "I need help with my app!");
    try {
      context.startActivity(Intent.createChooser(sendIntent, "Email Us!"));
    } catch (ActivityNotFoundException ex) {
      FirebaseCrashlytics.getInstance().recordException(ex);
      Toast.makeText(context, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
    }
  }
}
