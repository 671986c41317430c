/*
 * Hosts the program screens in a navigation graph with a side drawer and a toolbar. onCreate wires
 * the toolbar, drawer and nav controller together, then starts a background cleanup of old days
 * with the shared ProgramViewModel. Drawer picks open other activities; toolbar actions either
 * post a ProgramEvent on the default EventBus or set a trigger on the view model, which the
 * screens observe. The up button and the back key split by destination: on zenveRexPagerFragment
 * up opens the drawer while back ends the task, and on quareRexPagerFragment both ask before
 * leaving.
 */
package com.allelin.valdaro.ui.programs;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.navigation.NavigationView;
import com.allelin.valdaro.R;
import com.allelin.valdaro.ui.diary.MainActivity;
import com.allelin.valdaro.ui.settings.SettingsActivity;
import com.allelin.valdaro.ui.stats.StatsActivity;

import app.programs.CleanUpOldDaysCoroutine;
import common.ProgramBaseActivity;

import events.ProgramEvent;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import org.greenrobot.eventbus.EventBus;

public final class ProgramActivity extends ProgramBaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Assigned in onCreate; every read below checks it and throws an uninitialized-property
     * exception if it is still null.
     */
    public NavController navController;

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Stays null for items not listed, so they open nothing but still close the drawer.
        Intent intent = null;

        switch (item.getItemId()) {
            case R.id.nav_diary:
                intent = new Intent(this, MainActivity.class);
                break;
            case R.id.nav_settings:
                intent = new Intent(this, SettingsActivity.class);
                break;
            case R.id.nav_stats:
                intent = new Intent(this, StatsActivity.class);
        }

        if (intent != null) {
            this.startActivity(intent);
        }
        ((DrawerLayout) this.findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
        
        // True marks the item as handled, so the navigation view shows it as selected.
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        NavController controller = this.navController;
        
        if (controller != null) {
            // Falls back to the default up handling only when the controller has nowhere to go.
            return controller.navigateUp() || super.onSupportNavigateUp();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");

        // The toolbar home button is routed by the current destination: zenveRexPagerFragment
        // opens the drawer, quareRexPagerFragment asks before leaving, and any other destination
        // goes back.
        if (item.getItemId() == android.R.id.home) {
            NavController controller = this.navController;

            if (controller != null) {
                NavDestination curDest = controller.getCurrentDestination();
                // Stays null when there is no current destination, which sends the press to the
                // default back handling.
                Integer id = null;
                
                if (curDest != null) {
                    id = curDest.getId();
                }

                if (id != null && id == R.id.zenveRexPagerFragment) {
                    DrawerLayout drawerLayout = (DrawerLayout) this.findViewById(R.id.drawer_layout);
                    drawerLayout.openDrawer(GravityCompat.START);
                } else if (id != null && id == R.id.quareRexPagerFragment) {
                    this.showLeaveProgramWarning();
                } else {
                    // Calls the superclass back handling directly, so this class's own
                    // onBackPressed, with its drawer and destination checks, is skipped.
                    super.onBackPressed();
                }

                return true;
            }

            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }

        // The other actions either post a ProgramEvent carrying a code for its listener, or set a
        // trigger on the shared view model that the observing screen reacts to; each returns true.
        switch (item.getItemId()) {
            case R.id.customize_program_button: {
                EventBus.getDefault().post(new ProgramEvent(1));

                return true;
            }
            case R.id.program_adder_set_default_rest_time: {
                // setRestTimeTrigger is the same object as setRestTimeEvent, so observers of that
                // event receive this value.
                getProgramViewModel().setRestTimeTrigger.setValue(Boolean.TRUE);

                return true;
            }
            case R.id.program_adder_delete_week: {
                getProgramViewModel().deleteWeekTrigger.setValue(Boolean.TRUE);

                return true;
            }
            case R.id.program_detail_viewer_edit_program: {
                EventBus.getDefault().post(new ProgramEvent(6));

                return true;
            }
            case R.id.program_detail_viewer_delete_program: {
                EventBus.getDefault().post(new ProgramEvent(3));

                return true;
            }
            case R.id.program_detail_viewer_rename_program: {
                EventBus.getDefault().post(new ProgramEvent(2));

                return true;
            }
        }

        // Any item not matched above, not just the home button, also ends in the default back
        // handling and is reported as handled.
        super.onBackPressed();

        return true;
    }

    // Back closes an open drawer first; the viewer ends the task and the adder asks before leaving.
    @Override
    public void onBackPressed() {
        // Order matters: an open drawer is closed first and nothing else happens on that press.
        DrawerLayout drawerLayout = (DrawerLayout) this.findViewById(R.id.drawer_layout);
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            NavController controller = this.navController;
            if (controller != null) {
                NavDestination destination = controller.getCurrentDestination();
                boolean matches;
                if (destination != null && destination.getId() == R.id.zenveRexPagerFragment) {
                    matches = true;
                } else {
                    matches = false;
                }

                if (matches) {
                    // Finishes every activity in this task and drops the task from the recent apps
                    // list.
                    this.finishAndRemoveTask();
                } else {
                    // The controller is read again, with the same null check, before the second
                    // destination test.
                    NavController controller2 = this.navController;
                    if (controller2 != null) {
                        destination = controller2.getCurrentDestination();
                        if (destination != null && destination.getId() == R.id.quareRexPagerFragment) {
                            matches = true;
                        } else {
                            matches = false;
                        }

                        if (matches) {
                            this.showLeaveProgramWarning();
                        } else {
                            super.onBackPressed();
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_program_viewer);
        this.setSupportActionBar((Toolbar) this.findViewById(R.id.toolbar));
        DrawerLayout drawerLayout = (DrawerLayout) this.findViewById(R.id.drawer_layout);
        NavigationView navView = (NavigationView) this.findViewById(R.id.nav_view);
        // The controller is found through the nav host fragment in the layout just set, so
        // setContentView must run first.
        NavController controller = Navigation.findNavController(this, R.id.nav_host_fragment);
        this.navController = controller;
        p1.d_2.a(this, controller);
        NavController graphController = this.navController;
        if (graphController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }

        // The start destination of the graph is the only top-level destination.
        AppBarConfiguration.Builder builder = new AppBarConfiguration.Builder(graphController.getGraph());
        // With the drawer layout set, the up button shows the drawer icon on top-level
        // destinations; when navigating up has nowhere to go, the fallback returns false.
        AppBarConfiguration config = builder.setDrawerLayout(drawerLayout)
                .setFallbackOnNavigateUpListener(() -> FalseSupplier.INSTANCE.invoke())
                .build();
        
        NavController controller2 = this.navController;
        
        if (controller2 != null) {
            h.b_2.g(this, controller2, config);
            // Drawer item clicks come back to this activity's onNavigationItemSelected.
            navView.setNavigationItemSelectedListener(this);
            ProgramViewModel model = this.getProgramViewModel();
            // Reading the view model here creates it on first use, before the lambda captures it.
            Objects.requireNonNull(model);
            // The cleanup runs in GlobalScope, so leaving this activity does not cancel it.
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new CleanUpOldDaysCoroutine(model).run((kotlin.coroutines.Continuation) c));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
    }

    /**
     * Created on the first getValue from the activity's store and default factory; any later
     * lookup of ProgramViewModel in the same store gets this instance.
     */
    public final Lazy viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ProgramViewModel.class), new ActivityViewModelStoreGetter(this),
            new DefaultViewModelFactoryGetter(this), this::getDefaultViewModelCreationExtras);
    
    public final ProgramViewModel getProgramViewModel() {
        return (ProgramViewModel)viewModelLazy.getValue();
    }

    /**
     * Confirming navigates up one level; cancelling only closes the dialog and the screen stays.
     */
    public final void showLeaveProgramWarning() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this, R.style.MaterialAlertDialog_Rounded);
        
        builder.setTitle(this.getString(R.string.leave_program_adder_warning_title))
                .setMessage(this.getString(R.string.leave_program_adder_warning_message))
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        NavController controller = navController;
                        
                        if (controller != null) {
                            // Goes up through the controller rather than the back handling, so the
                            // warning is not shown a second time.
                            controller.navigateUp();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                    }
                }).setNegativeButton(this.getString(R.string.cancel), null);
        
        builder.show();
    }
}
