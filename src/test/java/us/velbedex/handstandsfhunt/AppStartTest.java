/*
 * Launches the app through the package manager's launch intent under Robolectric with native
 * graphics, checks that the welcome screen's find_my_game view is visible, then saves a picture
 * and a view-tree listing of that screen. The test gets the launcher activity class from the
 * intent's component name, builds that activity with the same intent, and lets the main looper run
 * five seconds of fake time before checking. writeScreen lays out the decor view if it has no size
 * yet, draws it into a bitmap, and writes screen.png and screen.txt into the given directory. dump
 * walks the view tree depth-first to fill the text file.
 */
package us.velbedex.handstandsfhunt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.time.Duration;


/**
 * Starts the app the way the launcher does: the manifest's MAIN/LAUNCHER intent, the manifest's Application.
 * Also the README's start command (-Dtest=AppStartTest): it writes target/screen.png and target/screen.txt.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    /**
     * Calls HuntTestSupport.backend() before each test; the returned object is not kept here.
     */
    @Before
    public void startBackend() {
        HuntTestSupport.backend();
    }

    @Test
    public void launcherOpensTheWelcomeScreen() throws Exception {
        // Confirms Robolectric built the manifest's Application class, so the launch below goes
        // through HuntApplication's startup.
        assertTrue(RuntimeEnvironment.getApplication() instanceof HuntApplication);
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // getLaunchIntentForPackage resolves the manifest's MAIN/LAUNCHER activity; a null result
        // means no such activity is declared, and assertNotNull reports it.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        assertNotNull(launch);
        // The class name comes from the intent at run time, so the cast is unchecked; a
        // ClassNotFoundException or ClassCastException fails the test.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup() drives the activity through create, start, post-create, resume and visible, with
        // the launch intent as the activity's intent.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs main-looper tasks posted within the next five seconds of fake time, so delayed work
        // has run before the visibility check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        View findMyGame = activity.findViewById(R.id.find_my_game);
        assertEquals(View.VISIBLE, findMyGame.getVisibility());
        // The directory defaults to target unless the screenDir system property names another.
        writeScreen(activity, new File(System.getProperty("screenDir", "target")));
    }

    /** A PNG of the screen's pixels and a text dump of its view tree. */
    static void writeScreen(Activity activity, File dir) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A decor view with zero width has not been measured yet; laying it out first keeps
        // createBitmap from getting a zero size, which it rejects with an exception.
        if (root.getWidth() == 0) {
            HuntTestSupport.layOut(root);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The result of mkdirs is ignored; if the directory cannot be made, the FileOutputStream
        // below throws instead.
        dir.mkdirs();
        File png = new File(dir, "screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File txt = new File(dir, "screen.txt");
        try (PrintWriter out = new PrintWriter(txt)) {
            dump(root, "", out);
        }
        System.out.println("Screen of " + activity.getClass().getSimpleName() + ": " + png.getAbsolutePath()
                + " and " + txt.getAbsolutePath());
    }

    /**
     * Prints one line per view: class name, @ and the id's entry name, quoted text for TextViews,
     * a (gone) or (invisible) mark, and [left,top widthxheight] relative to the parent; each level
     * of children is indented two more spaces.
     */
    private static void dump(View view, String indent, PrintWriter out) {
        String id = "";
        if (view.getId() != View.NO_ID) {
            // Ids set from code have no resource entry, so getResourceEntryName throws; the view
            // is then listed without an id.
            try {
                id = " @" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException ignored) {
            }
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Any visibility other than VISIBLE or GONE is printed as invisible.
        String shown = view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? " (gone)" : " (invisible)";
        out.println(indent + view.getClass().getSimpleName() + id + text + shown
                + " [" + view.getLeft() + "," + view.getTop() + " " + view.getWidth() + "x" + view.getHeight() + "]");
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ", out);
            }
        }
    }
}
