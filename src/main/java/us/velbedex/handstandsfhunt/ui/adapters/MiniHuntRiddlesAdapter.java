/*
 * Lists the solved-sequential-game records from Realm that have no end time, and tells a listener
 * when that list is empty or when a referenced game is missing locally. The constructor runs the
 * load once; onSolvedSequentialGamesUpdated can be called again to reload. Each bind looks up the
 * matching SequentialGame again and passes both records to
 * MiniHuntSequentialGameViewHolder.configure without the solved count.
 */
package us.velbedex.handstandsfhunt.ui.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import io.realm.Realm;

import java.util.List;

import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.api.NetworkManager;
import us.velbedex.handstandsfhunt.iClasses.EmptyRiddleInfo;
import us.velbedex.handstandsfhunt.models.SequentialGame;
import us.velbedex.handstandsfhunt.models.SolvedSequentialGame;
import us.velbedex.handstandsfhunt.ui.fragments.MiniHuntRiddlesFragment;
import us.velbedex.handstandsfhunt.util.RealmUtils;

public class MiniHuntRiddlesAdapter extends RecyclerViewBaseAdapter<SolvedSequentialGame, MiniHuntSequentialGameViewHolder> {
    EmptyRiddleInfo riddleInfo;
    /**
     * Obtained when the adapter is created and used by every reload.
     */
    private final Realm realm = RealmUtils.getRealm();
    private Activity activity;

    public MiniHuntRiddlesAdapter(Activity activity, MiniHuntRiddlesFragment.EmptyRiddleListener riddleListener) {
        this.activity = activity;
        // May be null; every call on it is guarded by a null check.
        this.riddleInfo = riddleListener;
        onSolvedSequentialGamesUpdated();
    }

    public void onSolvedSequentialGamesUpdated() {
        List<SolvedSequentialGame> sequentialGames;
        // offline with offline mode active: include games started offline too
        if(!NetworkManager.isOnline() && RealmUtils.getCurrentEvent().isOfflineModeActive()) {
            sequentialGames = realm.where(SolvedSequentialGame.class).isNull("endTime").findAll();
        } else {
            // Otherwise records flagged isOffline are left out.
            sequentialGames = realm.where(SolvedSequentialGame.class).isNull("endTime").equalTo("isOffline", false).findAll();
        }

        for (SolvedSequentialGame solvedSequentialGame : sequentialGames) {
            // if no sequential game is found in the realm
            SequentialGame sequentialGame = RealmUtils.getSequentialGameFromSolvedSequentialGame(solvedSequentialGame.realmGet$id());
            // One missing game ends the reload before the list is replaced, so the previous items
            // stay and the listener hears of it once.
            if(sequentialGame == null) {
                if(riddleInfo != null) riddleInfo.onMissingSequentialGame();
                return;
            }
        }

        clear();
        addAll(sequentialGames);

        // show empty riddle text
        if(sequentialGames.size() == 0 && riddleInfo != null) {
            riddleInfo.updateNoRiddleView();
        }
    }

    @Override
    public MiniHuntSequentialGameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.minihunt_list_item, null);
        return new MiniHuntSequentialGameViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MiniHuntSequentialGameViewHolder holder, int position) {
        SolvedSequentialGame solvedSequentialGame = getItem(position);
        SequentialGame sequentialGame = RealmUtils.getSequentialGameFromSolvedSequentialGame(solvedSequentialGame.realmGet$id());
        // When the game cannot be found the row is left unconfigured.
        if(solvedSequentialGame != null && sequentialGame != null) {
            holder.configure(sequentialGame, solvedSequentialGame, false);
        }
    }
}
