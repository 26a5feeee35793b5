/*
 * Lists jabbers stored in the local Realm database, newest first, and shows a status message when
 * there are none or when loading fails. On each resume it registers a Realm change listener if
 * none is active, shows the stored rows at once, and asks the server for jabbers. It redraws when
 * the response arrives and when the stored set changes. Two Realm instances are kept:
 * listenerRealm owns the watched results from resume to stop, and listRealm backs the objects the
 * adapter currently holds until the next redraw or destroy.
 */
package us.velbedex.handstandsfhunt.ui.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;

import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.Realm;
import io.realm.RealmResults;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;

import us.velbedex.handstandsfhunt.GoogleAnalyticsManager;
import us.velbedex.handstandsfhunt.HuntApplication;
import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.api.JsonArrayRequestListener;
import us.velbedex.handstandsfhunt.api.NetworkController;
import us.velbedex.handstandsfhunt.api.NetworkManager;
import us.velbedex.handstandsfhunt.models.Jabber;
import us.velbedex.handstandsfhunt.ui.adapters.JabbersRecyclerAdapter;
import us.velbedex.handstandsfhunt.util.TimeUtils;

public class JabberFragment extends Fragment {
    private GoogleAnalyticsManager mGoogleAnalyticsManager;

    private RecyclerView jabbersList;
    private TextView statusText;
    private JabbersRecyclerAdapter jabbersRecyclerAdapter;
    private Resources res;
    private Realm listenerRealm;
    private RealmResults<Jabber> storedJabbers;
    private Realm listRealm;

    /**
     * Kept across onCreateView calls, so a recreated view hierarchy reuses the same inflated
     * layout and its children.
     */
    View view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGoogleAnalyticsManager = new GoogleAnalyticsManager((HuntApplication) getActivity().getApplication());
        res = getResources();
    }

    @Override
    public void onResume() {
        super.onResume();

        mGoogleAnalyticsManager.addScreenName("Jabber");

        // A null storedJabbers means no listener is registered, which holds on the first resume
        // and after every onStop.
        if (storedJabbers == null) {
            listenerRealm = Realm.getInstance(HuntApplication.realmConfig);
            storedJabbers = listenerRealm.where(Jabber.class).findAll();
            // Registered on resume unless already registered; onStop removes it again.
            storedJabbers.addChangeListener(orderedRealmCollectionChangeListener);
        }

        NetworkController.requestJabbers(getActivity(), false, new JsonArrayRequestListener() {
            @Override
            public void onResponse(JSONArray response) {
                showJabbers();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                showJabbersError();
            }
        });

        // Draws the stored rows right away instead of waiting for the request to finish.
        showJabbers();
    }

    @Override
    public void onStop() {
        if (storedJabbers != null) {
            storedJabbers.removeChangeListener(orderedRealmCollectionChangeListener);
            // Nulling it lets the next onResume open a fresh Realm and register again.
            storedJabbers = null;
            listenerRealm.close();
            listenerRealm = null;
        }

        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The list Realm stays open through onStop because the adapter's entries belong to it; it
        // is closed only here or on the next redraw.
        if (listRealm != null) {
            listRealm.close();
            listRealm = null;
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_jabber, container, false);
        }

        jabbersList = view.findViewById(R.id.notifications_list);
        statusText = view.findViewById(R.id.status_text);

        return view;
    }

    private OrderedRealmCollectionChangeListener<RealmResults<Jabber>> orderedRealmCollectionChangeListener = new OrderedRealmCollectionChangeListener<RealmResults<Jabber>>() {
        @Override
        public void onChange(RealmResults<Jabber> jabbers, OrderedCollectionChangeSet changeSet) {
            showJabbers();
        }
    };

    /**
     * Rebuilds the whole list from a fresh query on each call rather than applying a change set.
     */
    public void showJabbers() {
        // Copy the results into a plain list
        final List<Jabber> jabbers = new ArrayList<>();
        Realm realm = Realm.getInstance(HuntApplication.realmConfig);
        RealmResults<Jabber> jabberResults = realm.where(Jabber.class).findAll();
        for (Jabber jabber : jabberResults) {
            jabbers.add(jabber);
        }
        // The previous instance is closed only after the new one has been opened and queried. The
        // new one is kept open because the copied entries are still live Realm objects, which stop
        // working once their Realm closes.
        if (listRealm != null) {
            listRealm.close();
        }
        listRealm = realm;

        // Sort jabbers so most recently updated ones are on top
        final SimpleDateFormat df = TimeUtils.getHandstandDateFormat();

        // Newest first. With d1 = 2000 and d2 = 1000, j1 sorts before j2. A null updatedAt sorts
        // ahead of a dated one, and two nulls compare as equal. Dates that fail to parse sort
        // last and compare as equal to each other.
        Collections.sort(jabbers, new Comparator<Jabber>() {
            public int compare(Jabber j1, Jabber j2) {
                // Long.compare is used instead of subtracting the keys, which could overflow with
                // the Long.MAX_VALUE and Long.MIN_VALUE sentinels.
                return Long.compare(updatedTime(j2, df), updatedTime(j1, df));
            }
        });


        // With no stored jabbers the list is hidden and the empty message shown; an existing
        // adapter keeps its old rows.
        if (jabbers.size() > 0) {
            jabbersList.setVisibility(View.VISIBLE);
            statusText.setVisibility(View.GONE);
            // set up the RecyclerView
            if (jabbersRecyclerAdapter == null) {
                // The first non-empty result creates the adapter and layout manager; later ones
                // replace the adapter's contents in place.
                jabbersRecyclerAdapter = new JabbersRecyclerAdapter(jabbers, this);
                jabbersList.setLayoutManager(new LinearLayoutManager(getActivity()));
                jabbersList.setAdapter(jabbersRecyclerAdapter);
            } else {
                jabbersRecyclerAdapter.clear();
                jabbersRecyclerAdapter.addAll(jabbers);
            }
        } else {
            setStatusText(res.getString(R.string.no_notifications_message));
        }
    }

    private static long updatedTime(Jabber jabber, SimpleDateFormat df) {
        if (jabber.getUpdatedAt() == null) {
            return Long.MAX_VALUE;
        }
        try {
            return df.parse(jabber.getUpdatedAt()).getTime();
        } catch (ParseException pe) {
            return Long.MIN_VALUE;
        }
    }

    private void setStatusText(String message) {
        jabbersList.setVisibility(View.GONE);
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(message);
    }

    public void showJabbersError() {
        // Picks the generic or the offline error message by current connectivity; in both cases
        // the list is hidden.
        if (NetworkManager.isOnline()) {
            setStatusText(res.getString(R.string.notifications_error_message));
        } else {
            setStatusText(res.getString(R.string.notifications_error_message_offline));
        }
    }
}
