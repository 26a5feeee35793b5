/*
 * Screen for editing a game-end recap: a two-tab switch shows either a three-column grid of
 * completed photo riddle images or a stats panel. Picking an image replaces the recap view's
 * background. onCreate binds the views and wires the tab buttons, onResume builds the grid fresh,
 * and the adapter reports picks back through onImageSelected.
 */
package us.velbedex.handstandsfhunt.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.ui.adapters.PhotoChooserAdapter;
import us.velbedex.handstandsfhunt.ui.view.GameEndRecapView;
import us.velbedex.handstandsfhunt.util.DisplayUtils;
import us.velbedex.handstandsfhunt.util.RealmUtils;

public class GameEndRecapEditActivity extends AppCompatActivity implements PhotoChooserAdapter.ImageSelectedListener {
    @BindView(R.id.gameEndRecapView)
    GameEndRecapView gameEndRecapView;
    @BindView(R.id.photoChooserRecycler)
    RecyclerView photoChooserRecycler;
    @BindView(R.id.statsLayout)
    View statsLayout;
    @BindView(R.id.photosChooser)
    Button photoChooserButton;
    @BindView(R.id.statsChooser)
    Button statsChooserButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_end_recap_edit);
        // Must follow setContentView, since binding looks up the ids in the layout just set.
        ButterKnife.bind(this);

        photoChooserButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPhotoButtonClicked();
            }
        });

        statsChooserButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onStatsButtonClicked();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cell width is a third of the screen to match the three grid columns; for example, a
        // width of 1080 gives cells of 360.
        int width = DisplayUtils.getScreenWidth() / 3;
        // A new adapter is built on every resume, so the image list is read again from Realm each
        // time the screen comes back to the front.
        PhotoChooserAdapter adapter = new PhotoChooserAdapter(RealmUtils.getImageUrlsOfCompletedPhotoRiddles(),
                width, this, true, -1);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        photoChooserRecycler.setLayoutManager(gridLayoutManager);
        photoChooserRecycler.setAdapter(adapter);
    }

    private void onPhotoButtonClicked() {
        // Returning when the grid is already shown makes a repeat tap do nothing. Otherwise this
        // tab turns white, the other turns grey, and the stats panel is hidden with GONE so it
        // takes no space.
        if (photoChooserRecycler.getVisibility() == View.VISIBLE) {
            return;
        }

        photoChooserButton.setTextColor(getResources().getColor(android.R.color.white));
        photoChooserRecycler.setVisibility(View.VISIBLE);

        statsChooserButton.setTextColor(getResources().getColor(R.color.grey_light));
        statsLayout.setVisibility(View.GONE);
    }

    private void onStatsButtonClicked() {
        // Mirror of onPhotoButtonClicked with the roles swapped.
        if (statsLayout.getVisibility() == View.VISIBLE) {
            return;
        }

        statsChooserButton.setTextColor(getResources().getColor(android.R.color.white));
        statsLayout.setVisibility(View.VISIBLE);

        photoChooserButton.setTextColor(getResources().getColor(R.color.grey_light));
        photoChooserRecycler.setVisibility(View.GONE);
    }

    @Override
    public void onImageSelected(String imageUrl) {
        // The string "gallery" is not treated as an image url, so the background stays as it was.
        if (!imageUrl.equals("gallery")) {
            gameEndRecapView.updateBackgroundImage(imageUrl);
        }
    }
}
