package androidx.appcompat.widget;

import android.app.Activity;
import android.util.DisplayMetrics;

import app.di.ConsentChecker;

/**
 * Banner ad helper of the diary pager: the activity the banner is shown in (context), its width, and the consent
 * that decides personalised ads (r).
 */
public final class ConsentPrompt {
    /**
     * Stored as Object; the constructor only ever puts an Activity here.
     */
    public final Object context;
    public final Object r;

    public ConsentPrompt(Activity context, ConsentChecker consentChecker) {
        this.context = context;
        this.r = consentChecker;
    }

    public float adWidthPixels() {
        // The full display width in pixels, not dp and not the width of any view.
        DisplayMetrics displayMetrics = ((Activity) context).getResources().getDisplayMetrics();
        return displayMetrics.widthPixels;
    }
}
