package us.velbedex.handstandsfhunt.ui.fragments.newonboarding;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Base for onboarding frames. Subclasses supply their screen info and decide whether "next" may
 * proceed.
 */
public abstract class BaseOnboardingFragment extends Fragment {


  public BaseOnboardingFragment() {

  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on every resume, so screen info is set again when returning to this frame, not only
    // when it is first shown.
    setMainScreenInfo();
  }

  /**
   * Sets up all the main screen info that frame will need.
   */
  public abstract void setMainScreenInfo();

  /**
   * Automatically called whenever the user clicks "next", returns true if the frame can move on
   * to the next one.
   */
  public abstract boolean onNextClicked();

  /**
   * Do whatever side effects you need to if the user clicks the back button.
   *
   * @return Whether or not the frame can go back.
   */
  public boolean onBackClicked() {
    // By default a frame does not allow going back.
    return false;
  }

  /**
   * Do whatever side effects you need to if the user clicks the help button.
   *
   * @return Whether or not the frame can go to help.
   */
  public boolean onHelpClicked() {
    return false;
  }

  /**
   * Called when a view in an onboarding frame is clicked. Does nothing unless a frame overrides it.
   */
  public void onViewClicked(View view) { }

  public void notifyReturningFromBack() { }
}
