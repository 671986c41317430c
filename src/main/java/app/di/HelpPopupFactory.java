/*
 * Builds focusable popup windows that show a given help text in the popup_help layout, inflated
 * and sized with the context stored at construction.
 */
package app.di;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.allelin.valdaro.R;

import kotlin.jvm.internal.Intrinsics;
import util.NetworkUtils;

public final class HelpPopupFactory {
    public final Context context;

    /**
     * The type argument does not change the result: both paths require a non-null context and
     * store it.
     */
    public HelpPopupFactory(Context context, int type) {
        if (type != 1) {
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
            return;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @SuppressLint({"InflateParams"})
    public PopupWindow createHelpPopup(String text) {

        // Inflated with no parent, so the layout root's params are not applied; the PopupWindow
        // sets the size instead.
        View popupView = LayoutInflater.from(context).inflate(R.layout.popup_help, null);
        TextView helpTextView = popupView.findViewById(R.id.help_popup_text);
        Intrinsics.checkNotNullExpressionValue(helpTextView, "helpTextView");
        helpTextView.setText(text);
        // Width is 300 dp converted to pixels for this context, height wraps the content, and the
        // last argument makes the popup focusable so it takes input focus.
        PopupWindow popupWindow = new PopupWindow(popupView, NetworkUtils.dpToPx(300, context), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);

        return popupWindow;
    }
}
