/*
 * Support screen: onCreate creates the analytics manager, and onCreateView binds the views, wires
 * the email row and attaches an empty adapter. Every onResume records the screen and requests the
 * support list. A successful response replaces the adapter's contents with the parsed entries; a
 * failure is only logged and the list keeps what it had.
 */
package us.velbedex.handstandsfhunt.ui.fragments;

import android.app.Fragment;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import us.velbedex.handstandsfhunt.GoogleAnalyticsManager;
import us.velbedex.handstandsfhunt.HuntApplication;
import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.api.JsonArrayRequestListener;
import us.velbedex.handstandsfhunt.api.NetworkController;
import us.velbedex.handstandsfhunt.models.Support;
import us.velbedex.handstandsfhunt.ui.adapters.SupportRecyclerAdapter;
import us.velbedex.handstandsfhunt.util.ParsingUtils;
import us.velbedex.handstandsfhunt.util.Util;

/**
 * Shows the support team list, fetched as a JsonArray on every resume,
 * and a button to e-mail support.
 */
public class SupportFragment extends Fragment {
    private static final String TAG = "SupportFragment";

    @BindView(R.id.supportTeamRecyclerView)
    RecyclerView supportTeamRecyclerView;

    @BindView(R.id.email)
    View emailLayout;

    private SupportRecyclerAdapter supportRecyclerAdapter;
    private GoogleAnalyticsManager mGoogleAnalyticsManager;
    private Resources resources;
    @Override
    public View onCreateView(LayoutInflater mInflater, ViewGroup container, Bundle savedInstanceState) {
        View view;

        view = mInflater.inflate(R.layout.fragment_support, container, false);
        ButterKnife.bind(this, view);
        resources = getActivity().getResources();
        emailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is read at click time rather than captured when the listener is
                // created.
                Util.emailHandstandSupport(getActivity());
            }
        });

        supportTeamRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        this.supportRecyclerAdapter = new SupportRecyclerAdapter(getActivity());
        supportTeamRecyclerView.setAdapter(supportRecyclerAdapter);

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView and onResume in the fragment lifecycle, so onResume
        // can use the manager. The activity's application must be a HuntApplication, or the cast
        // throws.
        mGoogleAnalyticsManager = new GoogleAnalyticsManager(((HuntApplication) getActivity().getApplication()));
    }

    @Override
    public void onResume() {
        super.onResume();
        mGoogleAnalyticsManager.addScreenName("Support");

        // A new request is sent on every resume, so returning to the screen refreshes the list.
        NetworkController.getSupport(getActivity(), new JsonArrayRequestListener() {
            @Override
            public void onResponse(JSONArray jsonArray) {
                Log.d(TAG, "Fetched support list, size: "+jsonArray.length());
                List<Support> supportList = new ArrayList<>();

                for (int i = 0; i < jsonArray.length(); i++) {
                    // optJSONObject returns null for an element that is not an object, and that
                    // null is passed on to parseSupport. The list is built in full before the
                    // adapter is touched.
                    Support support = ParsingUtils.parseSupport(jsonArray.optJSONObject(i));
                    supportList.add(support);
                }
                // Clearing before adding replaces the previous fetch instead of appending to it,
                // so repeated resumes do not duplicate entries.
                supportRecyclerAdapter.clear();
                supportRecyclerAdapter.addAll(supportList);
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.d(TAG, "Error retrieving support!");
            }

        });
    }
}
