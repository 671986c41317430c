/*
 * Dialog that creates a diary group from a name, a minutes value and a superset flag. Its content
 * view is inflated from fragment_add_new_group_dialog, while the shared view model's group names
 * feed the name field's suggestions through GroupListObserver. onViewCreated binds the three
 * inputs and wires the save, cancel and superset-help actions. Save hands the values to
 * createGroup and dismisses; cancel and onCancel both reset awaitingGroupId. Back presses and
 * outside touches cannot close it, so only its buttons do.
 */
package app.diary.pager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.allelin.valdaro.R;
import com.allelin.valdaro.ui.diary.DiarySharedViewModel;

import app.di.HelpPopupFactory;
import kotlin.Lazy;
import kotlin.Unit;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AddGroupDialog extends AddGroupDialogBase {

    public static final int UNSET_CODE = 0;

    /**
     * Created on the first getSharedViewModel call, using the store and factory that the two
     * getter lambdas return at that time.
     */
    public final Lazy sharedViewModel;
    /**
     * These three inputs are bound in onViewCreated. Reading them earlier fails the uninitialized
     * checks in the actions and in GroupListObserver.
     */
    public AutoCompleteTextView groupNameInput;
    public TextInputEditText minutesInput;
    public CheckBox supersetCheckBox;

    /**
     * Must be assigned from outside before the superset help button is tapped; nothing in this
     * class sets it.
     */
    public HelpPopupFactory helpPopupGenerator;

    public AddGroupDialog() {
        Function0 ownerProducer = new ActivityViewModelStoreGetter(this);
        Function0 factoryProducer = new ActivityViewModelFactoryGetter(this);
        // createViewModelLazy defers creation, and getDefaultViewModelCreationExtras supplies the
        // creation extras.
        sharedViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DiarySharedViewModel.class),
                ownerProducer, this::getDefaultViewModelCreationExtras, factoryProducer);
    }

    /**
     * GroupListObserver writes to groupNameInput, which onViewCreated sets. LiveData delivers only
     * while the view lifecycle owner is at least started, and drops the observer when the view is
     * destroyed.
     */
    @Override
    @SuppressLint("InflateParams")
    public View createContentView() {

        getSharedViewModel().getGroupNames().observe(getViewLifecycleOwner(),
                new GroupListObserver<>(this));

        Activity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        LayoutInflater inflater = activity.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(inflater, "requireActivity().layoutInflater");
        // A null parent means no container layout params are applied to the root; the lint
        // suppression above covers that.
        View view = inflater.inflate(R.layout.fragment_add_new_group_dialog, null);
        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou…d_new_group_dialog, null)");
        return view;
    }

    /**
     * Resets awaitingGroupId to false, the same reset the cancel button performs.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        getSharedViewModel().awaitingGroupId = false;
    }

    /**
     * getDialog() may still be null this early, hence the check; the fragment-level
     * setCancelable(false) also applies to a dialog built later.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        setPositiveText(getString(R.string.save));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Inputs are read when save is tapped, so the latest text is used. Minutes reaches
        // createGroup as raw text, and String.valueOf turns a null Editable into the string
        // "null".
        final class SaveAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                AddGroupDialog owner = AddGroupDialog.this;
                int unsetCode = AddGroupDialog.UNSET_CODE;
                DiarySharedViewModel model = owner.getSharedViewModel();
                AutoCompleteTextView groupName = owner.groupNameInput;
                if (groupName == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("groupName");
                    throw null;
                }
                String name = groupName.getText().toString();
                AppCompatEditText minutesText = owner.minutesInput;
                if (minutesText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("minutesText");
                    throw null;
                }
                String minutes = String.valueOf(minutesText.getText());
                CheckBox supersetCheckBox = owner.supersetCheckBox;
                if (supersetCheckBox == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("supersetCheckBox");
                    throw null;
                }
                model.createGroup(name, minutes, supersetCheckBox.isChecked());
                // Dismissal comes after createGroup, so the values are passed on before the dialog
                // closes.
                AddGroupDialog.this.dismiss();
                return Unit.INSTANCE;
            }

            public SaveAction() {
                super(0);
            }
        }
        setPositiveListener(new SaveAction());

        final class CancelAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                AddGroupDialog owner = AddGroupDialog.this;
                int unsetCode = AddGroupDialog.UNSET_CODE;
                // dismiss() does not invoke onCancel, so the flag is reset here as well.
                owner.getSharedViewModel().awaitingGroupId = false;
                AddGroupDialog.this.dismiss();
                return Unit.INSTANCE;
            }

            public CancelAction() {
                super(0);
            }
        }
        onNegative(new CancelAction());

        View findViewById = view.findViewById(R.id.add_group_edit_text);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.add_group_edit_text)");
        groupNameInput = (AutoCompleteTextView) findViewById;
        // A threshold of 1 shows suggestions after the first typed character.
        groupNameInput.setThreshold(1);

        View findViewById2 = view.findViewById(R.id.add_group_rest_time);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.add_group_rest_time)");
        minutesInput = (TextInputEditText) findViewById2;

        View findViewById3 = view.findViewById(R.id.add_group_superset_check_box);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.a…group_superset_check_box)");
        supersetCheckBox = (CheckBox) findViewById3;

        View supersetHelpButton = view.findViewById(R.id.add_group_superset_help_button);
        Intrinsics.checkNotNullExpressionValue(supersetHelpButton, "view.findViewById(R.id.a…oup_superset_help_button)");
        ((ImageButton) supersetHelpButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View button) {
                AddGroupDialog owner = AddGroupDialog.this;
                Intrinsics.checkNotNullExpressionValue(button, "button");
                HelpPopupFactory helpPopupGenerator = owner.helpPopupGenerator;
                if (helpPopupGenerator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("helpPopupGenerator");
                    throw null;
                }
                String helpText = owner.getString(R.string.add_group_superset_help);
                Intrinsics.checkNotNullExpressionValue(helpText, "getString(R.string.add_group_superset_help)");
                // The popup is anchored to the tapped button with zero x and y offsets and
                // Gravity.TOP alignment.
                helpPopupGenerator.createHelpPopup(helpText).showAsDropDown(button, 0, 0, Gravity.TOP);
            }
        });
    }

    /**
     * Reading the lazy here creates the view model on the first call and returns the same instance
     * afterwards.
     */
    public final DiarySharedViewModel getSharedViewModel() {
        return (DiarySharedViewModel) sharedViewModel.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
