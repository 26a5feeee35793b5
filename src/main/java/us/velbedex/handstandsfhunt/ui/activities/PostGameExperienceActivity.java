/*
 * Drives a post-game screen where the player picks a background photo for a recap view, sets an
 * overlay level with a slider, shows or hides team members, and shares a screenshot of the recap.
 * The showingGallery and showingTeams flags hold which mode the screen is in, and the toggle
 * methods flip them together with the matching visibilities and icons. A photo choice comes either
 * from the adapter callback or from the system picker result. Both routes set the recap background
 * and record in fromGallery whether the image is local. Sharing runs shareClicked, then
 * takeScreenshot, then shareScreenshot: it captures the recap view, saves it to MediaStore, opens
 * a share chooser and uploads the file when its path resolves to an existing file.
 */
package us.velbedex.handstandsfhunt.ui.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.github.inflationx.calligraphy3.CalligraphyUtils;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import java.io.File;
import java.util.List;

import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.api.NetworkController;
import us.velbedex.handstandsfhunt.ui.adapters.PhotoChooserAdapter;
import us.velbedex.handstandsfhunt.ui.view.GameEndRecapView;
import us.velbedex.handstandsfhunt.ui.view.ItemDecorationAlbumColumns;
import us.velbedex.handstandsfhunt.util.DisplayUtils;
import us.velbedex.handstandsfhunt.util.ImageFilePath;
import us.velbedex.handstandsfhunt.util.PhotoUtils;
import us.velbedex.handstandsfhunt.util.RealmUtils;
import us.velbedex.handstandsfhunt.util.Util;

public class PostGameExperienceActivity extends AppCompatActivity implements View.OnClickListener, PhotoChooserAdapter.ImageSelectedListener {

    /**
     * Request code that onActivityResult matches to recognise the result of the picker started in
     * doSelectPicture.
     */
    private static final int PICK_IMAGE_REQUEST = 2;

    @BindView(R.id.greatGame)
    TextView greatGame;

    @BindView(R.id.postGameExperienceBanner)
    View postGameExperienceBanner;

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @BindView(R.id.gameEndRecapView)
    GameEndRecapView gameEndRecapView;

    @BindView(R.id.closeGallery)
    TextView closeGallery;

    @BindView(R.id.alphaSeekBar)
    SeekBar seekBar;

    @BindView(R.id.dismissButton)
    TextView dismissButton;

    @BindView(R.id.galleryButton)
    ImageView galleryButton;

    @BindView(R.id.showHideTeamButton)
    ImageView showHideTeamButton;

    @BindView(R.id.bottomButtons)
    View bottomButtons;

    @BindView(R.id.photoChooserRecycler)
    RecyclerView photoChooserRecycler;

    @BindView(R.id.shareButton)
    Button shareButton;

    @BindView(R.id.progress)
    ProgressBar progressBar;

    /**
     * Changed only by toggleTeamMembers; true pairs with the selected team icon and false with the
     * deselected one.
     */
    private boolean showingTeams = true;

    /**
     * Changed only by toggleGalleryButton; while true, back and dismiss close the gallery instead
     * of leaving the screen.
     */
    private boolean showingGallery = false;

    private PhotoChooserAdapter photoChooserAdapter;

    /**
     * onCreate may append to this list, so the list RealmUtils returns must accept add.
     */
    private List<String> images;

    /**
     * Passed with the upload in shareScreenshot. It is true after a picker result or when the
     * selected URL names an existing file, and false for any other selection.
     */
    private boolean fromGallery;

    static {
        // Runs once when the class loads, before any onCreate, so AppCompat can load vector
        // drawables from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_post_game_experience);

        // Must follow setContentView so the bound views exist; every @BindView field is null until
        // this call.
        ButterKnife.bind(this);

        Typeface typeface = TypefaceUtils.load(getAssets(),
                getResources().getString(R.string.font_nunito_bold));
        CalligraphyUtils.applyFontToTextView(greatGame, typeface);

        dismissButton.setOnClickListener(this);
        showHideTeamButton.setOnClickListener(this);
        galleryButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        closeGallery.setOnClickListener(this);
        // Tints the seek bar's progress drawable with white using multiply blending.
        seekBar.getProgressDrawable().setColorFilter(getResources().getColor(android.R.color.white), PorterDuff.Mode.MULTIPLY);

        // Runs before the listener fires for the first time, so the recap overlay already matches
        // the slider's starting progress.
        setupSeekbar();

        // A tap on the recap image opens or closes the gallery, and the recap's own share action
        // runs the same capture path as shareButton.
        gameEndRecapView.setImageClickedListener(new GameEndRecapView.ImageClickedListener() {
            @Override
            public void onImageClicked() {
                toggleGalleryButton();
            }

            @Override
            public void onShareClicked() {
                shareClicked();
            }
        });

        images = RealmUtils.getImageUrlsOfCompletedPhotoRiddles();

        // The stored last photo is added only when it is non-empty and not already listed, so the
        // chooser never shows it twice.
        if (!TextUtils.isEmpty(Util.getLastPostGamePhotoUrl())) {
            String lastPhoto = Util.getLastPostGamePhotoUrl();
            if (!images.contains(lastPhoto)) {
                images.add(lastPhoto);
            }
        }

        // Integer division gives one cell width per grid column, for example a 1080 px screen
        // gives 360 px cells.
        int imageWidth = DisplayUtils.getScreenWidth() / 3;
        photoChooserAdapter = new PhotoChooserAdapter(images, imageWidth, this, true, -1);

        GridLayoutManager glm = new GridLayoutManager(this, 3);
        photoChooserRecycler.setLayoutManager(glm);
        photoChooserRecycler.setAdapter(photoChooserAdapter);

        // A 2 dp gap is converted to pixels for the three-column spacing decoration, matching the
        // span count of 3 above.
        int spacing = (int) DisplayUtils.convertDpToPixel(2, this);
        photoChooserRecycler.addItemDecoration(new ItemDecorationAlbumColumns(spacing, 3));
    }

    private void setupSeekbar() {
        Drawable thumb = getResources().getDrawable(R.drawable.ic_pge_slider);
        seekBar.setThumb(thumb);

        // Progress over 100 gives the overlay alpha, for example progress 40 gives 0.4. The float
        // cast matters because integer division would give 0.
        float alpha = (float) seekBar.getProgress() / 100;
        gameEndRecapView.updateAlphaOverlay(alpha);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                float alpha = (float) progress / 100;
                gameEndRecapView.updateAlphaOverlay(alpha);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // galleryButton and closeGallery both toggle, so one flag decides whether they open or
        // close. Dismiss goes through onBackPressed, so it also closes the gallery first.
        switch (v.getId()) {
            case R.id.galleryButton:
                toggleGalleryButton();
                break;
            case R.id.closeGallery:
                toggleGalleryButton();
                break;
            case R.id.shareButton:
                shareClicked();
                break;
            case R.id.showHideTeamButton:
                toggleTeamMembers();
                break;
            case R.id.dismissButton:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The first back press only leaves gallery mode, and a second one finishes the activity.
        if (showingGallery) {
            toggleGalleryButton();
        } else {
            // The recap view is told it is dismissed before super finishes the activity.
            gameEndRecapView.onViewDismissed();
            super.onBackPressed();
        }
    }

    private void toggleTeamMembers() {
        if (showingTeams) {
            gameEndRecapView.hideTeamMembers();
            showingTeams = false;
            showHideTeamButton.setImageResource(R.drawable.ic_pge_show_team_deselected);
        } else {
            gameEndRecapView.showTeamMembers();
            showingTeams = true;
            showHideTeamButton.setImageResource(R.drawable.ic_pge_show_team_selected);
        }
    }

    /**
     * Each branch flips showingGallery and sets all six related views as a set. Gallery mode shows
     * the recycler, seek bar and close control and hides the banner and bottom buttons, and the
     * other branch reverses every one of them.
     */
    private void toggleGalleryButton() {
        if (!showingGallery) {
            postGameExperienceBanner.setVisibility(View.GONE);
            galleryButton.setImageResource(R.drawable.ic_pge_photo_selected);
            showingGallery = true;

            photoChooserRecycler.setVisibility(View.VISIBLE);
            bottomButtons.setVisibility(View.GONE);
            seekBar.setVisibility(View.VISIBLE);
            closeGallery.setVisibility(View.VISIBLE);
        } else {
            postGameExperienceBanner.setVisibility(View.VISIBLE);
            galleryButton.setImageResource(R.drawable.ic_pge_photo_deselected);
            showingGallery = false;

            photoChooserRecycler.setVisibility(View.GONE);
            bottomButtons.setVisibility(View.VISIBLE);
            seekBar.setVisibility(View.GONE);
            closeGallery.setVisibility(View.GONE);
        }
    }

    @Override
    public void onImageSelected(String url) {
        // The literal "gallery" is treated as a request to open the system picker, not as a photo
        // URL; url must be non-null here.
        if (url.equals("gallery")) {
            openGallery();
        } else {
            gameEndRecapView.updateBackgroundImage(url);
            // A URL that names an existing file on disk counts as a gallery photo, while anything
            // else, such as a remote URL, sets fromGallery to false.
            File f = new File(url);
            if (f.exists()) {
                fromGallery = true;
            } else {
                fromGallery = false;
            }
        }
    }

    private void openGallery() {
        doSelectPicture();
    }

    private void doSelectPicture() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select picture from gallery"), PICK_IMAGE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick or any other request code is ignored, leaving the background and
        // fromGallery as they were.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK) {
            String path = ImageFilePath.getPath(this, data.getData());
            gameEndRecapView.updateBackgroundImage(path);
            // The picked path also goes into the adapter so it can be chosen again from the grid.
            photoChooserAdapter.addImage(path);
            fromGallery = true;
        }
    }

    private void shareClicked() {
        // The recap's share button is hidden so it stays out of the screenshot, and shareButton is
        // disabled against repeat taps. Both are restored on the failure path in takeScreenshot or
        // after the chooser starts.
        gameEndRecapView.hideShareButton();
        progressBar.setVisibility(View.VISIBLE);
        shareButton.setClickable(false);

        takeScreenshot();
    }

    private void takeScreenshot() {
        // The drawing cache is enabled only around the capture and is disabled right after the
        // bitmap is created.
        gameEndRecapView.setDrawingCacheEnabled(true);

        String title = "Handstand";
        String description = "What a day!";

        // Get Bitmap
        Bitmap bitmap = Bitmap.createBitmap(gameEndRecapView.getDrawingCache());

        // Disable image cache
        gameEndRecapView.setDrawingCacheEnabled(false);

        // Insert into MediaStore.
        String screenshotPath = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, title, description);
        // insertImage returns null when saving fails; the UI is restored and nothing is shared or
        // uploaded.
        if (screenshotPath == null) {
            gameEndRecapView.showShareButton();
            progressBar.setVisibility(View.GONE);
            shareButton.setClickable(true);
            return;
        }
        shareScreenshot(screenshotPath);
    }

    private void shareScreenshot(String screenshotPath) {
        // The string returned by insertImage is parsed as the stream URI for the share intent.
        Uri imageUri = Uri.parse(screenshotPath);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        shareIntent.setType("image/*");
        startActivity(Intent.createChooser(shareIntent, "Share Image"));

        // startActivity returns at once, so the controls are restored while the chooser is still
        // open, not after sharing completes.
        gameEndRecapView.showShareButton();
        progressBar.setVisibility(View.GONE);
        shareButton.setClickable(true);

        // The saved image's URI is resolved to a file path, and the upload happens only when that
        // file exists, carrying the current fromGallery value.
        String realPath = getRealPathFromURI(imageUri);
        File imageFile = new File(realPath);
        if (imageFile.exists()) {
            NetworkController.uploadPostGamePhoto(this, imageFile, fromGallery);
        }
    }

    /**
     * Public wrapper that resolves a content URI to a path through PhotoUtils; shareScreenshot
     * uses it to find the saved screenshot.
     */
    public String getRealPathFromURI(Uri contentUri) {
        return PhotoUtils.getImagePathFromURI(this, contentUri);
    }
}
