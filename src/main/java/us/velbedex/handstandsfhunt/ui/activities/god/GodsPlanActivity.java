/*
 * Shows two checkboxes that switch boolean flags stored in the "TheHunt" shared preferences.
 * Static readers let other code check those flags without an instance of this class. onCreate
 * binds the views and attaches listeners, then replays the stored state through the same turn-on
 * and turn-off methods, so each checkbox matches its preference. The methods keep one rule:
 * all-riddles-correct is on only while god mode is on. Enabling it also enables god mode, and
 * disabling god mode also disables it.
 */
package us.velbedex.handstandsfhunt.ui.activities.god;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import us.velbedex.handstandsfhunt.HuntApplication;
import us.velbedex.handstandsfhunt.R;

public class GodsPlanActivity extends AppCompatActivity {

    // region Butterknife Fields
    @BindView(R.id.godMode) CheckBox godMode;
    @BindView(R.id.allRiddlesCorrect) CheckBox allRiddlesCorrect;
    // endregion

    private static final String godModeOn = "godModeOn";
    private static final String allRiddlesCorrectOn = "allRiddlesCorrectOn";

    SharedPreferences sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gods_plan);
        ButterKnife.bind(this);

        // Opens the same preference file that isGodModeOn and isAllRiddlesCorrectOn read through
        // the application context.
        sp = HuntApplication.appContext.getSharedPreferences("TheHunt", MODE_PRIVATE);

        godMode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    turnGodModeOn();
                } else {
                    turnGodModeOff();
                }
            }
        });

        allRiddlesCorrect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    turnAllRiddlesCorrectOn();
                } else {
                    turnAllRiddlesCorrectOff();
                }
            }
        });

        // This runs after the listeners are attached, so setChecked here can fire them. The nested
        // call only sets the same value again, and CompoundButton reports only real changes, so
        // the callbacks stop there.
        if (isGodModeOn()) {
            turnGodModeOn();
        } else {
            turnGodModeOff();
        }

        // God mode is restored first, so a stored all-riddles value of true afterwards leaves both
        // boxes checked.
        if (isAllRiddlesCorrectOn()) {
            turnAllRiddlesCorrectOn();
        } else {
            turnAllRiddlesCorrectOff();
        }
    }

    private void turnGodModeOn() {
        godMode.setChecked(true);
        sp.edit().putBoolean(godModeOn, true).apply();
    }

    private void turnGodModeOff() {
        godMode.setChecked(false);
        sp.edit().putBoolean(godModeOn, false).apply();
        // Clearing god mode also clears all-riddles-correct, so that flag never stays on alone.
        turnAllRiddlesCorrectOff();
    }

    private void turnAllRiddlesCorrectOn() {
        // Turning on all-riddles-correct also turns god mode on, in both the view and the
        // preferences.
        godMode.setChecked(true);
        allRiddlesCorrect.setChecked(true);
        sp.edit().putBoolean(godModeOn, true).apply();
        sp.edit().putBoolean(allRiddlesCorrectOn, true).apply();
    }

    private void turnAllRiddlesCorrectOff() {
        allRiddlesCorrect.setChecked(false);
        sp.edit().putBoolean(allRiddlesCorrectOn, false).apply();
    }

    /**
     * Returns false when the key has never been written.
     */
    public static boolean isGodModeOn() {
        return HuntApplication.appContext.getSharedPreferences("TheHunt", MODE_PRIVATE).getBoolean(godModeOn, false);
    }

    public static boolean isAllRiddlesCorrectOn() {
        return HuntApplication.appContext.getSharedPreferences("TheHunt", MODE_PRIVATE).getBoolean(allRiddlesCorrectOn, false);
    }
}
