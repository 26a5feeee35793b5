/*
 * Handles an incoming deep link. A logged-in user with a team id other than "-1" whose link has an
 * "invitation" query parameter gets an invitation created on the server and then goes to the main
 * activity. Any other link with data is loaded in this screen's WebView, and a missing intent or
 * missing data goes straight to the main activity.
 */
package us.velbedex.handstandsfhunt.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import org.json.JSONObject;

import timber.log.Timber;

import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.api.JsonObjectRequestListener;
import us.velbedex.handstandsfhunt.api.NetworkController;
import us.velbedex.handstandsfhunt.util.Util;

public class ShareInvitationActivity extends AppCompatActivity {

    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.progress)
    ProgressBar progressBar;

    private Resources resources;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so ViewPump interceptors apply to views inflated by this
        // activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_invitation);
        ButterKnife.bind(this);

        resources = getResources();

        Intent intent = getIntent();
        if (intent != null) {
            Uri uri = intent.getData();
            if (uri != null) {
                // Both conditions must hold; a team id of "-1" or a logged-out user shows the link
                // in the WebView instead.
                if (!Util.getTeamId(this).equals("-1") && Util.getLoggedIn(this)) {
                    String inviteHash = uri.getQueryParameter("invitation");
                    if (!TextUtils.isEmpty(inviteHash)) {
                        createInvitationOnServer(inviteHash);
                    } else {
                        launchWebBrowser(uri);
                    }
                } else {
                    launchWebBrowser(uri);
                }
            } else {
                startMainActivity();
            }
        } else {
            startMainActivity();
        }
    }

    private void createInvitationOnServer(String inviteHash) {
        // Success and error both lead to the main activity, so the user leaves this screen either
        // way; the response body is not read.
        NetworkController.createInvitationWithInviteHash(this, inviteHash, new JsonObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                Timber.d("Invitation successfully created from deeplink.");
                startMainActivity();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                Timber.d("Error creating invitation from deeplink.");
                startMainActivity();
            }
        });
    }

    private void startMainActivity() {
        Intent intent = Util.getMainActivityIntent(ShareInvitationActivity.this);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so back from the main activity does
        // not return here.
        finish();
    }

    private void launchWebBrowser(Uri uri) {
        // Swaps the progress bar for the WebView, which then loads the full deep-link URL.
        webView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        webView.loadUrl(uri.toString());
        Timber.d("Launching web browser from deeplink - " + uri.toString());
    }
}
