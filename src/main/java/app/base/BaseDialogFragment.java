package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.maxkeppeler.sheets.core.Sheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// The app's sheet dialogs, on the Sheets library's Sheet: createContentView gives the sheet's content and
// whenPositiveButtonClicked runs on its positive button. U = with(context), c0 = title(res), V = show() (R8 names).
public abstract class BaseDialogFragment extends Sheet {
    public Function0<Unit> whenPositiveButtonClicked;

    public abstract View createContentView();

    @Override
    public View onCreateLayoutView() {
        return createContentView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Read only here, before super.onViewCreated: assign whenPositiveButtonClicked before the
        // view is created, since a later assignment is not picked up. Null keeps the sheet's own
        // behaviour.
        if (whenPositiveButtonClicked != null) {
            setPositiveListener(whenPositiveButtonClicked);
        }
        super.onViewCreated(view, savedInstanceState);
    }

    public void U(Context context) {
        setWindowContext(context);
    }

    public void c0(int titleRes) {
        title(titleRes);
    }

    public void V() {
        show();
    }
}
