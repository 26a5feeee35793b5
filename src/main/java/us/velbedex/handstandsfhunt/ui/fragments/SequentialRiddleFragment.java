/*
 * Shows one riddle of a sequential game, takes a text answer plus a camera photo when the riddle
 * demands one, and submits it online or records it offline. onCreate resolves the stored game, the
 * riddle's progress entry at the given position and the riddle definition from Realm, and
 * onCreateView either shows the solved state or wires the text watcher, Enter key and submit
 * button. The flags textEntered and photoTaken are set by the watcher and onActivityResult and
 * read by updateButtonIfNeeded and the key handler to decide when an answer may be sent. Offline,
 * the answer is checked locally and queued as pending requests in one Realm transaction; a correct
 * answer on either path ends with onRiddleSolved on the host activity, which must be a
 * SequentialRiddleGameActivity.
 */
package us.velbedex.handstandsfhunt.ui.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;

import io.realm.Realm;

import java.io.File;

import org.json.JSONObject;

import us.velbedex.handstandsfhunt.R;
import us.velbedex.handstandsfhunt.api.JsonObjectRequestListener;
import us.velbedex.handstandsfhunt.api.NetworkController;
import us.velbedex.handstandsfhunt.api.NetworkManager;
import us.velbedex.handstandsfhunt.api.request.PendingRequest;
import us.velbedex.handstandsfhunt.api.request.PendingSequentialGameRequest;
import us.velbedex.handstandsfhunt.api.request.PendingSequentialRiddleRequest;
import us.velbedex.handstandsfhunt.models.SequentialGame;
import us.velbedex.handstandsfhunt.models.SequentialRiddle;
import us.velbedex.handstandsfhunt.models.SolvedSequentialGame;
import us.velbedex.handstandsfhunt.models.SolvedSequentialRiddle;
import us.velbedex.handstandsfhunt.ui.activities.god.GodsPlanActivity;
import us.velbedex.handstandsfhunt.ui.activities.god.GodsRiddleActivity;
import us.velbedex.handstandsfhunt.ui.riddles.SequentialRiddleGameActivity;
import us.velbedex.handstandsfhunt.util.DisplayUtils;
import us.velbedex.handstandsfhunt.util.PhotoUtils;
import us.velbedex.handstandsfhunt.util.RealmUtils;
import us.velbedex.handstandsfhunt.util.TimeUtils;

public class SequentialRiddleFragment extends Fragment {

    @BindView(R.id.clueName)
    TextView clueName;

    @BindView(R.id.clueContent)
    TextView clueContent;

    @BindView(R.id.textAnswer)
    EditText ed_txt_answer;

    @BindView(R.id.btn_submit_answer)
    Button btn_submit_answer;

    @BindView(R.id.pictureLayout)
    FrameLayout pictureAnswerLayout;

    @BindView(R.id.takePictureButton)
    ImageView takePictureButton;

    @BindView(R.id.takenPictureView)
    SimpleDraweeView takenPictureView;

    @BindView(R.id.bothTextAndPhotoRequiredText)
    TextView bothTextAndPhotoRequiredText;

    private Handler handler;

    /**
     * Path of the last accepted photo; it feeds the preview and the gallery entry.
     */
    String mCurrentPhotoPath;
    /**
     * Request code passed to the camera intent and matched in onActivityResult.
     */
    static final int REQUEST_TAKE_PHOTO = 1;

    /**
     * Both flags start false, so the submit button starts gray until text, and a photo if
     * required, are present.
     */
    private boolean photoTaken;
    private boolean textEntered;
    private TextWatcher textwatcher_answer_ed;

    private String solvedSequentialGameId;
    /**
     * Index into the game's solvedSequentialRiddles list, not a riddle id.
     */
    private int solvedSequentialRiddlePosition;

    private SolvedSequentialGame solvedSequentialGame;
    private SolvedSequentialRiddle solvedSequentialRiddle;
    private SequentialRiddle sequentialRiddle;

    private File photoFile;
    /**
     * Capture targets are held here until the camera reports success, so a cancelled capture never
     * replaces the last accepted photoFile.
     */
    private File pendingPhotoFile;
    private String pendingPhotoPath;


    /**
     * Stores the game id and riddle position in fields and in the arguments; onCreate restores
     * them from the arguments and resolves the Realm objects from them.
     */
    public static SequentialRiddleFragment newInstance(String solvedSequentialGameId, int solvedSequentialRiddlePosition) {
        SequentialRiddleFragment sequentialRiddleFragment = new SequentialRiddleFragment();
        sequentialRiddleFragment.setSolvedSequentialGameId(solvedSequentialGameId);
        sequentialRiddleFragment.setSolvedSequentialRiddlePosition(solvedSequentialRiddlePosition);
        // The arguments bundle is kept when the system recreates the fragment, while the fields
        // set just above are not, so onCreate reads the bundle.
        Bundle args = new Bundle();
        args.putString("solvedSequentialGameId", solvedSequentialGameId);
        args.putInt("solvedSequentialRiddlePosition", solvedSequentialRiddlePosition);
        sequentialRiddleFragment.setArguments(args);
        return sequentialRiddleFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, the values set through the setters are used instead.
        if (getArguments() != null) {
            solvedSequentialGameId = getArguments().getString("solvedSequentialGameId");
            solvedSequentialRiddlePosition = getArguments().getInt("solvedSequentialRiddlePosition");
        }
        // onCreateView dereferences sequentialRiddle and solvedSequentialRiddle without checks, so
        // the id and position must resolve to existing Realm objects here.
        solvedSequentialGame = RealmUtils.getItemById(SolvedSequentialGame.class, solvedSequentialGameId);
        if (solvedSequentialGame != null) {
            solvedSequentialRiddle = solvedSequentialGame.realmGet$solvedSequentialRiddles().get(solvedSequentialRiddlePosition);
        }
        if (solvedSequentialRiddle != null) {
            sequentialRiddle = RealmUtils.getItemById(SequentialRiddle.class, solvedSequentialRiddle.realmGet$sequentialRiddleId());
        }
        handler = new Handler();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_sequential_riddle, container, false);
        ButterKnife.bind(this, rootView);

        clueName.setText(sequentialRiddle.realmGet$name());
        // God mode is checked once per view creation, so turning it on later has no effect until
        // the view is rebuilt.
        if (GodsPlanActivity.isGodModeOn()) {
            clueName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getActivity(), GodsRiddleActivity.class);
                    intent.putExtra("sequentialRiddleId", sequentialRiddle.realmGet$id());
                    startActivity(intent);
                }
            });
        }
        // Tapping the picture area opens the camera; setupSolvedLayout makes it non-clickable for
        // solved riddles.
        pictureAnswerLayout.setOnClickListener((View view) -> takePictureClicked());
        clueContent.setText(sequentialRiddle.realmGet$content());

        if (sequentialRiddle.realmGet$photoRequired()) {
            pictureAnswerLayout.setVisibility(View.VISIBLE);
            bothTextAndPhotoRequiredText.setVisibility(View.VISIBLE);
        } else {
            pictureAnswerLayout.setVisibility(View.GONE);
            bothTextAndPhotoRequiredText.setVisibility(View.GONE);
        }

        // A non-empty end time marks the riddle as solved, so no listeners are attached and the
        // button keeps only its solved label.
        if (!TextUtils.isEmpty(solvedSequentialRiddle.realmGet$endTime())) {
            setupSolvedLayout();
        } else {
            // Set Button and EditText
            textwatcher_answer_ed = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int count) {
                    // An empty field clears textEntered; otherwise the button turns blue at once,
                    // but updateButtonIfNeeded may set it back to gray, e.g. typing "a" with a
                    // required photo not yet taken ends gray.
                    if (charSequence.length() == 0) {
                        textEntered = false;
                        updateButtonIfNeeded();
                    } else {
                        btn_submit_answer.setBackground(getResources().getDrawable(R.drawable.round_corners_blue_btn));
                        textEntered = true;
                        updateButtonIfNeeded();
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            };
            ed_txt_answer.addTextChangedListener(textwatcher_answer_ed);

            // Acts on the Enter event whose action is not ACTION_DOWN, so one key press is handled
            // once. With text and no photo required it submits; with a required photo missing it
            // opens the camera; with both present it submits. Returning true consumes the event.
            ed_txt_answer.setOnKeyListener((android.view.View view, int keyCode, KeyEvent keyevent) -> {
                if (keyevent.getAction() != KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    //hide virtual keyboard
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
                    ed_txt_answer.clearFocus();
                    if (textEntered && !sequentialRiddle.realmGet$photoRequired()) {
                        submitAnswer();
                    } else {
                        if (!photoTaken && sequentialRiddle.realmGet$photoRequired()) {
                            takePhoto();
                        } else if (photoTaken && textEntered) {
                            submitAnswer();
                        }
                    }
                    return true;
                }
                return false;
            });

            // The listener is always set; updateButtonIfNeeded gates it by toggling clickability.
            btn_submit_answer.setOnClickListener((View v) -> submitAnswer());

            updateButtonIfNeeded();
        }

        return rootView;
    }

    /**
     * Shows the stored answer read-only instead of accepting input; for photo riddles it shows the
     * stored media URL as a 55dp square image in place of the camera icon.
     */
    private void setupSolvedLayout() {
        bothTextAndPhotoRequiredText.setVisibility(View.GONE);

        ed_txt_answer.setEnabled(false);
        ed_txt_answer.setClickable(false);
        ed_txt_answer.setText(solvedSequentialRiddle.realmGet$textAnswer());
        btn_submit_answer.setText(getResources().getString(R.string.riddle_solved));

        if (sequentialRiddle.realmGet$photoRequired()) {
            pictureAnswerLayout.setClickable(false);
            takePictureButton.setVisibility(View.GONE);
            // The dp-to-pixel conversion needs the activity, so the image is loaded only while the
            // fragment is attached.
            if (isAdded()) {
                int sizeInPx = (int) DisplayUtils.convertDpToPixel(55.0F, getActivity());
                PhotoUtils.setSquareImage(takenPictureView, sizeInPx, solvedSequentialRiddle.realmGet$mediaUrl(), true);
            }
        }
    }

    public void takePictureClicked() {
        takePhoto();
    }

    /**
     * Each call prepares a new file; a successful capture replaces photoFile and mCurrentPhotoPath.
     * The File is what gets submitted, the path drives the preview and gallery entry.
     */
    private void takePhoto() {
        Pair<File, String> createImageFilePair = PhotoUtils.createImageFile();
        // Kept as pending until onActivityResult confirms the capture.
        pendingPhotoFile = createImageFilePair.first;
        pendingPhotoPath = createImageFilePair.second;
        PhotoUtils.dispatchTakePictureIntent(this, pendingPhotoFile, REQUEST_TAKE_PHOTO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result promotes the pending file; on cancel photoTaken and the
        // previous photo stay as they were.
        if (requestCode == REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            photoFile = pendingPhotoFile;
            mCurrentPhotoPath = pendingPhotoPath;
            photoTaken = true;
            updateButtonIfNeeded();
            setPic();
            PhotoUtils.addPicToGallery(getActivity(), mCurrentPhotoPath);
        }
    }

    /**
     * Hides the camera icon and loads the new photo from mCurrentPhotoPath into the preview.
     */
    private void setPic() {
        takePictureButton.setVisibility(View.GONE);
        PhotoUtils.setPicToImageView(takenPictureView, mCurrentPhotoPath);
    }

    /**
     * Enables the button when text is present and either no photo is required or one has been
     * taken; every other combination gives gray and not clickable. Example: photo required, text
     * entered, no photo gives gray.
     */
    private void updateButtonIfNeeded() {
        if (textEntered && !sequentialRiddle.realmGet$photoRequired()) {
            btn_submit_answer.setBackground(getResources().getDrawable(R.drawable.round_corners_blue_btn));
            btn_submit_answer.setClickable(true);
        } else if (textEntered && photoTaken && sequentialRiddle.realmGet$photoRequired()) {
            btn_submit_answer.setBackground(getResources().getDrawable(R.drawable.round_corners_blue_btn));
            btn_submit_answer.setClickable(true);
        } else {
            btn_submit_answer.setBackground(getResources().getDrawable(R.drawable.round_corners_gray));
            btn_submit_answer.setClickable(false);
        }
    }

    private void submitAnswer() {
        // The offline path runs only when the device is offline and the current event allows
        // offline mode; otherwise the request goes to the network even when offline.
        if (!NetworkManager.isOnline() && RealmUtils.getCurrentEvent().isOfflineModeActive()) {
            // User is offline but supported. Answer offline.
            String photoPath = photoFile == null ? "" : photoFile.getAbsolutePath();
            handleOfflineAnswer(ed_txt_answer.getText().toString().trim(), photoPath);
        } else {
            // The text is trimmed before sending, and photoFile is passed as is, so it is null
            // when no photo was taken.
            NetworkController.solveSequentialRiddle(getActivity(), solvedSequentialRiddle.realmGet$sequentialRiddleId(), ed_txt_answer.getText().toString().trim(),
                    TimeUtils.getCurrTimeInHandstandFormat(), false, photoFile, new JsonObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // The callback may arrive after the fragment is detached, so the host
                            // is checked before it is told the riddle is solved.
                            if(getActivity() != null) {
                                ((SequentialRiddleGameActivity) getActivity()).onRiddleSolved();
                            } else {
                                Log.e("SequentialRiddleFragment", "No activity to solve activity!!");
                            }
                        }

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // On error only focus is restored; the text and flags stay, so the
                            // player can resubmit.
                            ed_txt_answer.requestFocus();
                        }
                    });
        }
    }

    /**
     * Compares the stored answer, trimmed and lowercased, with the given text lowercased;
     * submitAnswer already trims it. Example: stored " Paris " and typed "paris" match. A mismatch
     * shows the retry dialog.
     */
    private void handleOfflineAnswer(String textAnswer, String picturePath) {
        if (textAnswer == null) {
            textAnswer = "";
        }
        if (sequentialRiddle.realmGet$textAnswer().trim().toLowerCase().equals(textAnswer.toLowerCase())) {
            // Answer correct (win!)
            handleOfflineCorrectAnswer(textAnswer, picturePath);
        } else {
            // Answer incorrect
            handleOnlineIncorrectAnswer();
        }
    }

    /**
     * Records a correct offline answer: it finds the parent game, asks solvedSequentialGame for
     * the next riddle to unlock offline, reuses or creates the game's pending request so answers
     * for one game share it, then saves everything in one transaction.
     */
    private void handleOfflineCorrectAnswer(String textAnswer, String picturePath) {
        Realm realm = RealmUtils.getRealm();
        SequentialGame sequentialGame = realm.where(SequentialGame.class).equalTo("id", sequentialRiddle.realmGet$sequentialGameId()).findFirst();
        SolvedSequentialRiddle currentSolvedRiddle = solvedSequentialGame.getLatestSolvedSequentialRiddleForOffline(sequentialGame);
        SequentialRiddle finishingSequentialRiddle = RealmUtils.getItemById(SequentialRiddle.class, solvedSequentialRiddle.realmGet$sequentialRiddleId());

        // Get or create Pending Request for this sequential game
        PendingSequentialGameRequest pendingSequentialGameRequest = realm.where(PendingSequentialGameRequest.class).equalTo("sequentialGameId", sequentialGame.realmGet$id()).findFirst();
        // A new game request is created only when none exists for this game, stamped with the
        // current time.
        if (pendingSequentialGameRequest == null) {
            pendingSequentialGameRequest = new PendingSequentialGameRequest(PendingRequest.PendingRequestType.SEQUENTIAL_GAME, solvedSequentialGame, System.currentTimeMillis(), true);
        }
        PendingSequentialRiddleRequest pendingSequentialRiddleRequest = new PendingSequentialRiddleRequest(PendingRequest.PendingRequestType.SEQUENTIAL_RIDDLE, solvedSequentialRiddle);

        // Add objects to Realm
        realm.beginTransaction();
        solvedSequentialRiddle.onRiddleSolved(textAnswer, picturePath);
        // A null next riddle means this was the last one, so the game is checked for completion
        // instead.
        if (currentSolvedRiddle != null) {
            // If there is another offline riddle available, add it
            solvedSequentialGame.addSolvedSequentialRiddleForOffline(currentSolvedRiddle);
            realm.copyToRealmOrUpdate(currentSolvedRiddle);
        } else {
            solvedSequentialGame.markSolvedSequentialGameCompletedIfNeeded(sequentialGame);
        }
        // The score is copied from the riddle definition, looked up again by the same riddle id.
        solvedSequentialRiddle.realmSet$pointValue(finishingSequentialRiddle.realmGet$points());
        // Links the riddle request and the game request in both directions before they are copied
        // to Realm.
        pendingSequentialGameRequest.addNewSequentialRiddleReqeust(pendingSequentialRiddleRequest);
        pendingSequentialRiddleRequest.setAssociatedPendingSequentialGameRequest(pendingSequentialGameRequest);
        realm.copyToRealmOrUpdate(solvedSequentialRiddle);
        realm.copyToRealmOrUpdate(pendingSequentialGameRequest);
        realm.copyToRealmOrUpdate(pendingSequentialRiddleRequest);
        // The transaction is committed before the host is notified, so it reads the updated state.
        realm.commitTransaction();
        if(getActivity() != null) {
            ((SequentialRiddleGameActivity) getActivity()).onRiddleSolved();
        } else {
            Log.e("SequentialRiddleFragment", "No activity to solve activity!!");
        }
    }

    protected void handleOnlineIncorrectAnswer() {
        // incorrect answer
        String party_icon = new String(Character.toChars(0x1F622));
        new AlertDialog.Builder(getActivity())
                .setTitle("Uh oh!")
                .setMessage("Shucks! That doesn't seem to be right...")
                .setPositiveButton("Ok " + party_icon, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Returns focus to the answer field so the player can try again.
                        ed_txt_answer.requestFocus();
                    }
                }).show();
    }

    /**
     * Set by newInstance; onCreate overwrites it from the arguments when they exist.
     */
    public void setSolvedSequentialGameId(String solvedSequentialGameId) {
        this.solvedSequentialGameId = solvedSequentialGameId;
    }

    /**
     * Set by newInstance; onCreate overwrites it from the arguments when they exist.
     */
    public void setSolvedSequentialRiddlePosition(int solvedSequentialRiddlePosition) {
        this.solvedSequentialRiddlePosition = solvedSequentialRiddlePosition;
    }
}
