/*
 * Shows an info sheet. onCreateContentView inflates the sheets_info layout, finds its content and
 * icon views and keeps them in a binding. onViewCreated then applies the cancelable flag and puts
 * the message text into the content view. onCreateContentView has to run before onViewCreated;
 * otherwise binding is still null and onViewCreated throws an uninitialized-property exception.
 */
package infosheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.maxkeppeler.sheets.core.views.SheetsContent;

import binding.SheetsInfoBinding;

import dialogtype.DialogUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DialogBuilder extends DialogUtils {
    public final String tag;
    public boolean cancelable;
    public String message;
    public SheetsInfoBinding binding;

    public DialogBuilder() {
        tag = "InfoSheet";
        cancelable = true;
    }

    @Override
    public View onCreateContentView() {
        View view = LayoutInflater.from(getActivity())
                .inflate(com.allelin.valdaro.R.layout.sheets_info, null, false);
        // Holds the id of the view being looked up, so a failed lookup names that view. For
        // example, if content is found but icon is not, missingId has moved on to icon.
        int missingId = com.github.appintro.R.id.content;
        SheetsContent content = (SheetsContent) view.findViewById(com.github.appintro.R.id.content);
        if (content != null) {
            missingId = com.github.appintro.R.id.icon;
            ImageView icon = (ImageView) view.findViewById(com.github.appintro.R.id.icon);
            if (icon != null) {
                // Assumes the root of the inflated layout is a ConstraintLayout; any other root
                // type throws ClassCastException.
                ConstraintLayout root = (ConstraintLayout) view;
                binding = new SheetsInfoBinding(root, content, icon);
                Intrinsics.checkNotNullExpressionValue(root, "SheetsInfoBinding.inflat…lso { binding = it }.root");
                return root;
            }
        }
        // Only reached when content or icon is missing, and the NullPointerException names the
        // resource that was not found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public String getSheetTag() {
        return tag;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Set from the field on every view creation, so the value in place before then is the one
        // that counts; it defaults to true.
        setCancelable(cancelable);
        SheetsInfoBinding binding = this.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        String message = this.message;
        // A null message leaves the content view with whatever text the layout gives it.
        if (message != null) {
            TextView content = (SheetsContent) binding.content;
            Intrinsics.checkNotNullExpressionValue(content, "content");
            content.setText(message);
        }
    }
}
