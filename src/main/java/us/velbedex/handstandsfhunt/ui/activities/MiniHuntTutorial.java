/*
 * Inflates activity_mini_hunt_tutorial through a ViewPump-wrapped context and keeps no state; the
 * button handler is its only behaviour.
 */
package us.velbedex.handstandsfhunt.ui.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import us.velbedex.handstandsfhunt.R;

/**
 * Static explainer of how mini hunts work. "Got it" closes it and returns to the previous screen.
 */
public class MiniHuntTutorial extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mini_hunt_tutorial);

        findViewById(R.id.btn_got_it).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes without setResult, so a caller that used startActivityForResult
                // receives RESULT_CANCELED.
                finish();
            }
        });
    }
}
