/*
 * Shows the screen after a sequential riddle game is solved: it binds the layout's views, wires
 * the back, show and close controls, shows a cheating notice based on the locally stored solved
 * game, and requests the fastest solvers over the network to fill a list. The two ids live both in
 * fields and in the fragment arguments. newInstance stores them before attachment, onCreate reads
 * them back, and onCreateView uses the solved-game id for the local lookup and the game id for the
 * fetch. The shaka image is sized once, after the first layout pass, from the circle's measured
 * height.
 */
package us.velbedex.handstandsfhunt.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.api.JsonObjectRequestListener;
import us.velbedex.handstandsfhunt.api.NetworkController;
import us.velbedex.handstandsfhunt.models.SolvedSequentialGame;
import us.velbedex.handstandsfhunt.ui.adapters.FastestSolversRecyclerAdapter;
import us.velbedex.handstandsfhunt.ui.riddles.SequentialRiddleGameActivity;
import us.velbedex.handstandsfhunt.util.AnimateUtils;
import us.velbedex.handstandsfhunt.util.DisplayUtils;
import us.velbedex.handstandsfhunt.util.ParsingUtils;
import us.velbedex.handstandsfhunt.util.RealmUtils;

public class SequentialGameCompletedFragment extends Fragment {
	@BindView(R.id.shaka) ImageView shaka;
	@BindView(R.id.seeAllSolutions) TextView seeAllSolutionsText;
	@BindView(R.id.cheater_text) TextView cheaterText;
	@BindView(R.id.backToRiddlingButton) Button backToRiddlingButton;
	@BindView(R.id.fastestSolversLayout) View fastestSolversLayout;
	@BindView(R.id.closeFastestSolverView) ImageView closeFastestSolverView;
	@BindView(R.id.fastestSolversRecyclerView) RecyclerView fastestSolversRecyclerView;
	@BindView(R.id.circleBehindShaka) ImageView circleBehindShaka;

	/**
	 * Created in onCreateView before the fetch starts, because the fetch's response callback calls
	 * updateSolvedList on it.
	 */
	FastestSolversRecyclerAdapter recyclerAdapter;
	AnimateUtils animateUtils;

	String solvedSequentialRiddleId;
	String sequentialGameId;

	/**
	 * Argument keys: the setters write under these keys and onCreate reads them back.
	 */
	private static final String ARG_SEQUENTIAL_GAME_ID = "sequentialGameId";
	private static final String ARG_SOLVED_SEQUENTIAL_RIDDLE_ID = "solvedSequentialRiddleId";

	/**
	 * Both ids are kept in fields and in the arguments, so a recreated fragment gets them back.
	 * They must be set before onCreateView, which reads the solved-game id and starts the fetch
	 * with the game id.
	 */
	public static SequentialGameCompletedFragment newInstance(String sequentialGameId, String solvedSequentialRiddleId) {
		SequentialGameCompletedFragment fragment = new SequentialGameCompletedFragment();
		// The empty Bundle must be set before the setters run, because they only copy the ids into
		// the arguments when getArguments() is non-null; otherwise the ids would exist only in
		// fields and be lost when the fragment is recreated.
		fragment.setArguments(new Bundle());
		fragment.setSequentialGameId(sequentialGameId);
		fragment.setSolvedSequentialRiddleId(solvedSequentialRiddleId);
		return fragment;
	}

	@Override public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if(getArguments() != null) {
			// The field value is the default, so a missing key keeps whatever the setter already
			// stored.
			sequentialGameId = getArguments().getString(ARG_SEQUENTIAL_GAME_ID, sequentialGameId);
			solvedSequentialRiddleId = getArguments().getString(ARG_SOLVED_SEQUENTIAL_RIDDLE_ID, solvedSequentialRiddleId);
		}

		// Used only by the slide-in and slide-out helpers for the fastest-solvers panel.
		animateUtils = new AnimateUtils(getActivity());
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_sequential_game_solved, container, false);
		ButterKnife.bind(this, view);

		// The click handler casts the host to SequentialRiddleGameActivity, so this fragment must
		// be hosted by that activity.
		backToRiddlingButton.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				((SequentialRiddleGameActivity) getActivity()).onClose();
			}
		});
		seeAllSolutionsText.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				seeFastestSolvers();
			}
		});
		closeFastestSolverView.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				hideFastestSolvers();
			}
		});

		// A null result, meaning no stored record for this id, is treated the same as "did not
		// cheat" and hides the notice.
		SolvedSequentialGame solvedSequentialRiddle = RealmUtils.getItemById(SolvedSequentialGame.class, solvedSequentialRiddleId);
		if(solvedSequentialRiddle != null && solvedSequentialRiddle.realmGet$hasCheated()) {
			cheaterText.setVisibility(View.VISIBLE);
		} else {
			cheaterText.setVisibility(View.GONE);
		}

		fastestSolversRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		recyclerAdapter = new FastestSolversRecyclerAdapter(getActivity(), false);
		fastestSolversRecyclerView.setAdapter(recyclerAdapter);

		// The request is sent before layout; its callbacks touch seeAllSolutionsText and
		// recyclerAdapter, which are both set by this point.
		fetchFastestSolvers();

		// Resize the shaka to be 1/4 the height of the circle.
		circleBehindShaka.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			// The height is read here because it is only known after layout. The listener removes
			// itself, so the resize runs once rather than on every later layout pass.
			@Override public void onGlobalLayout() {
				int height = circleBehindShaka.getHeight();
				updateShakaLayout(height);
				circleBehindShaka.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			}
		});

		return view;
	}

	/**
	 * Makes the shaka a square a quarter of the circle's height, so a circle 800 px tall gives 200
	 * px. If the height is 0, it falls back to 100 dp converted to pixels.
	 */
	private void updateShakaLayout(int circleHeight) {
		int shakaDimen = (int) DisplayUtils.convertDpToPixel(100, getActivity());
		if(circleHeight != 0) {
			shakaDimen = circleHeight / 4;
		}
		ViewGroup.LayoutParams shakaLP = shaka.getLayoutParams();
		shakaLP.width = shakaDimen;
		shakaLP.height = shakaDimen;
		shaka.setLayoutParams(shakaLP);
	}

	/**
	 * Visibility is set just after the slide starts; the panel is hidden until this is called.
	 */
	private void seeFastestSolvers() {
		animateUtils.slideInBottom(fastestSolversLayout);
		fastestSolversLayout.setVisibility(View.VISIBLE);
	}

	private void hideFastestSolvers() {
		animateUtils.slideOutBottom(fastestSolversLayout);
		fastestSolversLayout.setVisibility(View.GONE);
	}

	/**
	 * Public, so it can be called again to refresh the list with the current sequentialGameId.
	 */
	public void fetchFastestSolvers() {
		NetworkController.fetchFastestSequentialGameSolvers(getActivity(), sequentialGameId,
				                                       new JsonObjectRequestListener() {
					                                       @Override public void onResponse(JSONObject response) {
						                                       JSONArray solvedGamesArray = response.optJSONArray("solvedSequentialGames");
						                                       List<SolvedSequentialGame> solvedSequentialGames = new ArrayList<>();
						                                       // A missing or empty array hides the "see all" link
						                                       // and leaves the adapter's list as it was.
						                                       if(solvedGamesArray != null && solvedGamesArray.length() > 0) {
							                                       for(int i = 0; i < solvedGamesArray.length(); i++) {
								                                       JSONObject solvedGameJSON = solvedGamesArray.optJSONObject(i);
								                                       // Entries that are not JSON objects are skipped, so
								                                       // the list can be shorter than the array.
								                                       if(solvedGameJSON != null) {
									                                       solvedSequentialGames.add(ParsingUtils.parseItem(solvedGameJSON.toString(), SolvedSequentialGame.class));
								                                       }
							                                       }
							                                       seeAllSolutionsText.setVisibility(View.VISIBLE);
							                                       recyclerAdapter.updateSolvedList(solvedSequentialGames);
						                                       } else {
							                                       seeAllSolutionsText.setVisibility(View.GONE);
						                                       }
					                                       }

					                                       @Override public void onErrorResponse(VolleyError error) {
						                                       // On failure the error goes to Crashlytics and the
						                                       // link is hidden, so the panel cannot be opened.
						                                       FirebaseCrashlytics.getInstance().recordException(error);
						                                       seeAllSolutionsText.setVisibility(View.GONE);
					                                       }
				                                       });
	}

	/**
	 * May be called before or after attachment; the argument copy only happens once arguments
	 * exist.
	 */
	public void setSequentialGameId(String sequentialGameId) {
		this.sequentialGameId = sequentialGameId;
		if(getArguments() != null) {
			getArguments().putString(ARG_SEQUENTIAL_GAME_ID, sequentialGameId);
		}
	}

	public void setSolvedSequentialRiddleId(String solvedSequentialRiddleId) {
		this.solvedSequentialRiddleId = solvedSequentialRiddleId;
		if(getArguments() != null) {
			getArguments().putString(ARG_SOLVED_SEQUENTIAL_RIDDLE_ID, solvedSequentialRiddleId);
		}
	}
}
