/*
 * Lists riddles in a RecyclerView, binding each one through RiddleViewHolder.configure with the
 * badge context passed to setFromBadgesPage. An adapter built with a Context also listens for
 * LocationUpdateEvent and rebinds every row when one arrives. It stops listening when detached
 * from its RecyclerView.
 */
package us.velbedex.handstandsfhunt.ui.riddles;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import io.realm.Realm;

import java.util.List;

import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.event.EventBus;
import us.velbedex.handstandsfhunt.event.LocationUpdateEvent;
import us.velbedex.handstandsfhunt.models.Riddle;
import us.velbedex.handstandsfhunt.ui.adapters.RecyclerViewBaseAdapter;
import us.velbedex.handstandsfhunt.util.RealmUtils;

public class UnSolvedRiddlesRecyclerAdapter extends RecyclerViewBaseAdapter<Riddle, RiddleViewHolder> {

    private final Realm realm;
    private boolean fromBadgesPage;
    private String badgeId;
    private int numSolved;

    private Context context;

    /**
     * Any LocationUpdateEvent triggers a full rebind; other event types are ignored.
     */
    private EventBus.EventListener locationEventListener = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event event) {
            if (event instanceof LocationUpdateEvent) {
                Log.d("LOCATION", "Has received word of updated event!");
                notifyDataSetChanged();
            }
        }
    };


    /**
     * This constructor does not subscribe to location updates, so rows are only rebound through
     * normal adapter calls.
     */
    public UnSolvedRiddlesRecyclerAdapter(List<Riddle> riddleList) {

        this.realm = RealmUtils.getRealm();
        addAll(riddleList);
    }

    public UnSolvedRiddlesRecyclerAdapter(List<Riddle> riddleList, Context mContext) {

        this.realm = RealmUtils.getRealm();
        addAll(riddleList);
        context = mContext;
        // Only this constructor subscribes, and the listener keeps this adapter reachable from
        // EventBus until a RecyclerView lets go of it.
        EventBus.register(LocationUpdateEvent.class, locationEventListener);
    }

    /**
     * Called when the RecyclerView gets another adapter or none, e.g. when its screen is rebuilt
     * or destroyed.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        EventBus.unregister(LocationUpdateEvent.class, locationEventListener);
    }

    @Override
    public RiddleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.riddles_list_item, parent, false);
        return new RiddleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RiddleViewHolder holder, int position) {
        // If no riddle is found at this position, the card still gets its layout but is not
        // configured.
        Riddle riddle = getItem(position);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        holder.card_view.setLayoutParams(layoutParams);
        // Only a 2-pixel bottom padding is added inside the card.
        holder.card_view.setContentPadding(0, 0, 0, 2);


        if (riddle != null) {
            // Rows are always configured with dark mode off.
            boolean darkMode = false;
            holder.configure(riddle, fromBadgesPage, badgeId, numSolved, darkMode);
        }


    }

    /**
     * Only stores values and does not notify. Rows already bound keep the old badge values until
     * they are rebound, for example by notifyDataSetChanged.
     */
    public void setFromBadgesPage(String badgeId, int numSolved, boolean fromBadges) {
        this.badgeId = badgeId;
        this.numSolved = numSolved;
        this.fromBadgesPage = fromBadges;
    }
}
