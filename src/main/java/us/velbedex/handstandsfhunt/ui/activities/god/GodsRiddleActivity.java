/*
 * Shows the stored answers for a riddle or a sequential riddle. The item is chosen by string
 * extras on the launching intent and loaded by id through RealmUtils. A plain riddle fills every
 * text field, and tapping its location row opens a map at the answer coordinates. A sequential
 * riddle fills only the name, clue and answer. If neither id finds an item, a toast appears and
 * the activity closes.
 */
package us.velbedex.handstandsfhunt.ui.activities.god;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Locale;

import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.models.Riddle;
import us.velbedex.handstandsfhunt.models.SequentialRiddle;
import us.velbedex.handstandsfhunt.util.RealmUtils;

public class GodsRiddleActivity extends AppCompatActivity {

    // region Butterknife Fields
    @BindView(R.id.riddleName) TextView riddleName;
    @BindView(R.id.locationAnswer) TextView locationAnswer;
    @BindView(R.id.riddleCode) TextView riddleCode;
    @BindView(R.id.riddleAnswer) TextView riddleAnswer;
    @BindView(R.id.locationLayout) View locationLayout;
    @BindView(R.id.riddleLatitude) TextView riddleLatitude;
    @BindView(R.id.riddleLongitude) TextView riddleLongitude;
    @BindView(R.id.riddleSolvedCount) TextView riddleSolvedCount;
    // endregion

    String riddleId;
    Riddle riddle;

    String sequentialRiddleId;
    SequentialRiddle sequentialRiddle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gods_riddle);
        ButterKnife.bind(this);

        // Becomes true only when a lookup returns an item; a missing or empty id, or an id with no
        // stored item, leaves it false.
        boolean foundGameToSetup = false;
        riddleId = getIntent().getStringExtra("riddleId");
        if (!TextUtils.isEmpty(riddleId)) {
            riddle = RealmUtils.getItemById(Riddle.class, riddleId);
            if (riddle != null) {
                setupRiddleView();
                foundGameToSetup = true;
            }
        }

        // The two extras are checked separately. If both find an item, the sequential setup runs
        // second and overwrites the name, location and answer texts. The code, coordinates and
        // solved count still come from the plain riddle.
        sequentialRiddleId = getIntent().getStringExtra("sequentialRiddleId");
        if (!TextUtils.isEmpty(sequentialRiddleId)) {
            sequentialRiddle = RealmUtils.getItemById(SequentialRiddle.class, sequentialRiddleId);
            if (sequentialRiddle != null) {
                setupSequentialGameView();
                foundGameToSetup = true;
            }
        }

        if (!foundGameToSetup) {
            Toast.makeText(this, "Couldn't find riddle or sequential riddle", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void setupRiddleView() {
        riddleName.setText("Name: " + riddle.getName());

        locationAnswer.setText("Location: " + riddle.getRiddleLocationName());
        riddleCode.setText("Code: " + riddle.getAnswerCode());
        riddleAnswer.setText("Text Answer: " + riddle.getAnswerText());

        riddleLatitude.setText("Lat: " + riddle.getAnswerLatitude());
        riddleLongitude.setText("Long: " + riddle.getAnswerLongitude());

        riddleSolvedCount.setText("Solved Count: " + riddle.getNumTimesSolved());

        // The handler reads the riddle field when the row is tapped, not when the listener is
        // created.
        locationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses "Answer" as the map pin label when the riddle has no location name.
                String locationTitle = TextUtils.isEmpty(riddle.getRiddleLocationName()) ? "Answer" : riddle.getRiddleLocationName();
                // Locale.ENGLISH keeps a dot as the decimal separator, and %f prints six decimals.
                // For example, latitude 40.5 and longitude -74.25 with the fallback label give
                // "geo:40.500000,-74.250000?q=40.500000,-74.250000(Answer)", which puts a labelled
                // pin at the point the map centres on.
                String geoUri = String.format(
                                                 Locale.ENGLISH,
                                                 "geo:%f,%f?q=%f,%f(%s)",
                                                 riddle.getAnswerLatitude(),
                                                 riddle.getAnswerLongitude(),
                                                 riddle.getAnswerLatitude(),
                                                 riddle.getAnswerLongitude(),
                                                 locationTitle
                );

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(geoUri));
                startActivity(intent);
            }
        });
    }

    /**
     * The code, coordinate and solved-count views keep whatever the layout shows, and the location
     * row gets no click handler.
     */
    private void setupSequentialGameView() {
        riddleName.setText("Name: " + sequentialRiddle.realmGet$name());
        locationAnswer.setText("Clue: " + sequentialRiddle.realmGet$content());
        riddleAnswer.setText("Answer: " + sequentialRiddle.realmGet$textAnswer());
    }

}
