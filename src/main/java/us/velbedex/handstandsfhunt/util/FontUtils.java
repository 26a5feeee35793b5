/*
 * Loads four typefaces once, when the class is first used, from asset paths stored as string
 * resources, and applies them to TextViews through Calligraphy. The static block reads
 * HuntApplication.appContext, so that field must be set before any method here is first called.
 * Each apply method passes one cached Typeface to CalligraphyUtils, so no asset is read again
 * after loading.
 */
package us.velbedex.handstandsfhunt.util;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import io.github.inflationx.calligraphy3.CalligraphyUtils;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import us.velbedex.handstandsfhunt.HuntApplication;
import us.velbedex.handstandsfhunt.R;

public class FontUtils {

    static Typeface nunitoBold;
    static Typeface nunitoRegular;
    static Typeface caveatBold;
    static Typeface caveatRegular;

    static {

        // The application context is used because there is no caller context during static
        // initialisation.
        Context context = HuntApplication.appContext;
        nunitoBold = TypefaceUtils.load(context.getAssets(),
                context.getResources().getString(R.string.font_nunito_bold));

        nunitoRegular = TypefaceUtils.load(context.getAssets(),
                context.getResources().getString(R.string.font_nunito_regular));

        caveatBold = TypefaceUtils.load(context.getAssets(),
                context.getResources().getString(R.string.font_caveat_bold));

        caveatRegular = TypefaceUtils.load(context.getAssets(),
                context.getResources().getString(R.string.font_caveat_regular));

    }

    /**
     * The cached typeface is shared by every TextView it is applied to.
     */
    public static void applyNunitoRegular(TextView view) {
        CalligraphyUtils.applyFontToTextView(view, nunitoRegular);
    }

    public static void applyNunitoBold(TextView view) {
        CalligraphyUtils.applyFontToTextView(view, nunitoBold);
    }

    public static void applyCaveatBold(TextView view) {
        CalligraphyUtils.applyFontToTextView(view, caveatBold);
    }

    public static void applyCaveatRegular(TextView view) {
        CalligraphyUtils.applyFontToTextView(view, caveatRegular);
    }

}
