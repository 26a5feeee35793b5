package us.velbedex.handstandsfhunt.ui.adapters;

import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import us.velbedex.handstandsfhunt.models.Team;

/**
 * Base class for Adapter that will show a list of Teams and can be reset when doing new queries
 *
 */
public abstract class BaseTeamsRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerViewBaseAdapter<T, VH> implements Filterable {
    /**
     * Replaces the whole list, for example after a new query. Any filtered view must be reset
     * along with it.
     */
    public abstract void resetTeamList(List<Team> teamList);

    /**
     * Keeps the search action so it can be collapsed, for example when an item is opened.
     */
    public abstract void setSearchViewObj(MenuItem searchMenuItem);

    @Override
    public abstract VH onCreateViewHolder(ViewGroup parent, int typeView);

    @Override
    public abstract void onBindViewHolder(VH holder, int i);

    @Override
    public abstract Filter getFilter();
}
