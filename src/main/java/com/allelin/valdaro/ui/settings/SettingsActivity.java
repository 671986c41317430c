/*
 * Hosts the settings navigation graph under a toolbar and side drawer, and sends drawer items to
 * the diary, programs and stats activities. onCreate binds the NavController and sets up the app
 * bar using the id of the innermost start destination and the drawer. The home button opens the
 * drawer on settingsFragment and navigates up everywhere else. While started, the activity is
 * registered on the default EventBus and records the restart flag of each ReturnFromBackupMessage.
 * It posts that flag again as a sticky message whenever back is pressed.
 */
package com.allelin.valdaro.ui.settings;

import actionbar.ActionBarSetup;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import appbar.AppBarConfig;

import app.settings.ui.HiltSettingsActivity;

import callbacks.NavigateUpFallback;

import com.google.android.material.navigation.NavigationView;
import com.allelin.valdaro.R;
import com.allelin.valdaro.ui.diary.MainActivity;
import com.allelin.valdaro.ui.programs.ProgramActivity;
import com.allelin.valdaro.ui.stats.StatsActivity;

import events.ReturnFromBackupMessage;

import java.util.HashSet;
import java.util.Set;

import nav.NavHostLookup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public final class SettingsActivity extends HiltSettingsActivity implements NavigationView.OnNavigationItemSelectedListener {
    public NavController navController;
    public boolean returnedFromBackup;

    @Override
    public void onBackPressed() {
        // Sticky so the screen we return to can tell whether a backup was just restored.
        EventBus eventBus = EventBus.getDefault();
        // The message is posted before the drawer check, so it is sent even when back only closes
        // the drawer.
        ReturnFromBackupMessage event = new ReturnFromBackupMessage(this.returnedFromBackup);
        eventBus.postSticky(event);
        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_settings);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        View drawerView = findViewById(R.id.drawer_layout);
        DrawerLayout drawerLayout = (DrawerLayout) drawerView;
        View navView = findViewById(R.id.nav_view);
        NavigationView navigationView = (NavigationView) navView;
        // The assignment stores the controller in the field that onOptionsItemSelected uses later.
        // getGraph returns the root NavGraph, which the loop below unwraps.
        NavDestination startDestination = (this.navController = NavHostLookup.findNavController(this, R.id.nav_host_fragment_settings)).getGraph();
        DefaultFalseSupplier fallback = DefaultFalseSupplier.INSTANCE;
        // The set holds exactly one id, the innermost start destination. It goes to AppBarConfig
        // together with the drawer layout.
        Set set = new HashSet<>();
        NavGraph graph;
        // Follow nested graphs down to the destination that is actually shown first.
        for (; startDestination instanceof NavGraph; startDestination = graph.findNode(graph.getStartDestination())) {
            graph = (NavGraph) startDestination;
        }
        set.add(startDestination.getId());
        NavigateUpFallback navigateUpFallback = new NavigateUpFallback(fallback, 2);
        AppBarConfig appBarConfig = new AppBarConfig(set, drawerLayout, navigateUpFallback);
        NavController navController = this.navController;
        ActionBarSetup.setupWithNavController(this, navController, appBarConfig);
        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.settings, menu);
        return true;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Ids not listed here start no activity, but the drawer is still closed below.
        switch (menuItem.getItemId()) {
            case R.id.nav_diary:
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.nav_programs:
                startActivity(new Intent(this, ProgramActivity.class));
                break;
            case R.id.nav_stats:
                startActivity(new Intent(this, StatsActivity.class));
                break;
        }
        View drawerView = findViewById(R.id.drawer_layout);
        ((DrawerLayout) drawerView).closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            NavDestination destination = this.navController.getCurrentDestination();
            // getCurrentDestination can be null before the graph has a destination; that case
            // falls through to navigateUp.
            if (destination != null && destination.getId() == R.id.settingsFragment) {
                ((DrawerLayout) findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START);
                return true;
            }
            this.navController.navigateUp();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Subscribe
    public final void onReturnFromBackupMessageReceived(ReturnFromBackupMessage returnFromBackupEvent) {
        // The flag is only kept here; onBackPressed sends it on as a sticky message.
        this.returnedFromBackup = returnFromBackupEvent.restart;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts only from onStart to onStop, so messages posted while the activity is
        // stopped are not received here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
