/*
 * Feeds the badges grid: each cell shows a badge's name, its points text, a 101 dp circular image
 * and a completion ring. Both the ring and the points colour come from the badge's stored solved
 * count, set against the number of riddles found in Realm for that badge. Those queries go through
 * one instance held for the adapter's lifetime. Tapping a cell opens BadgeDetailActivity with the
 * badge id and the solved count read at bind time.
 */
package us.velbedex.handstandsfhunt.ui.badges;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import io.realm.Realm;

import java.util.List;

import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.models.Badge;
import us.velbedex.handstandsfhunt.models.Riddle;
import us.velbedex.handstandsfhunt.util.DisplayUtils;
import us.velbedex.handstandsfhunt.util.PhotoUtils;
import us.velbedex.handstandsfhunt.util.RealmUtils;
import us.velbedex.handstandsfhunt.util.Util;

public class BadgesAdapter extends RecyclerView.Adapter<BadgesAdapter.BadgeViewHolder> {

  private final Realm realm = RealmUtils.getRealm();
  private List<Badge> badges;
  private Activity activity;
  /**
   * Overwritten by each setProgress call, so it holds the count of the badge bound last, not of
   * any one cell.
   */
  private int mNumSolved = -1;

  BadgesAdapter(List<Badge> prizes, Activity activity) {
    this.badges = prizes;
    this.activity = activity;
  }

  private void setProgress(CircleProgressView progress, final Badge badge) {
    mNumSolved = badge.getNumSolved();
    List<Riddle> riddles =
        realm.where(Riddle.class).equalTo("badgeId", badge.getId()).findAll();
    int value = Util.calculatePercentage(mNumSolved, riddles.size());
    // The first bind of a ring stores its original bar colours in a view tag. A recycled ring that
    // was turned green for a finished badge can then be set back when it is bound to an unfinished
    // one.
    if (progress.getTag(R.id.donut_progress) == null) {
      progress.setTag(R.id.donut_progress, progress.getBarColors());
    }
    if (value == 100) {
      progress.setBarColor(progress.getContext().getResources().getColor(R.color.soft_green));
    } else {
      progress.setBarColor((int[]) progress.getTag(R.id.donut_progress));
    }
    progress.setValue(value);
  }

  private void setPoints(TextView points, Badge badge) {
    int numRiddles =
        realm.where(Riddle.class).equalTo("badgeId", badge.getId()).findAll().size();
    int progress = Util.calculatePercentage(badge.getNumSolved(), numRiddles);
    // A badge worth 50 shows "+50 pts"; green marks a completed badge and orange any other.
    points.setText("+" + badge.getPoints() + " pts");
    if (progress == 100) {
      points.setTextColor(points.getContext().getResources().getColor(R.color.handstand_green));
    } else {
      points.setTextColor(
          points.getContext().getResources().getColor(R.color.handstand_orange));
    }
  }

  @Override public BadgeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View v = inflater.inflate(R.layout.badges_list_item, parent, false);
    return new BadgeViewHolder(v);
  }

  @Override public void onBindViewHolder(BadgeViewHolder holder, final int position) {
    final Badge badge = badges.get(position);
    // Read at bind time, so the detail screen receives the count as it was when this cell was
    // bound.
    int numSolved = badge.getNumSolved();
    if (badge != null) {
      holder.name.setText(badge.getName());
      setPoints(holder.points, badge);
      int size = (int) DisplayUtils.convertDpToPixel(101, activity);
      PhotoUtils.setCircleImage(holder.icon, size, badge.getImageUrl(), false, 0, R.color.white_default);
      setProgress(holder.donutProgress, badge);
    }
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        Intent intent = new Intent(holder.itemView.getContext(), BadgeDetailActivity.class);
        if (badge != null) {
          intent.putExtra(BadgeDetailActivity.EXTRA_ID, badge.getId());
        }
        intent.putExtra(BadgeDetailActivity.NUM_SOLVED, numSolved);
        holder.itemView.getContext().startActivity(intent);
      }
    });
  }

  @Override public int getItemCount() {
    return badges.size();
  }

  /**
   * Views come from badges_list_item through ButterKnife.bind in the constructor.
   */
  class BadgeViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.name) TextView name;
    @BindView(R.id.donut_progress) CircleProgressView donutProgress;
    @BindView(R.id.icon) SimpleDraweeView icon;
    @BindView(R.id.badge_points) TextView points;

    BadgeViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
