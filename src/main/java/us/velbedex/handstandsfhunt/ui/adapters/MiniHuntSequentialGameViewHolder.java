/*
 * Shows one mini-hunt as a list row: its title, the number of riddles, the sum of their points
 * and, optionally, a solved count on the button. Tapping the button re-reads the solved record by
 * id from Realm. If its SequentialGame is stored locally, MiniHuntDetailActivity starts at once.
 * Otherwise sequential games are fetched over the network first, and the activity starts on
 * success or a toast is shown on error. The detail screen receives the solved record's id, not the
 * game's.
 */
package us.velbedex.handstandsfhunt.ui.adapters;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;

import org.json.JSONObject;

import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.api.JsonObjectRequestListener;
import us.velbedex.handstandsfhunt.api.NetworkController;
import us.velbedex.handstandsfhunt.models.SequentialGame;
import us.velbedex.handstandsfhunt.models.SequentialRiddle;
import us.velbedex.handstandsfhunt.models.SolvedSequentialGame;
import us.velbedex.handstandsfhunt.ui.activities.MiniHuntDetailActivity;
import us.velbedex.handstandsfhunt.util.RealmUtils;

/** A ViewHolder for the mini-hunt view */
public class MiniHuntSequentialGameViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.sequentialRiddleTitle)
    TextView sequentialRiddleTitle;
    @BindView(R.id.numCluesSequentialRiddle)
    TextView numCluesSequentialRiddle;
    @BindView(R.id.numPointsSequentialRiddle)
    TextView numPointsSequentialRiddle;
    @BindView(R.id.seeMiniHuntButton)
    Button minihuntButton;

    public MiniHuntSequentialGameViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void configure(final SequentialGame sequentialGame, final SolvedSequentialGame solvedSequentialGame, boolean showSolvedRiddles){
        sequentialRiddleTitle.setText(sequentialGame.realmGet$name());
        // Appending "" turns the count into text; setText with a plain int would be read as a
        // resource id.
        numCluesSequentialRiddle.setText(getTotalRiddlesInSequentialGame(sequentialGame) + "");
        numPointsSequentialRiddle.setText(calculateSequentialGameTotalPoints(sequentialGame) + "");
        // When false the button label is not touched, so it keeps its current text.
        if(showSolvedRiddles) {
            // Example: 3 solved out of 5 gives "3/5 Solved".
            int riddlesTotal = sequentialGame.getTotalSequentialRiddleCount();
            int solved = solvedSequentialGame.getTotalRiddlesSolved();
            minihuntButton.setText(solved + "/" + riddlesTotal + " Solved");
        }
        minihuntButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the id is passed, and the record is read again at click time.
                startMiniHuntDetailActivity(solvedSequentialGame.realmGet$id());
            }
        });
    }

    private int calculateSequentialGameTotalPoints(SequentialGame sequentialGame) {
        int totalPoints = 0;
        if (sequentialGame != null)  {
            // Sums each riddle's points, e.g. 10, 20 and 5 give 35; a null game gives 0.
            for (SequentialRiddle riddle : sequentialGame.realmGet$sequentialRiddles()) {
                totalPoints += riddle.realmGet$points();
            }
        }
        return totalPoints;
    }

    private int getTotalRiddlesInSequentialGame(SequentialGame sequentialGame) {
        // Returns 0 for a null game or a null riddle list.
        return (sequentialGame == null || sequentialGame.realmGet$sequentialRiddles() == null) ? 0 : sequentialGame.realmGet$sequentialRiddles().size();
    }

    /** starts MiniHuntDetailActivity with the id of the SolvedSequentialGame if its SequentialGame is stored locally and if not, fetches SequentialGames and starts from there */
    private void startMiniHuntDetailActivity(String solvedSequentialGameId) {
        SolvedSequentialGame solvedSequentialGame = RealmUtils.getItemById(SolvedSequentialGame.class, solvedSequentialGameId);
        // If the record is gone by click time, the tap does nothing.
        if(solvedSequentialGame == null) return;

        SequentialGame sequentialGame = RealmUtils.getItemById(SequentialGame.class, solvedSequentialGame.realmGet$sequentialGameId());
        if(sequentialGame == null) {
            fetchSequentialGamesThenStart(solvedSequentialGameId);
        } else {
            startMiniHunt(solvedSequentialGameId);
        }
    }

    /** fetches SequentialGames then calls startMiniHunt() */
    private void fetchSequentialGamesThenStart(String solvedSequentialGameId) {
        NetworkController.fetchSequentialGames(itemView.getContext(), new JsonObjectRequestListener() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                // The response body is not read; a successful request is enough to start the
                // activity.
                startMiniHunt(solvedSequentialGameId);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure only the toast appears and no activity starts.
                Toast.makeText(itemView.getContext(),"Hmmm.... something went wrong here!", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void startMiniHunt(String gameRiddleId) {
        Intent intent = new Intent(itemView.getContext(), MiniHuntDetailActivity.class);
        // The solved record's id travels under "gameRiddleId", and "fromMiniHuntFragment" is
        // always true from this row.
        intent.putExtra("gameRiddleId", gameRiddleId);
        intent.putExtra("fromMiniHuntFragment", true);
        itemView.getContext().startActivity(intent);
    }
}
