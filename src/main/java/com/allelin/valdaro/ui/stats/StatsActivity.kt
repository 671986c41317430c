/*
 * Hosts the stats screens: a toolbar and a navigation drawer wired to a NavController, plus a
 * StatsSharedViewModel kept in the activity's own store. On first creation the selected exercise
 * comes from the intent or the stored default; after recreation it comes from the saved bundle.
 * Drawer items start the diary, programs or settings activities. The toolbar's home button opens
 * the drawer on the pager screen and goes back elsewhere, and the select-exercise actions open the
 * exercise picker.
 */
package com.allelin.valdaro.ui.stats

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.preference.PreferenceManager
import app.stats.hilt.ExercisePickerFragment
import app.stats.hilt.StatsActivityBase
import com.google.android.material.navigation.NavigationView
import com.allelin.valdaro.R
import com.allelin.valdaro.ui.diary.MainActivity
import com.allelin.valdaro.ui.programs.ProgramActivity
import com.allelin.valdaro.ui.settings.SettingsActivity

class StatsActivity : StatsActivityBase(), NavigationView.OnNavigationItemSelectedListener{
    /**
     * The view model is created on first access, using the activity's store, its default factory
     * and its default creation extras.
     */
    val sharedViewModel: StatsSharedViewModel by ViewModelLazy(
        StatsSharedViewModel::class, ActivityStoreProvider(this), ActivityFactoryProvider(this), { defaultViewModelCreationExtras }
    )
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stats)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        val navigationView: NavigationView = findViewById(R.id.nav_view)
        navController = findNavController(R.id.nav_host_fragment_stats)
        p1.d_2.a(this, navController)
        // Because a drawer is passed, the graph's start destination counts as top level and shows
        // the drawer button. AlwaysFalseProvider means any up action the NavController can't
        // handle is reported as unhandled.
        val appBarConfiguration = AppBarConfiguration(
            navController.graph, drawerLayout, AlwaysFalseProvider
        )
        setupActionBarWithNavController(navController, appBarConfiguration)
        navigationView.setNavigationItemSelectedListener(this)

        // Order of lookup: a nonzero stats_exercise_id extra, then the default_exercise_id
        // preference, then 0. For example, with no extra and no stored preference, the view model
        // is asked for id 0.
        if (savedInstanceState == null) {
            var id = intent.getLongExtra("stats_exercise_id", 0)
            if (id == 0L) {
                val sharedPref = PreferenceManager.getDefaultSharedPreferences(this)
                id = sharedPref.getLong("default_exercise_id", 0)
            }
            sharedViewModel.setSelectedExerciseById(id)
        } else {
            // After recreation the saved id overrides the intent, so the last selection is kept.
            sharedViewModel.setSelectedExerciseById(savedInstanceState.getLong("selected_exercise"))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Home opens the drawer only on the stats pager screen
            navController.currentDestination?.let {
                if (it.id == R.id.statsPagerFragment) {
                    (findViewById<DrawerLayout>(R.id.drawer_layout)).openDrawer(Gravity.START)
                    return true
                }
            }
        }
        // Home on any destination other than the pager is not a select id, so it lands in else and
        // goes straight to the superclass back handling, not to this class's drawer-aware
        // override.
        when(item.itemId){
            R.id.stats_graph_select_exercise, R.id.stats_records_select_exercise -> {
                val dialog = ExercisePickerFragment()
                dialog.show(supportFragmentManager, null)
            }
            else -> super.onBackPressed()
        }
        // Every path that reaches this line reports the item as handled.
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        val selectedId: Long? = sharedViewModel.selectedExercise.value?.id
        // If no exercise has loaded yet, 1 is saved, so the recreated activity will request
        // exercise id 1.
        outState.putLong("selected_exercise", selectedId ?: 1L)
        super.onSaveInstanceState(outState)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_diary -> {
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
            }
            R.id.nav_programs -> {
                val intent = Intent(this, ProgramActivity::class.java)
                startActivity(intent)
            }

            R.id.nav_settings -> {
                val intent = Intent(this, SettingsActivity::class.java)
                startActivity(intent)
            }
        }
        (findViewById<DrawerLayout>(R.id.drawer_layout)).closeDrawer(Gravity.START)
        return true
    }

    /**
     * Back first closes an open drawer; normal back handling runs only when the drawer is already
     * closed.
     */
    override fun onBackPressed() {
        val drawer = (findViewById<DrawerLayout>(R.id.drawer_layout))
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.stats, menu)
        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        // The NavController pops its own back stack first; the default handling runs only if it
        // can't go up.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

}
