/*
 * Shows one jabber, looked up in Realm by the id in the EXTRA_ID intent extra. It displays the
 * title, the time elapsed since the last update, the linkified message and a 200dp circular image
 * that opens full screen when tapped. Viewing the jabber marks it as read in a write transaction.
 * The Realm opened in onCreate stays open until onDestroy, because the click listeners read the
 * managed jabber later.
 */
package us.velbedex.handstandsfhunt.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import io.realm.Realm;

import us.velbedex.handstandsfhunt.HuntApplication;
import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.models.Jabber;
import us.velbedex.handstandsfhunt.util.DisplayUtils;
import us.velbedex.handstandsfhunt.util.PhotoUtils;
import us.velbedex.handstandsfhunt.util.TimeUtils;
import us.velbedex.handstandsfhunt.util.Util;

/**
 * This activity shows the detail view for one Jabber object.
 */
public class JabberDetailActivity extends BaseActivity {
    /**
     * Intent extra key under which callers must put the id of the jabber to show.
     */
    public static final String EXTRA_ID = "jabber_id";

    /**
     * Opened in onCreate and closed in onDestroy; the managed jabber is only usable while it is
     * open.
     */
    private Realm realm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jabber_detail_activity);

        int statusBarHeight = Util.getStatusBarHeight(this);
        final View actionBarView = findViewById(R.id.action_bar);
        // Adds the status bar height to the existing top padding, so the action bar content sits
        // below the status bar.
        actionBarView.setPadding(actionBarView.getPaddingLeft(), actionBarView.getPaddingTop() + statusBarHeight, actionBarView.getPaddingRight(), actionBarView.getPaddingBottom());

        // hide menu button
        actionBarView.findViewById(R.id.action_bar_menu).setVisibility(View.GONE);

        String id = getIntent().getStringExtra(EXTRA_ID);
        realm = Realm.getInstance(HuntApplication.realmConfig);
        // If the id matches no stored jabber, the result is null, the views keep their layout
        // defaults and nothing is marked read.
        final Jabber jabber = realm.where(Jabber.class).equalTo("id", id).findFirst();
        TextView title = (TextView) findViewById(R.id.title);
        TextView time = (TextView) findViewById(R.id.time);
        SimpleDraweeView media = (SimpleDraweeView) findViewById(R.id.media);
        TextView message = (TextView) findViewById(R.id.message);

        if (jabber != null) {
            title.setText(jabber.getTitle());
            if (jabber.getUpdatedAt() != null) {
                time.setText(TimeUtils.formatTimeToElapsedString(jabber.getUpdatedAt()));
            } else {
                time.setText("");
            }
            message.setText(jabber.getMessage());
            Linkify.addLinks(message, Linkify.ALL);

            // A media URL containing .gif passes true as the fourth setCircleImage argument, while
            // the other branch passes false. Both branches open the same full-screen view on tap.
            if (jabber.getMediaUrl() != null && jabber.getMediaUrl().contains(".gif")) {
                PhotoUtils.setCircleImage(media, (int)DisplayUtils.convertDpToPixel(200f, this), jabber.getMediaUrl(), true, 0, R.color.white_default );
                media.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent fullscreenIntent = new Intent(JabberDetailActivity.this, MediaFullViewActivity.class);
                        // The URL is read when the image is tapped, not when the listener is set,
                        // so the Realm must still be open then.
                        fullscreenIntent.putExtra("url", jabber.getMediaUrl());
                        startActivity(fullscreenIntent);
                    }
                });
            } else {
                if (!isFinishing()) {
                    PhotoUtils.setCircleImage(media, (int) DisplayUtils.convertDpToPixel(200f, this), jabber.getMediaUrl(), false, 0, R.color.white_default);
                }
                media.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent fullscreenIntent = new Intent(JabberDetailActivity.this, MediaFullViewActivity.class);
                        fullscreenIntent.putExtra("url", jabber.getMediaUrl());
                        startActivity(fullscreenIntent);
                    }
                });
            }

            // setRead changes a managed object, so it runs inside a write transaction that is
            // committed before onCreate returns.
            realm.beginTransaction();
            jabber.setRead(true);
            realm.copyToRealmOrUpdate(jabber);
            realm.commitTransaction();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reports the screen name each time the screen becomes visible; mGoogleAnalyticsManager
        // comes from BaseActivity.
        mGoogleAnalyticsManager.addScreenName("Jabber detail");
    }

    @Override
    public void onDestroy() {
        // The null check covers a destroy that happens without the Realm having been opened.
        if (realm != null) {
            realm.close();
        }
        super.onDestroy();
    }
}
