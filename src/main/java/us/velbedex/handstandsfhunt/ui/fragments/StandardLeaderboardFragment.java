/*
 * Leaderboard screen that adds three trophy "hats", a horizontal row of filter chips and an
 * end-of-game post-it on top of the base leaderboard. Tapping a hat toggles it. While a hat is
 * selected, the four hat-state fields are set and the team list is re-sorted by that hat's score
 * with matching units; tapping it again returns to ranking order. A Realm listener on all
 * trophies, registered in onResume and removed in onStop, reloads teams when trophies change, and
 * loadTeams() re-applies the hat sort after each base reload. Filter chips come from unlocked
 * badges and their votable riddles.
 */
package us.velbedex.handstandsfhunt.ui.fragments;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import us.velbedex.handstandsfhunt.HuntApplication;
import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.api.BadgesRequest;
import us.velbedex.handstandsfhunt.api.PendingNetworkQueue;
import us.velbedex.handstandsfhunt.api.TrophiesRequest;
import us.velbedex.handstandsfhunt.models.Badge;
import us.velbedex.handstandsfhunt.models.Event;
import us.velbedex.handstandsfhunt.models.Riddle;
import us.velbedex.handstandsfhunt.models.Team;
import us.velbedex.handstandsfhunt.models.Trophy;
import us.velbedex.handstandsfhunt.ui.adapters.TeamsRecyclerAdapter;
import us.velbedex.handstandsfhunt.util.DisplayUtils;
import us.velbedex.handstandsfhunt.util.FontUtils;
import us.velbedex.handstandsfhunt.util.PhotoUtils;
import us.velbedex.handstandsfhunt.util.RealmUtils;

public class StandardLeaderboardFragment extends BaseLeaderboardFragment {
    @BindView(R.id.hat_description)
    TextView mDescriptionView;

    @BindView(R.id.hat_title)
    TextView mTitleView;

    @BindView(R.id.hat_description_view)
    FrameLayout hatDescriptionView;

    @BindView(R.id.hats_view)
    FrameLayout hatsView;

    @BindView(R.id.post_it_layout)
    View postItLayout;

    @BindView(R.id.post_it_title)
    AppCompatTextView postItTitle;

    @BindView(R.id.post_it_body)
    AppCompatTextView postItBody;

    /**
     * Selection state for the hats. onHatClicked sets all four fields together and clears all four
     * together. The trophy listener and loadTeams() re-sort by hat only when every one of them is
     * set.
     */
    private boolean hatViewSelected = false;
    private ImageView currHatView;
    private Trophy currHat;
    private List<SimpleDraweeView> currHatViews;
    // Results the trophy listener is registered on, so the same object can be unregistered
    private RealmResults<Trophy> trophyResults;
    /**
     * Realm instance that owns trophyResults; it stays open from onResume until onStop closes it
     * after the listener is removed.
     */
    private Realm trophyRealm;

    @Override
    public void onResume() {
        super.onResume();
        // The listener is added on resume unless it is still registered, and removed in onStop. Keeping the results in
        // trophyResults lets onStop remove it from the same object it was added to.
        if (trophyResults == null) {
            trophyRealm = Realm.getInstance(HuntApplication.realmConfig);
            RealmResults<Trophy> results = trophyRealm.where(Trophy.class).findAll();
            results.addChangeListener(trophyRealmCollectionChangeListener);
            trophyResults = results;
        }
    }

    //    Reload the teams for the selected hat whenever the trophies change
    private OrderedRealmCollectionChangeListener<RealmResults<Trophy>>
            trophyRealmCollectionChangeListener = new OrderedRealmCollectionChangeListener<RealmResults<Trophy>>() {
        @Override
        public void onChange(RealmResults<Trophy> results, OrderedCollectionChangeSet changeSet) {
            // While offline mode is on and riddles are still syncing, trophy changes are ignored,
            // so the list is not rebuilt mid-sync.
            if (RealmUtils.getCurrentEvent().isOfflineModeActive() && PendingNetworkQueue.getInstance().areRiddlesSyncing()) {
                //Do nothing if offline mode is active and riddles are syncing
            } else {
                // With no hat selected there is no hat-specific order to restore, so nothing is
                // reloaded.
                if (hatViewSelected && currHatView != null && currHat != null && currHatViews != null) {
                    loadTeams();
                }
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base call's return value is not used; the rest of the method works on the inherited
        // view field.
        super.onCreateView(inflater, container, savedInstanceState);

        addHatsForDescription(view);
        addFilters();

        Event currEvent = RealmUtils.getCurrentEvent();
        // Post-it fonts depend on the event type: HomeSchool uses Caveat, Neighborhood uses
        // Nunito, and any other event keeps the layout's fonts.
        if (currEvent.isHomeSchool()) {
            FontUtils.applyCaveatBold(postItTitle);
            FontUtils.applyCaveatRegular(postItBody);
        } else if (currEvent.isNeighborhood()) {
            FontUtils.applyNunitoBold(postItTitle);
            FontUtils.applyNunitoRegular(postItBody);
        }

        return view;
    }

    @Override
    public void onStop() {
        super.onStop();
        if (trophyResults != null) {
            // The listener is removed before the Realm is closed, since trophyResults belongs to
            // that instance. Clearing both fields lets the next onResume register again.
            trophyResults.removeChangeListener(trophyRealmCollectionChangeListener);
            trophyResults = null;
        }
        if (trophyRealm != null) {
            trophyRealm.close();
            trophyRealm = null;
        }
    }

    @Override
    protected void handleGameEnded() {
        super.handleGameEnded();
        // Once labs have been stamped the post-it is hidden, whatever the event type.
        if (event.isLabsHaveBeenStamped()) {
            postItLayout.setVisibility(View.GONE);
        } else {
            if (event.isHomeSchoolOrNeighborhoodOrBadges()) {
                // Show the post-it once any votable riddle has been solved
                List<Riddle> riddles = RealmUtils.getVotableRiddles();
                // The first solved riddle shows the post-it and returns. An empty list, or one
                // with no solved riddle, falls through to hiding it.
                for (Riddle riddle : riddles) {
                    if (riddle.isSolved()) {
                        postItLayout.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                postItLayout.setVisibility(View.GONE);
            } else {
                postItLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void loadTeams() {
        super.loadTeams();
        // After the base reload, a selected hat gets its title, description, order and units
        // applied again, so a refresh does not drop back to ranking order.
        if (hatViewSelected && currHatView != null && currHat != null && currHatViews != null) {
            updateHatsAfterRefresh();
        }
    }

    @Override
    protected synchronized void loadTeams(View view, List<Team> teams, int eventOwnerId) {
        super.loadTeams(view, teams, eventOwnerId);
        // The title is reset to the intro text here; updateHatsAfterRefresh is what sets a
        // selected hat's name back.
        mTitleView.setText(R.string.hat_info_intro);
    }

    public void addHatsForDescription(View view) {
        List<Trophy> list = TrophiesRequest.loadTrophies(this.getActivity());
        // The hat section needs exactly three trophies, one per hat view. A null list, an empty
        // list or any other count returns early, leaving these views with the visibility set in
        // the layout.
        if (list == null || list.isEmpty() || list.size() != 3) {
            return;
        }

        hatDescriptionView.setVisibility(View.VISIBLE);
        mDescriptionView.setVisibility(View.VISIBLE);
        hatsView.setVisibility(View.VISIBLE);

        // Each view is added before addHat reads it back by index, so hat1_info pairs with trophy
        // 0 and so on. Calling addHat before the matching add would make hatViews.get(index) go
        // out of range.
        List<SimpleDraweeView> hatViews = new ArrayList<>();
        hatViews.add((SimpleDraweeView) view.findViewById(R.id.hat1_info));
        addHat(0, hatViews, list.get(0));
        hatViews.add((SimpleDraweeView) view.findViewById(R.id.hat2_info));
        addHat(1, hatViews, list.get(1));
        hatViews.add((SimpleDraweeView) view.findViewById(R.id.hat3_info));
        addHat(2, hatViews, list.get(2));
    }

    public void addFilters() {
        filterButtonsRecyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));

        FilterAdapter adapter = new FilterAdapter();

        List<Badge> badges = BadgesRequest.loadBadges(RealmUtils.getRealm());
        for (Badge badge : badges) {
            badge.getAllVotableRiddles();
        }

        // Filter order is Overall first, then, for each unlocked badge, its own entry followed by
        // its votable riddles. Example: badge A unlocked with riddles r1 and r2, and badge B
        // locked, gives Overall, A, r1, r2. Locked badges add nothing.
        List<LeaderboardFilter> filters = new ArrayList<>();
        filters.add(new LeaderboardFilter(LeaderboardFilter.BadgeType.Overall, null, null));
        for (Badge badge : badges) {
            if (!badge.isLocked()) {
                filters.add(new LeaderboardFilter(LeaderboardFilter.BadgeType.Badge, badge, null));
                List<Riddle> votableRiddles = badge.getAllVotableRiddles();
                for (Riddle riddle : votableRiddles) {
                    filters.add(new LeaderboardFilter(LeaderboardFilter.BadgeType.VotableRiddle, badge, riddle));
                }
            }
        }
        adapter.setFilters(filters);
        filterButtonsRecyclerView.setAdapter(adapter);
    }

    /**
     * Builds a standalone chip styled like the filter cells: 8 dp side margins, 12 dp vertical and
     * 20 dp horizontal padding, each converted to pixels for the current context, with the text
     * Overall and the event's bold font.
     */
    public TextView createFilter() {
        TextView textView = new TextView(view.getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);

        int margin = (int) DisplayUtils.convertDpToPixel(8, view.getContext());
        int paddingVertical = (int) DisplayUtils.convertDpToPixel(12, view.getContext());
        int paddingHorizontal = (int) DisplayUtils.convertDpToPixel(20, view.getContext());

        layoutParams.setMargins(margin, 0, margin, 0);
        textView.setLayoutParams(layoutParams);
        textView.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        textView.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.rounded_corner_8dips));
        textView.setText("Overall");
        textView.setGravity(Gravity.CENTER);

        if (event.isHomeSchool()) {
            FontUtils.applyCaveatBold(textView);
        } else if (event.isNeighborhood()) {
            FontUtils.applyNunitoBold(textView);
        }

        return textView;
    }

    /**
     * Adapter for the filter row. selectedPosition starts at 0, so the Overall entry is
     * highlighted until another filter is tapped.
     */
    class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {
        private List<LeaderboardFilter> filters = new ArrayList<>();
        private int selectedPosition = 0;
        private View.OnClickListener onClickListener;

        public void setFilters(List<LeaderboardFilter> filters) {
            // The list is kept as given, not copied, and the whole row is rebound.
            this.filters = filters;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View filterCell = LayoutInflater.from(parent.getContext()).inflate(R.layout.leaderboard_filter_button, parent, false);

            return new FilterViewHolder(filterCell);
        }

        @Override
        public void onBindViewHolder(@NonNull FilterViewHolder holder, int position) {
            // The listener is set on every bind so it captures the current holder. On click, the
            // old and the new selected positions are both notified, so the old cell loses its
            // highlight and the new one gains it. getAdapterPosition gives the holder's current
            // position rather than the one it was bound with.
            holder.itemView.setOnClickListener(v -> {
                notifyItemChanged(selectedPosition);
                selectedPosition = holder.getAdapterPosition();
                notifyItemChanged(selectedPosition);
                if (onClickListener != null) {
                    onClickListener.onClick(holder.itemView);
                }

                // The filter is looked up after selectedPosition is updated, so it is the entry
                // that was tapped.
                LeaderboardFilter filter = filters.get(selectedPosition);
                onFilterSelected(filter);
            });
            holder.configureCell(filters.get(position), selectedPosition == position);
        }

        @Override
        public int getItemCount() {
            return this.filters.size();
        }

        class FilterViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.filter_text)
            TextView filterText;

            FilterViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            public void configureCell(LeaderboardFilter filter, boolean selected) {
                // The label comes from the filter type: Overall is fixed text, Badge uses the
                // badge name and VotableRiddle uses the riddle name. Any other type leaves the
                // label empty.
                String filterString = "";
                if (filter.badgeType == LeaderboardFilter.BadgeType.Overall) {
                    filterString = "Overall";
                } else if (filter.badgeType == LeaderboardFilter.BadgeType.Badge) {
                    filterString = filter.badge.getName();
                } else if (filter.badgeType == LeaderboardFilter.BadgeType.VotableRiddle) {
                    filterString = filter.riddle.getName();
                }
                filterText.setText(filterString);

                // Selected cells get the rounded_corner_8dips background with black text; others
                // get the dark gray background with darker_gray text. Both branches set both
                // properties, so a recycled cell always matches its current state.
                if (selected) {
                    filterText.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.rounded_corner_8dips));
                    filterText.setTextColor(ContextCompat.getColor(itemView.getContext(), android.R.color.black));
                } else {
                    filterText.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.rounded_corner_8dips_dark_gray));
                    filterText.setTextColor(ContextCompat.getColor(itemView.getContext(), android.R.color.darker_gray));
                }
            }
        }
    }


    private void addHat(int index, List<SimpleDraweeView> hatViews, Trophy hat) {
        final ImageView hatView = hatViews.get(index);
        // The image is loaded only while the fragment is attached, drawn 40 dp square; the click
        // listener is set either way.
        if (isAdded()) {
            int hatSize = (int) DisplayUtils.convertDpToPixel(40, HuntApplication.appContext);
            PhotoUtils.setImage(hatViews.get(index), hatSize, hatSize, hat.getImageUrl(), true);
        }
        hatView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onHatClicked(hatViews, hat, hatView);
            }
        });
    }

    private void updateHatsAfterRefresh() {
        // Re-applies the selected hat after a refresh: text, hat-specific order and units. It
        // reuses the adapter when one exists and attaches it to the list again.
        mTitleView.setText(currHat.getName());
        mDescriptionView.setText(currHat.getTrophyDescription());
        mTeams = sortTeamsForHat(currHat);
        if (mTeamsAdapter == null) {
            mTeamsAdapter = new TeamsRecyclerAdapter(mTeams);
        } else {
            mTeamsAdapter.resetTeamList(mTeams);
        }
        ((TeamsRecyclerAdapter) mTeamsAdapter).setUnits(getUnit(currHat));
        mTeamsList.setAdapter(mTeamsAdapter);
    }

    private void unselect(final ImageView hatView) {
        // A cleared background marks the hat as unselected, which onHatClicked checks on the next
        // tap; the list goes back to ranking order.
        hatView.setBackground(null);
        mTitleView.setText(R.string.hat_info_intro);
        mDescriptionView.setText(null);

        mTeams = sortTeamsByRanking();
    }

    private List<Team> sortTeamsForHat(Trophy trophy) {
        // Each known slug records its scoreboard screen with analytics and returns teams sorted by
        // that score. Any other slug records the points screen and uses ranking order. Example:
        // efficiency_hat records the most-efficient screen and uses sortTeamsByEfficiencyScore.
        switch (trophy.getSlug()) {
            case "joe_hat":
                mGoogleAnalyticsManager.addScreenName(resources.getString(R.string.scoreboard_joe));
                return sortTeamsByJoeScore();
            case "efficiency_hat":
                mGoogleAnalyticsManager.addScreenName(resources.getString(R.string.scoreboard_most_efficient));
                return sortTeamsByEfficiencyScore();
            case "distance_hat":
                mGoogleAnalyticsManager.addScreenName(resources.getString(R.string.longest_distance));
                return sortTeamsByDistance();
            default:
                mGoogleAnalyticsManager.addScreenName(resources.getString(R.string.scoreboard_points));
                return sortTeamsByRanking();
        }
    }

    private String getUnit(Trophy trophy) {
        // Unit label shown next to scores. A null trophy (no hat selected) gives points, and so
        // does an unknown slug. Example: distance_hat gives mi.
        if (trophy == null) {
            return "points";
        }

        switch (trophy.getSlug()) {
            case "joe_hat":
                return "joes";
            case "efficiency_hat":
                return "rid/min";
            case "distance_hat":
                return "mi";
            default:
                return "points";
        }
    }

    private void onHatClicked(final List<SimpleDraweeView> hatViews,
                              final Trophy hat,
                              final ImageView hatView) {
        // The text is set before the toggle; if this tap deselects, unselect then resets it to the
        // intro text.
        if (mTitleView != null)
            mTitleView.setText(hat.getName());
        if (mDescriptionView != null)
            mDescriptionView.setText(hat.getTrophyDescription());

        // The hat view's background doubles as the selection flag. Null means not selected, so
        // this tap selects; otherwise this tap deselects. Example: with hat 1 selected, tapping
        // hat 2 selects it and setBackgrounds clears hat 1's highlight; tapping hat 2 again
        // deselects it.
        if (hatView.getBackground() == null) {
            hatViewSelected = true;
            currHatViews = hatViews;
            currHat = hat;
            currHatView = hatView;
            setBackgrounds(hatViews, hatView);
            mTeams = sortTeamsForHat(hat);
        } else {
            hatViewSelected = false;
            currHatViews = null;
            currHat = null;
            currHatView = null;
            unselect(hatView);
        }

        // After a deselect currHat is null, so getUnit below returns points.
        if (mTeamsAdapter == null) {
            mTeamsAdapter = new TeamsRecyclerAdapter(mTeams);
        } else {
            mTeamsAdapter.resetTeamList(mTeams);
        }

        ((TeamsRecyclerAdapter) mTeamsAdapter).setUnits(getUnit(currHat));
        mTeamsList.setAdapter(mTeamsAdapter);
    }

    private void setBackgrounds(final List<SimpleDraweeView> hatViews,
                                final ImageView hatView) {
        // All highlights are cleared first, so at most one hat shows the selected_image
        // background.
        for (ImageView hatImage : hatViews) {
            hatImage.setBackground(null);
        }
        hatView.setBackground(getResources().getDrawable(R.drawable.selected_image));
    }

    private List<Team> sortTeamsByRanking() {
        // Works on a copy, so mTeams keeps its order until the caller assigns the result. Lower
        // ranking values sort first, for example 1 before 2.
        List<Team> teams = new ArrayList<>(mTeams);
        Collections.sort(teams, new Comparator<Team>() {
            @Override
            public int compare(Team x, Team y) {
                return x.getRanking() - y.getRanking();
            }
        });
        ((TeamsRecyclerAdapter) mTeamsAdapter).setUnits("points");
        return teams;
    }

    private List<Team> sortTeamsByDistance() {
        // Realm sort by the field named in the distance string resource, largest first, with ties
        // broken by the created_at field, earliest first.
        RealmResults<Team> teams = RealmUtils.getAllTeams().sort(
                new String[]{resources.getString(R.string.distance), resources.getString(R.string.created_at)},
                new Sort[]{Sort.DESCENDING, Sort.ASCENDING});

        ((TeamsRecyclerAdapter) mTeamsAdapter).setUnits("mi");
        // copyFromRealm detaches the sorted teams into plain objects, so the returned list stays
        // usable after this instance is closed in finally.
        Realm realm = Realm.getInstance(HuntApplication.realmConfig);
        try {
            return realm.copyFromRealm(teams);
        } finally {
            realm.close();
        }
    }

    private List<Team> sortTeamsByEfficiencyScore() {
        // Same pattern as sortTeamsByDistance, keyed on the efficiency_store field, highest first.
        RealmResults<Team> teams = RealmUtils.getAllTeams().sort(
                new String[]{resources.getString(R.string.efficiency_store), resources.getString(R.string.created_at)},
                new Sort[]{Sort.DESCENDING, Sort.ASCENDING});

        ((TeamsRecyclerAdapter) mTeamsAdapter).setUnits("rid/min");
        Realm realm = Realm.getInstance(HuntApplication.realmConfig);
        try {
            return realm.copyFromRealm(teams);
        } finally {
            realm.close();
        }
    }

    private List<Team> sortTeamsByJoeScore() {
        // Same pattern as sortTeamsByDistance, keyed on the joe_score field, highest first.
        RealmResults<Team> teams = RealmUtils.getAllTeams().sort(
                new String[]{resources.getString(R.string.joe_score), resources.getString(R.string.created_at)},
                new Sort[]{Sort.DESCENDING, Sort.ASCENDING});
        ((TeamsRecyclerAdapter) mTeamsAdapter).setUnits("joes");
        Realm realm = Realm.getInstance(HuntApplication.realmConfig);
        try {
            return realm.copyFromRealm(teams);
        } finally {
            realm.close();
        }
    }

    /**
     * Helper function that, when sorting teams,
     * will make sure that the team with the hat slug passed
     * will always go on top.
     *
     * @param thisteam  First team to compare with
     * @param otherTeam Second team, to be compared with thisTeam
     * @param slug      Hat slug of the team that we want to put above
     * @return -1 if thisteam holds the hat, 1 if otherTeam holds it, 0 otherwise
     */
    private int checkIfTeamHasHat(Team thisteam, Team otherTeam, String slug) {
        String first_hat_team = TrophiesRequest.getTeamForTrophy(slug);
        // With no holder id, or one matching neither team, the result is 0 and the other sort keys
        // decide. If both teams share the holder's id, the first check wins and -1 is returned.
        if (first_hat_team != null) {
            if (first_hat_team.equals(thisteam.getId())) {
                return -1;
            } else if (first_hat_team.equals(otherTeam.getId())) {
                return 1;
            }
        }
        return 0;
    }
}
