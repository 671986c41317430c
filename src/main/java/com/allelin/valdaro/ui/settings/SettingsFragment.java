/*
 * Shows the app's settings screen from an XML preference resource and wires each entry to
 * navigation, dialogs, external intents, billing, consent and backup actions. Dependencies are
 * injected before preferences are built, so onCreatePreferences can read the shared preferences
 * and query premium status straight away. Results come back three ways: the activity-result
 * launchers registered as fields, callbacks from billing, and LiveData from SettingsViewModel that
 * onViewCreated observes. The in-app timer checkbox is kept as a field so the rest-timer change
 * listener can enable or disable it later. The view model is created lazily, on the first
 * getViewModel call.
 */
package com.allelin.valdaro.ui.settings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Xml;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.CheckBoxPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import app.settings.ui.HiltPreferenceFragment;
import app.settings.ui.ExercisePickerFragment;
import app.settings.ui.PreferenceValueLogger;
import app.settings.ui.ToastHelper;
import app.settings.ui.WorkoutLogExportObserver;
import app.settings.ui.BackupResultObserver;
import app.settings.ui.SignInResultObserver;
import app.settings.ui.DeleteAccountResultObserver;
import app.settings.ui.DefaultExerciseObserver;
import app.settings.ui.SignInClickListener;
import app.settings.ui.ResetDataClickListener;
import app.settings.ui.RestoreBackupClickListener;
import app.settings.ui.SignInLauncherClickListener;

import com.allelin.valdaro.R;
import com.allelin.valdaro.activities.IntroActivity;

import d1.z_2;

import java.io.InputStream;

import app.di.BooleanResultListener;
import app.di.ConsentChecker;
import app.di.ConsentPolicy;
import app.di.PremiumDialogBuilder;
import app.di.PurchaseDialogs;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import org.xmlpull.v1.XmlPullParser;

import quarerex.PurchaseFragment;

/**
 * Hilt entry point: the annotated fields below are filled in when the fragment attaches, which is
 * before onCreatePreferences reads them.
 */
@AndroidEntryPoint
public final class SettingsFragment extends HiltPreferenceFragment {

    public static final int ZERO = 0;

    @Inject
    public PurchaseDialogs billingManager;

    @Inject
    public PremiumDialogBuilder purchaseManager;

    @Inject
    public ConsentPolicy consentManager;

    @Inject
    public SharedPreferences preferences;

    /**
     * Kotlin Lazy wrapper, so the SettingsViewModel is built only when getViewModel first calls
     * getValue; the same instance is returned after that.
     */
    public final Lazy<SettingsViewModel> viewModel;

    public SettingsFragment() {

        // Builds the lazy holder from the Kotlin class object, a store supplier rooted at this
        // fragment, a factory producer and the fragment's default creation extras.
        viewModel = new ViewModelLazy<>(
                Reflection.getOrCreateKotlinClass(SettingsViewModel.class),
                new ViewModelStoreSupplier(new FragmentSupplier(this)),
                new z_2.a(this), this::getDefaultViewModelCreationExtras);
    }

    /**
     * Set in onCreatePreferences and read by the rest change listener. It is null when the
     * "in_app_timer" key is missing from the XML, which is why every use checks it first.
     */
    public CheckBoxPreference inAppTimerPreference;
    /**
     * Registered as a field initializer because activity-result launchers must be registered while
     * the fragment is being created; registering later, from a click, would throw.
     */
    public final ActivityResultLauncher<Intent> backupFolderLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // -1 is Activity.RESULT_OK, so a cancelled folder pick leaves the stored folder
                // unchanged.
                if (result.getResultCode() == -1) {
                    Intent resultData = result.getData();
                    // Handle the Intent
                    if (resultData != null) {
                        Uri treeUri = resultData.getData();
                        if (treeUri != null) {
                            Context context = requireContext();
                            // Takes a persistable read and write grant so the chosen tree URI
                            // stays usable after the app restarts. Without it, later backups to
                            // this folder would lose access.
                            context.getContentResolver().takePersistableUriPermission(treeUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            // Saves the tree URI as a string under "backup_folder_uri". apply
                            // writes it asynchronously, and the summary is refreshed right after
                            // it.
                            preferences.edit().putString("backup_folder_uri", treeUri.toString()).apply();
                            Preference backupFolder = findPreference("backup_folder");
                            if (backupFolder != null) {
                                backupFolder.setSummary(getViewModel().getBackupFolderName());
                            }
                        }
                    }
                }
            });

    /**
     * Forwards the whole ActivityResult to the view model, which interprets the sign-in outcome;
     * nothing is checked here.
     */
    public final ActivityResultLauncher<Intent> signInLauncher = registerForActivityResult(
            new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
            res -> getViewModel().handleSignInResult(res));

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Inflates R.xml.preferences under rootKey. Every findPreference below can return null
        // when a key is absent, so each wiring step is guarded.
        setPreferencesFromResource(R.xml.preferences, rootKey);

        Preference plates = findPreference("plates");
        if (plates != null) {
            plates.setOnPreferenceClickListener(Preference -> {
                NavHostFragment.findNavController(SettingsFragment.this).navigate(R.id.editWeightPlatesFragment, null);
                return true;
            });
        }

        Preference managePrograms = findPreference("manage_active_programs");
        if (managePrograms != null) {
            managePrograms.setOnPreferenceClickListener(Preference -> {
                NavHostFragment.findNavController(SettingsFragment.this).navigate(R.id.manageProgramsFragment, null);
                return true;
            });
        }

        Preference resetAllData = findPreference("reset_all");
        if (resetAllData != null) {
            resetAllData.setOnPreferenceClickListener(preference -> {
                // Confirmation dialog. Only the delete-labelled button carries a listener
                // (ResetDataClickListener), and the cancel button gets null.
                y6.b_2 builder = new y6.b_2(requireContext(), R.style.MaterialAlertDialog_Rounded);
                builder.setTitle(getString(R.string.reset_all_data));
                builder.setMessage(getString(R.string.delete_all_data_warning));
                builder.n(getString(R.string.delete), new ResetDataClickListener(this));
                builder.k(getString(R.string.cancel), null);
                builder.i();
                return true;
            });
        }

        Preference exercises = findPreference("edit_exercises");
        if (exercises != null) {
            exercises.setOnPreferenceClickListener(Preference -> {
                NavHostFragment.findNavController(SettingsFragment.this).navigate(R.id.editCustomExercisesFragment, null);
                return true;
            });
        }

        Preference defaultExercise = findPreference("default_exercise");
        if (defaultExercise != null) {
            defaultExercise.setOnPreferenceClickListener(preference -> {
                new ExercisePickerFragment().show(getChildFragmentManager(), null);
                return true;
            });
        }

        // Initial summary is the stored "default_exercise" string, or "" when nothing has been
        // saved. The DefaultExerciseObserver registered in onViewCreated receives later changes.
        Preference defaultExercise2 = findPreference("default_exercise");
        if (defaultExercise2 != null) {
            defaultExercise2.setSummary(preferences.getString("default_exercise", ""));
        }

        Preference licenses = findPreference("licenses");
        if (licenses != null) {
            licenses.setOnPreferenceClickListener(preference -> {
                Context context = requireContext();
                String title = context.getString(R.string.notices_title);
                String closeText = context.getString(R.string.notices_close);
                String noticesStyle = context.getString(R.string.notices_default_style);
                // Notices come from a raw resource. A resource that is not of type "raw" is
                // rejected before it is opened.
                Integer rawNoticesId = R.raw.notices;
                if (rawNoticesId == null) {
                    throw new IllegalStateException("Notices have to be provided, see setNotices");
                }
                int noticesId = rawNoticesId;
                zc.b_2 notices;
                try {
                    Resources resources = context.getResources();
                    if (!"raw".equals(resources.getResourceTypeName(noticesId))) {
                        throw new IllegalStateException("not a raw resource");
                    }
                    InputStream stream = resources.openRawResource(noticesId);
                    try {
                        XmlPullParser parser = Xml.newPullParser();
                        // Turns off namespace processing before input is set, then nextTag moves
                        // to the first start tag, which is where the parser is handed on.
                        parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", false);
                        parser.setInput(stream, null);
                        parser.nextTag();
                        notices = xc.g_2.a(parser);
                    } finally {
                        stream.close();
                    }
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                String html = xc.f_2.a_2.a(context, notices, false, false, noticesStyle);
                xc.f_2 licensesDialog = new xc.f_2(context, html, title, closeText, 0, 0, null);
                // The HTML is shown in a WebView built in code. Multiple-window support is on, and
                // it is paired with a custom chrome client for that context.
                WebView webView = new WebView(context);
                webView.getSettings().setSupportMultipleWindows(true);
                webView.setWebChromeClient(new xc.e_2(context));
                // A null base URL loads the HTML as inline data, decoded as UTF-8.
                webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                androidx.appcompat.app.d_2.a_2 dialogBuilder = new androidx.appcompat.app.d_2.a_2(context);
                dialogBuilder.g(title);
                dialogBuilder.h(webView);
                dialogBuilder.e(closeText, xc.b_2.q);
                androidx.appcompat.app.AlertDialog dialog = dialogBuilder.a();
                // The dismiss and show listeners both receive licensesDialog, which holds the same
                // html, title and close text used to build this dialog.
                dialog.setOnDismissListener(new xc.c_2(licensesDialog));
                dialog.setOnShowListener(new xc.d_2(licensesDialog, dialog));
                dialog.show();
                return true;
            });
        }

        Preference deleteAccount = findPreference("delete_account");
        if (deleteAccount != null) {
            deleteAccount.setOnPreferenceClickListener(Preference -> {
                y6.b_2 builder = new y6.b_2(requireContext(), R.style.MaterialAlertDialog_Rounded);
                builder.setTitle(getString(R.string.delete_account_warning_title));
                builder.setMessage(getString(R.string.delete_account_warning_message));
                builder.n(getString(R.string.delete_account_warning_positive_button), new SignInClickListener(this));
                builder.k(getString(R.string.cancel), null);
                builder.i();
                return true;
            });
        }

        // Asynchronous premium check. Premium users get unlocked titles; everyone else gets the
        // delete-account entry hidden, a non-premium cloud-backup title and a purchase sheet on
        // the premium entry.
        billingManager.checkPremiumStatus(result -> {
            if (result) {
                Preference premium = findPreference("premium");
                if (premium != null) {
                    premium.setTitle(getString(R.string.premium_unlocked));
                }
                Preference cloudBackup = findPreference("cloud_backup");
                if (cloudBackup != null) {
                    cloudBackup.setTitle(getString(R.string.preferences_cloud_backup_premium));
                }
            } else {
                // Captured from the outer scope; the delete-account entry is hidden only for
                // non-premium results.
                if (deleteAccount != null) {
                    deleteAccount.setVisible(false);
                }
                Preference cloudBackup = findPreference("cloud_backup");
                if (cloudBackup != null) {
                    cloudBackup.setTitle(getString(R.string.preferences_cloud_backup_non_premium));
                }
                Preference premium = findPreference("premium");
                if (premium != null) {
                    // The click listener on "premium" is attached only in the non-premium branch,
                    // so for premium users the entry stays a plain title.
                    premium.setOnPreferenceClickListener(preference -> {
                        new PurchaseFragment().R(getChildFragmentManager(), null);
                        return true;
                    });
                }
            }
        });

        Preference consent = findPreference("consent");
        if (consent != null) {
            consent.setOnPreferenceClickListener(Preference -> {
                ((ConsentChecker) consentManager).resetConsent();
                ToastHelper.showToast(this, R.string.consent_reset, requireContext(), Toast.LENGTH_SHORT);
                return true;
            });
        }
        // Checked once, when preferences are built. When the consent state's t field equals
        // NOT_IN_EAA, the consent entry is hidden, and it is not shown again if that state changes
        // later.
        if (((ConsentChecker) consentManager).getConsentState().t == pa.h_2.NOT_IN_EAA) {
            if (consent != null)
                consent.setVisible(false);
        }

        Preference privacyPolicy = findPreference("privacy_policy");
        if (privacyPolicy != null) {
            privacyPolicy.setOnPreferenceClickListener(Preference -> {
                Uri uri = Uri.parse(getString(R.string.privacy_policy_url));
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                return true;
            });
        }

        Preference rate = findPreference("rate");
        if (rate != null) {
            rate.setOnPreferenceClickListener(preference -> {
                Context context = getContext();
                // Tries the market: scheme first. If the fragment is detached, the package part
                // becomes the text "null".
                Uri uri = Uri.parse("market://details?id=" + (context != null ? context.getPackageName() : null));
                Intent viewIntent = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the store screen out of the back stack, and NEW_DOCUMENT with
                // MULTIPLE_TASK opens it as its own task instead of inside this app's task.
                viewIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    startActivity(viewIntent);
                } catch (ActivityNotFoundException e) {
                    Context fallbackContext = getContext();
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + (fallbackContext != null ? fallbackContext.getPackageName() : null))));
                }
                return true;
            });
        }

        Preference contact = findPreference("contact");
        if (contact != null) {
            contact.setOnPreferenceClickListener(preference -> {
                // EXTRA_EMAIL takes an array of addresses, here the one developer address from
                // resources; the subject is the app name followed by " Feedback".
                String[] email = new String[]{getString(R.string.dev_email)};
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:")); // only email apps should handle this
                intent.putExtra(Intent.EXTRA_EMAIL, email);
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " Feedback");

                // Checking resolveActivity first avoids ActivityNotFoundException when no mail app
                // exists; a short toast is shown in that case.
                if (intent.resolveActivity(requireActivity().getPackageManager()) != null) {
                    startActivity(intent);
                } else {
                    ToastHelper.showToast(this, R.string.no_email_client, requireContext(), Toast.LENGTH_SHORT);
                }

                return true;
            });
        }

        // Database backup
        Preference backup = findPreference("backup");
        if (backup != null) {
            backup.setOnPreferenceClickListener(preference -> {
                // The click only asks the view model to start the backup. The result arrives
                // through the LiveData observed in onViewCreated.
                getViewModel().startBackup();
                return true;
            });
        }

        Preference backupFolder = findPreference("backup_folder");
        if (backupFolder != null) {
            backupFolder.setOnPreferenceClickListener(preference -> {
                // Opens the system folder picker. The read and write flags ask for both grants on
                // the tree, and backupFolderLauncher persists them once the result comes back.
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                backupFolderLauncher.launch(intent, null);
                return true;
            });
        }
        // Shows the current folder name when the screen is built; backupFolderLauncher updates it
        // again after a new pick.
        if (backupFolder != null) {
            backupFolder.setSummary(getViewModel().getBackupFolderName());
        }

        // Database restore
        Preference restore = findPreference("restore");
        if (restore != null) {
            // Restore needs confirmation first. Only the OK button leads to
            // RestoreBackupClickListener.
            restore.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    y6.b_2 builder = new y6.b_2(requireContext(), R.style.MaterialAlertDialog_Rounded);
                    builder.setTitle(getString(R.string.restore_backup_warning_title));
                    builder.setMessage(getString(R.string.restore_backup_warning_text));
                    builder.n(getString(R.string.ok), new RestoreBackupClickListener(SettingsFragment.this));
                    builder.k(getString(R.string.cancel), null);
                    builder.i();
                    return true;
                }
            });
        }

        // Purchase restoration needs the hosting activity, so requireActivity throws if the
        // fragment is detached when the entry is clicked.
        Preference restorePremium = findPreference("restore_premium");
        if (restorePremium != null) {
            restorePremium.setOnPreferenceClickListener(preference -> {
                billingManager.restorePurchases(requireActivity());
                return true;
            });
        }

        Preference intro = findPreference("intro");
        if (intro != null) {
            intro.setOnPreferenceClickListener(preference -> {
                startActivity(new Intent(requireContext(), IntroActivity.class));
                return true;
            });
        }

        Preference workoutCsvPreference = findPreference("workout_csv");
        if (workoutCsvPreference != null) {
            workoutCsvPreference.setOnPreferenceClickListener(preference -> {
                // Disables the entry before the export starts, so repeated taps cannot queue more
                // exports. Nothing in this click path turns it back on.
                Preference workoutCsv = findPreference("workout_csv");
                if (workoutCsv != null)
                    workoutCsv.setEnabled(false);
                SettingsViewModel viewModel = getViewModel();
                Context context = requireContext();
                viewModel.getAllWorkouts(context);
                return true;
            });
        }

        Preference cloudBackup = findPreference("cloud_backup");
        if (cloudBackup != null) {
            cloudBackup.setOnPreferenceClickListener(preference -> {
                // Premium status is queried again at click time rather than reusing the result
                // from screen creation.
                billingManager.checkPremiumStatus(new BooleanResultListener() {
                    @Override
                    public void onResult(boolean result) {
                        if (result) {
                            // A premium user with a signed-in account goes straight to the backup
                            // dialog. Otherwise they get a prompt whose positive button goes to
                            // SignInLauncherClickListener.
                            if (getViewModel().getAuthManager().getFirebaseAuth().getCurrentUser() != null) {
                                showCloudBackupDialog();
                            } else {
                                y6.b_2 builder = new y6.b_2(requireContext(), R.style.MaterialAlertDialog_Rounded);
                                builder.setTitle(getString(R.string.cloud_backup_sign_in_dialog_title));
                                builder.setMessage(getString(R.string.cloud_backup_sign_in_dialog_message));
                                builder.n(getString(R.string.cloud_backup_sign_in_dialog_positive_button), new SignInLauncherClickListener(SettingsFragment.this));
                                builder.k(getString(R.string.cancel), null);
                                builder.i();
                            }
                        } else {
                            // Non-premium users get the unlock dialog, titled and worded for cloud
                            // backup, instead of any backup action.
                            purchaseManager.showUnlockDialog(requireContext(), getChildFragmentManager(),
                                    null,
                                    getString(R.string.cloud_backup_not_allowed_dialog_title),
                                    getString(R.string.cloud_backup_not_allowed_dialog_message)).show();
                        }
                    }
                });
                return true;
            });
        }

        // The cast assumes "in_app_timer" is a CheckBoxPreference in the XML; any other type fails
        // here with ClassCastException.
        inAppTimerPreference = (CheckBoxPreference) findPreference("in_app_timer");
        if (inAppTimerPreference != null) {
            // The in-app timer is enabled only when "rest" is on, defaulting to true when "rest"
            // has never been stored.
            inAppTimerPreference.setEnabled(preferences.getBoolean("rest", true));
        }

        // Keeps the timer checkbox in step with "rest". Turning rest off disables and unchecks it,
        // and turning rest on enables and checks it.
        Preference rest = findPreference("rest");
        if (rest != null) {
            rest.setOnPreferenceChangeListener((preference, newValue) -> {
                // newValue is the boolean the checkbox is about to store. Boolean.FALSE.equals is
                // also false for null, so null takes the enabling branch.
                if (Boolean.FALSE.equals(newValue)) {
                    if (inAppTimerPreference != null) {
                        inAppTimerPreference.setEnabled(false);
                    }
                    if (inAppTimerPreference != null) {
                        inAppTimerPreference.setChecked(false);
                    }
                } else {
                    if (inAppTimerPreference != null) {
                        inAppTimerPreference.setEnabled(true);
                    }
                    if (inAppTimerPreference != null) {
                        inAppTimerPreference.setChecked(true);
                    }
                }
                // Returning true lets the new "rest" value be persisted. Returning false would
                // reject the change.
                return true;
            });
        }

        // The cast assumes "night_mode" is a ListPreference.
        ListPreference nightModePref = (ListPreference) findPreference("night_mode");
        // Android 10 (API Q) and later get one entry array, and older versions get the _android_p
        // array. The choice only changes the labels shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (nightModePref != null) {
                nightModePref.setEntries(nightModePref.getContext().getResources().getTextArray(R.array.night_mode_selection));
            }
        } else {
            if (nightModePref != null) {
                nightModePref.setEntries(nightModePref.getContext().getResources().getTextArray(R.array.night_mode_selection_android_p));
            }
        }
        if (nightModePref != null) {
            // Changes are passed to the shared PreferenceValueLogger instance, and the stored
            // value is whatever it returns.
            nightModePref.setOnPreferenceChangeListener(PreferenceValueLogger.INSTANCE);
        }
    }

    /**
     * Builds a CloudBackupFragment, gives it the hosting activity and a title resource, then calls
     * V. This runs only from the premium, signed-in branch of the cloud-backup click.
     */
    public final void showCloudBackupDialog() {
        app.cloudbackup.ui.CloudBackupFragment dialog = new app.cloudbackup.ui.CloudBackupFragment();
        dialog.U(requireActivity());
        dialog.c0(R.string.cloud_backup_dialog_title);
        dialog.V();
    }

    /**
     * Observers are registered here with the view lifecycle owner, so they detach when the view is
     * destroyed and are registered again when it is recreated.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Receive file for csv workout log export
        getViewModel().folderFile.observe(this.getViewLifecycleOwner(), new WorkoutLogExportObserver<>(this));
        // The account, signedOut and reauth streams are each observed by their own observer, and
        // every observer receives this fragment.
        getViewModel().account.observe(this.getViewLifecycleOwner(), new BackupResultObserver<>(this));
        getViewModel().signedOut.observe(this.getViewLifecycleOwner(), new SignInResultObserver<>(this));
        getViewModel().reauth.observe(this.getViewLifecycleOwner(), new DeleteAccountResultObserver<>(this));
        unnamed.PreferenceLiveData.stringLiveData(preferences, "default_exercise", "").observe(this.getViewLifecycleOwner(), new DefaultExerciseObserver<>(this));
    }

    /**
     * Calls getValue on the lazy holder, which creates the view model on first use, so it must not
     * be called before the fragment is attached.
     */
    public final SettingsViewModel getViewModel() {
        return (SettingsViewModel) viewModel.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
