/*
 * Shows the game's rules and tips as a scrolling list of cards. Each resume asks the server for
 * cards through NetworkController while a progress bar shows. On success and on failure alike, the
 * list is built from GameInfoCard rows stored in Realm, sorted by cardOrder ascending. A single
 * placeholder card appears when none are stored. The response body itself is not read.
 */
package us.velbedex.handstandsfhunt.ui.fragments.newonboarding;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.VolleyError;

import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.api.JsonObjectRequestListener;
import us.velbedex.handstandsfhunt.api.NetworkController;
import us.velbedex.handstandsfhunt.models.GameInfoCard;
import us.velbedex.handstandsfhunt.util.FontUtils;
import us.velbedex.handstandsfhunt.util.RealmUtils;

public class GameInfoCardFragment extends Fragment {

    @BindView(R.id.rulesAndTipsText)
    TextView rulesAndTipsText;
    @BindView(R.id.gameCardReyclerView)
    RecyclerView gameCardRecyclerView;
    @BindView(R.id.progress)
    ProgressBar progressBar;

    /**
     * Kept so onDestroyView can release the bound views.
     */
    private Unbinder unbinder;

    public static GameInfoCardFragment newInstance() {
        GameInfoCardFragment fragment = new GameInfoCardFragment();
        return  fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_gameinfocard_list, container, false);

        unbinder = ButterKnife.bind(this, rootView);

        // Appends the character at a fixed Unicode code point to the heading. toChars returns a
        // surrogate pair for code points above the 16-bit range.
        String unicode = new String(Character.toChars(128270));
        String rulesAndTipsString = "Here are some rules & tips ".concat(unicode);
        rulesAndTipsText.setText(rulesAndTipsString);
        FontUtils.applyNunitoBold(rulesAndTipsText);
        
        // Set the layout manager
        Context context = rootView.getContext();
        gameCardRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset make a second destroy call do nothing.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so returning to the page fetches the cards again.
        fetchCards();
    }
    
    private void fetchCards() {
        progressBar.setVisibility(View.VISIBLE);
        NetworkController.getGameInfoCards(getContext(), new JsonObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                // The request can finish after the view is gone and unbind has nulled the fields;
                // returning early avoids touching them.
                if (getView() == null) {
                    return;
                }
                // Stored cards are read instead of the response, so the list shows whatever Realm
                // holds when the request completes.
                RealmResults<GameInfoCard> gameInfoCards = RealmUtils.getAll(GameInfoCard.class);
                if (gameInfoCards.size() > 0) {
                    RealmResults<GameInfoCard> results = gameInfoCards.sort("cardOrder", Sort.ASCENDING);
                    GameInfoCardRecyclerViewAdapter adapter = new GameInfoCardRecyclerViewAdapter(results);
                    gameCardRecyclerView.setAdapter(adapter);
                }
                else {
                    showEmptyView();
                }

                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                if (getView() == null) {
                    return;
                }
                // On failure the stored cards are shown, or the placeholder if none are stored.
                RealmResults<GameInfoCard> storedCards = RealmUtils.getAll(GameInfoCard.class);
                if (storedCards.size() > 0) {
                    gameCardRecyclerView.setAdapter(new GameInfoCardRecyclerViewAdapter(
                            storedCards.sort("cardOrder", Sort.ASCENDING)));
                }
                else {
                    showEmptyView();
                }

                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Placeholder for when Realm holds no cards: a plain in-memory list with one card.
     */
    private void showEmptyView() {
        List<GameInfoCard> emptyData = new ArrayList<>();
        emptyData.add(new GameInfoCard("Number One Thing", "Have an epic time today!"));

        GameInfoCardRecyclerViewAdapter adapter = new GameInfoCardRecyclerViewAdapter(emptyData);
        gameCardRecyclerView.setAdapter(adapter);
    }
}
