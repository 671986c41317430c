/*
 * Builds the cloud backup dialog. It inflates the layout, binds its views and fills them from a
 * view model scoped to this fragment. Each button, switch and LiveData stream is wired to a small
 * listener or observer class that calls back into this fragment. Those helpers read the view
 * fields assigned in onViewCreated and use setProgressVisible and showErrorAndHide for feedback,
 * so the fields must be set before any callback fires. The positive button of the base dialog gets
 * a callback that saves the auto-backup switch.
 */
package app.cloudbackup.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.allelin.valdaro.R;
import com.allelin.valdaro.ui.settings.cloudBackup.CloudBackupViewModel;

import app.backup.BackupManager;
import app.di.HelpPopupFactory;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CloudBackupFragment extends CloudBackupFragmentBase {

    public static final int DEFAULT_CODE = 0;

    /**
     * This is built in the constructor. The view model is created on the first getViewModel call
     * and cached by the Lazy afterwards.
     */
    public final Lazy viewModelHolder;
    /**
     * These view fields stay null until onViewCreated assigns them. Any helper that reads one
     * earlier throws an uninitialized-property exception.
     */
    public TextView lastBackupText;
    public SwitchMaterial autoBackupSwitch;
    public SwitchMaterial backupFailNotifySwitch;
    public ProgressBar progressCircle;
    public ImageButton autoBackupHelpButton;

    /**
     * Nothing in this class assigns this field. AutoBackupHelpClickListener throws an
     * uninitialized-property exception if it is still null when the help button is clicked.
     */
    public HelpPopupFactory helpPopupGenerator;

    @Override
    @SuppressLint("InflateParams")
    public View createContentView() {
        // Returns a detached view with no parent, so the root element's layout parameters are not
        // resolved against a container.
        return LayoutInflater.from(requireActivity()).inflate(R.layout.cloud_backup_dialog, null);
    }

    public final CloudBackupViewModel getViewModel() {
        // The cast is needed because the Lazy field is raw. The first call triggers creation
        // through ViewModelStoreProvider with this fragment's store.
        return (CloudBackupViewModel) viewModelHolder.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The progress circle is bound before the observers below are registered, because their
        // callbacks call setProgressVisible, which throws while this field is null.
        View findViewById = view.findViewById(R.id.cloud_backup_loading_circle);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.c\u2026ud_backup_loading_circle)");
        progressCircle = (ProgressBar) findViewById;

        View findViewById2 = view.findViewById(R.id.cloud_backup_dialog_user_name);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.c\u2026_backup_dialog_user_name)");
        TextView userNameTextView = (TextView) findViewById2;
        CloudBackupViewModel viewModel = getViewModel();
        // If the auth's current user is null, or q0() returns null on it, the placeholder string
        // from the view model's context is shown instead of an email.
        k8.r_2 currentUser = viewModel.authRepository.auth.f;
        String email = currentUser != null ? currentUser.q0() : null;
        if (email == null) {
            Context context = viewModel.context;
            email = context.getString(R.string.cloud_backup_email_placeholder);
            Intrinsics.checkNotNullExpressionValue(email, "context.getString(R.stri\u2026backup_email_placeholder)");
        }
        userNameTextView.setText(email);

        ((TextView) view.findViewById(R.id.cloud_backup_dialog_upload)).setOnClickListener(new BackupClickListener(this));
        // Observers use the view lifecycle owner, so they are removed when the view is destroyed
        // and are not stacked if the view is recreated.
        getViewModel().backupState.observe(getViewLifecycleOwner(), new BackupStateObserver<>(this));
        ((TextView) view.findViewById(R.id.cloud_backup_dialog_restore)).setOnClickListener(new UploadClickListener(this));
        getViewModel().restoreState.observe(getViewLifecycleOwner(), new RestoreStateObserver<>(this));

        View findViewById3 = view.findViewById(R.id.cloud_backup_dialog_auto_switch);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.c\u2026ackup_dialog_auto_switch)");
        this.autoBackupSwitch = (SwitchMaterial) findViewById3;
        View findViewById4 = view.findViewById(R.id.cloud_backup_auto_help_button);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.c\u2026_backup_auto_help_button)");
        this.autoBackupHelpButton = (ImageButton) findViewById4;
        View findViewById5 = view.findViewById(R.id.cloud_backup_dialog_notify_switch);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "view.findViewById(R.id.c\u2026kup_dialog_notify_switch)");
        this.backupFailNotifySwitch = (SwitchMaterial) findViewById5;

        // Each null check below throws an uninitialized-property exception. After the non-null
        // assignments above, none of them can trigger here.
        SwitchCompat switchCompat = this.autoBackupSwitch;
        if (switchCompat == null) {
            Intrinsics.throwUninitializedPropertyAccessException("autoBackupSwitch");
            throw null;
        }
        // The initial state is set before AutoBackupCheckListener is attached, so loading the
        // value does not write the preference back.
        switchCompat.setChecked(getViewModel().backupRepository.isAutoCloudBackupEnabled());
        SwitchMaterial switchMaterial = backupFailNotifySwitch;
        if (switchMaterial == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backupFailNotifySwitch");
            throw null;
        }
        SwitchMaterial switchMaterial2 = this.autoBackupSwitch;
        if (switchMaterial2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("autoBackupSwitch");
            throw null;
        } else {
            // This matches the rule AutoBackupCheckListener applies on every toggle: the notify
            // switch is enabled exactly when the auto switch is checked.
            switchMaterial.setEnabled(switchMaterial2.isChecked());
            SwitchMaterial switchMaterial3 = this.autoBackupSwitch;
            if (switchMaterial3 != null) {
                switchMaterial3.setOnCheckedChangeListener(new AutoBackupCheckListener(this));
                ImageButton imageButton = this.autoBackupHelpButton;
                if (imageButton != null) {
                    imageButton.setOnClickListener(new AutoBackupHelpClickListener(this));
                    SwitchMaterial switchMaterial4 = this.backupFailNotifySwitch;
                    if (switchMaterial4 != null) {
                        // Defaults to true when the key was never written. As with the auto
                        // switch, the value is set before its listener is attached, so loading it
                        // does not write it back.
                        switchMaterial4.setChecked(getViewModel().backupRepository.preferences.getBoolean("notify_on_cloud_backup_fail", true));
                        SwitchMaterial switchMaterial5 = this.backupFailNotifySwitch;
                        if (switchMaterial5 != null) {
                            switchMaterial5.setOnCheckedChangeListener(new BackupFailNotifyListener(this));
                            ((TextView) view.findViewById(R.id.cloud_backup_dialog_sign_out)).setOnClickListener(new SignOutClickListener(this));
                            ((TextView) view.findViewById(R.id.cloud_backup_dialog_delete)).setOnClickListener(new DeleteBackupClickListener(this));
                            // Delete progress and errors arrive on checkpointState.
                            // DeleteStateObserver maps them to the progress circle or an error
                            // toast.
                            getViewModel().checkpointState.observe(getViewLifecycleOwner(), new DeleteStateObserver<>(this));
                            View findViewById6 = view.findViewById(R.id.cloud_backup_last_backup_date);
                            Intrinsics.checkNotNullExpressionValue(findViewById6, "view.findViewById(R.id.c\u2026_backup_last_backup_date)");
                            TextView textView = (TextView) findViewById6;
                            // Assigned before LastBackupObserver is registered, because that
                            // observer writes into this text view.
                            this.lastBackupText = textView;
                            if (textView != null) {
                                getViewModel().lastBackupDate.observe(getViewLifecycleOwner(), new LastBackupObserver<>(this));
                                // The fetched value reaches the text view only through
                                // lastBackupDate and LastBackupObserver, not through a return
                                // value.
                                getViewModel().fetchLastBackupDate();
                                // Positive-button callback. It reads the auto switch at click time
                                // and writes that state to "auto_cloud_backup", returning Unit as
                                // Function0 requires.
                                final class SaveAutoBackupSetting extends Lambda implements Function0 {
                                    SaveAutoBackupSetting() {
                                        super(0);
                                    }

                                    @Override
                                    public Object invoke() {
                                        CloudBackupFragment fragment = CloudBackupFragment.this;
                                        CloudBackupViewModel viewModel2 = fragment.getViewModel();
                                        BackupManager backupManager = viewModel2.backupRepository;
                                        boolean canBackup = fragment.autoBackupSwitch.isChecked();
                                        backupManager.preferences.edit().putBoolean("auto_cloud_backup", canBackup).apply();
                                        return Unit.INSTANCE;
                                    }
                                }
                                // Assigned before super.onViewCreated runs. super is called only
                                // after every field, listener and observer above is in place.
                                whenPositiveButtonClicked = new SaveAutoBackupSetting();
                                super.onViewCreated(view, savedInstanceState);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("lastBackupText");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("backupFailNotifySwitch");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("backupFailNotifySwitch");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("autoBackupHelpButton");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("autoBackupSwitch");
            throw null;
        }
    }

    public CloudBackupFragment() {
        // The owner producer returns this fragment, so the view model lives in this fragment's own
        // ViewModelStore rather than the activity's. A null factory producer means the fragment's
        // default factory is used, with its default creation extras.
        OwnerFragmentProvider ownerFragmentProvider = new OwnerFragmentProvider(this);
        this.viewModelHolder = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CloudBackupViewModel.class),
                new ViewModelStoreProvider(ownerFragmentProvider), this::getDefaultViewModelCreationExtras, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Static helper for the observers. It hides the progress circle first, then shows the message
     * as a long toast (duration 1 is Toast.LENGTH_LONG).
     */
    public static final void showErrorAndHide(CloudBackupFragment fragment, String str) {
        fragment.setProgressVisible(false);
        Toast.makeText(fragment.requireContext(), str, 1).show();
    }

    public final void setProgressVisible(boolean z) {
        ProgressBar progressBar = this.progressCircle;
        if (progressBar != null) {
            // 0 is View.VISIBLE and 8 is View.GONE, so a hidden circle takes no layout space.
            progressBar.setVisibility(z ? 0 : 8);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("progressCircle");
            throw null;
        }
    }

}
