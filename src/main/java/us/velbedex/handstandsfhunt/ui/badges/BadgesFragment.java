/*
 * Shows every stored badge in a three-column grid and keeps each badge's solved count current. On
 * each resume it rebuilds the grid from Realm. During that rebuild it recounts solved riddles per
 * badge and writes the count onto each badge before the adapter reads it. It then asks the network
 * for fresh badges when online. The first visible position is saved in onStop and restored on the
 * next rebuild.
 */
package us.velbedex.handstandsfhunt.ui.badges;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.Realm;

import java.util.List;

import us.velbedex.handstandsfhunt.GoogleAnalyticsManager;
import us.velbedex.handstandsfhunt.HuntApplication;
import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.api.BadgesRequest;
import us.velbedex.handstandsfhunt.api.NetworkController;
import us.velbedex.handstandsfhunt.api.NetworkManager;
import us.velbedex.handstandsfhunt.models.Badge;
import us.velbedex.handstandsfhunt.models.Riddle;
import us.velbedex.handstandsfhunt.util.RealmUtils;

public class BadgesFragment extends Fragment {

  Realm realm = RealmUtils.getRealm();
  @BindView(R.id.badges_recycler) RecyclerView badgesRecycler;
  private GoogleAnalyticsManager mGoogleAnalyticsManager;
  private List<Badge> badges;
  private GridLayoutManager layoutManager;
  private int scrollPosition;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mGoogleAnalyticsManager = new GoogleAnalyticsManager((HuntApplication) getActivity().getApplication());
  }

  @Override
  public void onResume() {
    super.onResume();
    mGoogleAnalyticsManager.addScreenName("Badges");
    updateBadgesView();
    // The grid is drawn from stored data first; the request runs only when online, and its result
    // is not awaited here.
    if (NetworkManager.isOnline()) {
      NetworkController.getBadgesRequest(getActivity());
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_badges, container, false);
    ButterKnife.bind(this, v);
    layoutManager = new GridLayoutManager(getActivity(), 3);
    return v;
  }

  @Override
  public void onStop() {
    if (layoutManager != null) {
      scrollPosition = layoutManager.findFirstVisibleItemPosition();
    }
    super.onStop();
  }

  public void updateBadgesView() {
    // Returns early when the views are not bound, such as a call before onCreateView.
    if (badgesRecycler == null) {
      return;
    }
    badges = BadgesRequest.loadBadges(realm);
    // Counts must be written before the adapter is built, because BadgesAdapter reads getNumSolved
    // for the ring, the points colour and the click extra.
    persistNumSolved();
    BadgesAdapter pointsAdapter = new BadgesAdapter(badges, getActivity());
    badgesRecycler.setLayoutManager(layoutManager);
    badgesRecycler.setAdapter(pointsAdapter);
    // If scrolling to the saved position throws IndexOutOfBoundsException, the grid stays where it
    // is.
    try {
      layoutManager.scrollToPosition(scrollPosition);
    } catch (IndexOutOfBoundsException e) {
      // nothing..
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // On the first start badges is still null, since it is loaded only in updateBadgesView from
    // onResume, so this call does nothing then.
    persistNumSolved();
  }

  private void persistNumSolved() {
    if (badges == null){
      return;
    }
    for (Badge badge : badges) {
      Realm realm = RealmUtils.getRealm();
      List<Riddle> riddles =
          realm.where(Riddle.class).equalTo("badgeId", badge.getId()).findAll();
      int numSolved = 0;
      for (Riddle riddle : riddles) {
        if (riddle.isSolved()) {
          numSolved += 1;
        }
      }
      // The count is written inside a transaction, as Realm requires for changes to objects it
      // manages.
      realm.beginTransaction();
      badge.setNumSolved(numSolved);
      realm.commitTransaction();
    }
  }
}
