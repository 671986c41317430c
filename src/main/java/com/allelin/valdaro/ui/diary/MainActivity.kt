/*
 * Hosts the diary screen: it sets up the toolbar, the navigation drawer, the nav controller, the
 * notification channels, the orientation and keep-screen-on settings read from preferences, and
 * the analytics consent state. The activity and a view model scoped to it talk through flags. Menu
 * items, back presses and toolbar clicks write values into the view model, and LiveData from the
 * view model is observed back into the activity. Quick edit mode is held in the view model's
 * deleteBlocked and shown in the toolbar title, the navigation icon and the menu title. The rest
 * timer service is bound in onStart and unbound in onStop, and EventBus stays registered between
 * those same two calls.
 */
package com.allelin.valdaro.ui.diary

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.di.ConsentChecker as ConsentManager
import app.di.MinutesWithSeconds
import app.di.PlateStore
import com.google.android.material.navigation.NavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.allelin.valdaro.R
import com.allelin.valdaro.activities.IntroActivity
import com.allelin.valdaro.services.RestTimerService
import com.allelin.valdaro.ui.programs.ProgramActivity
import com.allelin.valdaro.ui.settings.SettingsActivity
import com.allelin.valdaro.ui.stats.StatsActivity
import diary.BaseDiaryActivity
import diary.ConsentResultListener
import diary.DateSelectionMapper
import diary.DateSelectionObserver
import diary.FlagDObserver
import diary.FlagEObserver
import diary.NavigateBackObserver
import diary.WorkoutDateMapper
import diary.WorkoutDateObserver
import app.diary.data.OneRepMaxCalcDialog
import transfer.model.DiaryAction
import events.MissingSetsMessage
import events.ReturnFromBackupMessage
import h1.b0_2
import h1.d0_2
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import pa.j_2
import pa.c_2 as zh

class MainActivity : BaseDiaryActivity(), NavigationView.OnNavigationItemSelectedListener,
    pa.a_2.b_2, RestTimerService.TimerCallback {

    private lateinit var drawerToggle: androidx.appcompat.app.ActionBarDrawerToggle
    /**
     * Built by d0_2 from this activity's viewModelStore and default factory; getDiaryViewModel
     * returns this same lazily created instance.
     */
    private val viewModel by d0_2(
        DiarySharedViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )
    private lateinit var navController: NavController
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Public and only read here, by onPrepareOptionsMenu, together with hasIncompleteSets to
     * choose the enabled state and title of the complete and skip menu items.
     */
    var workoutInProgress: Boolean = false
    @Inject
    lateinit var preferences: SharedPreferences
    @Inject
    lateinit var consentManager: ConsentManager
    @Inject
    lateinit var consentSetup: j_2
    private lateinit var toolbar: Toolbar
    var hasIncompleteSets = false
    /**
     * Assigned only when the service connects, so it is uninitialised until the first
     * onServiceConnected after bindService in onStart.
     */
    private lateinit var restTimerService: RestTimerService
    private val restTimerConnection = RestTimerConnection()
    /**
     * When true, a back press raises mutableFlagF instead of leaving, unless the drawer is open.
     */
    var showExitPrompt: Boolean = false

    /**
     * Receives the rest timer binding; the binder must be a RestTimerService.LocalBinder or the
     * cast throws.
     */
    private inner class RestTimerConnection : ServiceConnection {
        override fun onServiceConnected(className: ComponentName?, service: IBinder?) {
            val binder = service as RestTimerService.LocalBinder
            restTimerService = binder.getService()
            // Registering this activity as the callback is what makes onTimerEvent receive ticks.
            restTimerService.setTimerCallback(this@MainActivity)
        }

        override fun onServiceDisconnected(className: ComponentName?) {
        }
    }

    /**
     * Ticks are ignored while the view model's fabVisible is false; otherwise loadingState is set
     * true and the time, which may be null, is passed to workoutState.
     */
    override fun onTimerEvent(minutesWithSeconds: MinutesWithSeconds?) {
        getDiaryViewModel().let { model ->
            if (model.fabVisible) {
                model.loadingState.m(true)
                model.workoutState.m(minutesWithSeconds)
            }
        }
    }

    /**
     * Forwards to consentManager with consentSetup and the listener's a field, or null when no
     * listener is given.
     */
    override fun C(listener: qa.a_2?) {
        consentManager.showConsentForm(this, consentSetup, listener?.a)
    }

    /**
     * The single place that switches quick edit mode: the toolbar title, deleteBlocked,
     * mutableFlagB and the navigation icon (close versus menu) all change together, and
     * onBackPressed, the toolbar click handler and onPrepareOptionsMenu read deleteBlocked back.
     */
    fun setQuickEditMode(isActive: Boolean) {
        toolbar.setTitle(getString(if (isActive) R.string.diary_quick_edit_title else R.string.diary_title))
        getDiaryViewModel().run {
            deleteBlocked = isActive
            mutableFlagB.setValue(isActive)
        }
        drawerToggle.setHomeAsUpIndicator(if (isActive) R.drawable.ic_close_white_24dp else R.drawable.ic_menu_black_24dp)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_stats -> {
                val intent = Intent(this, StatsActivity::class.java)
                startActivity(intent)
            }
            R.id.nav_programs -> {
                val intent = Intent(this, ProgramActivity::class.java)
                startActivity(intent)
            }
            R.id.nav_settings -> {
                val settingsIntent = Intent(this, SettingsActivity::class.java)
                startActivity(settingsIntent)
            }
        }
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout_main)
        drawer.closeDrawer(GravityCompat.START)
        return true
    }

    override fun onStop2() {
        // Clears the loading state that onTimerEvent sets while the fab is visible.
        getDiaryViewModel().loadingState.m(false)
    }

    override fun onBackPressed() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout_main)
        // Checked in priority order. For example, with the drawer open and quick edit on, the
        // first press only closes the drawer and the second leaves quick edit; only off the diary
        // pager does the default back handling run.
        when {
            drawer.isDrawerOpen(GravityCompat.START) -> drawer.closeDrawer(GravityCompat.START)
            showExitPrompt -> getDiaryViewModel().mutableFlagF.setValue(true)
            getDiaryViewModel().deleteBlocked -> setQuickEditMode(false)
            else -> {
                val currentDestination = navController.currentDestination
                if (currentDestination != null &&
                    currentDestination.id == R.id.diaryPagerFragment
                ) {
                    getDiaryViewModel().mutableFlagC.setValue(true)
                } else {
                    super.onBackPressed()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme_NoActionBar)
        super.onCreate(savedInstanceState)

        // getString defaults to an empty string, so a missing key and a stored empty value both
        // seed the default exercise name and an id of 1.
        if (preferences.getString("default_exercise", "") == "") {
            preferences.edit().putString("default_exercise", getString(R.string.deadlift))
                .apply()
            preferences.edit().putLong("default_exercise_id", 1).apply()
        }

        // Applied before setContentView and again in onResume, so changes made in settings take
        // effect on return.
        applyOrientation()
        applyKeepScreenOn()

        // Create notification channels (Android O+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Rest timer countdown - minimal interruption
            val name = getString(R.string.rest_timer_countdown_channel_name)
            val descriptionText = getString(R.string.rest_timer_countdown_channel_description)
            val importance = NotificationManager.IMPORTANCE_LOW
            // Creating a channel whose id already exists does not create a second one, so
            // repeating this on every onCreate is harmless; the low-importance and high-importance
            // channels split quiet countdown and backup progress from completion and failure
            // alerts.
            val channel = NotificationChannel("rest_timer_countdown_channel", name, importance).apply {
                description = descriptionText
            }
            val notificationManager: NotificationManager? = getSystemService(NotificationManager::class.java)
            notificationManager?.createNotificationChannel(channel)

            // Completion notification - more prominent
            val completedName = getString(R.string.rest_timer_completed_channel_name)
            val completedDescriptionText = getString(R.string.rest_timer_completed_channel_description)
            val completedImportance = NotificationManager.IMPORTANCE_HIGH
            val completedChannel = NotificationChannel("rest_timer_completed_channel", completedName, completedImportance).apply {
                description = completedDescriptionText
            }
            val notificationManager2: NotificationManager? = getSystemService(NotificationManager::class.java)
            notificationManager2?.createNotificationChannel(completedChannel)

            // Cloud backup notification
            val backupName = getString(R.string.backup_notification_channel_name)
            val backupImportance = NotificationManager.IMPORTANCE_LOW
            val backupChannel = NotificationChannel("cloud_backup_channel", backupName, backupImportance)
            val notificationManager3: NotificationManager? = getSystemService(NotificationManager::class.java)
            notificationManager3?.createNotificationChannel(backupChannel)

            // Cloud backup failure notification
            val backupFailureName = getString(R.string.backup_failure_notification_channel_name)
            val backupFailureImportance = NotificationManager.IMPORTANCE_HIGH // More prominent for failures
            val backupFailureChannel = NotificationChannel("cloud_backup_failure_channel", backupFailureName, backupFailureImportance)
            val notificationManager4: NotificationManager? = getSystemService(NotificationManager::class.java)
            notificationManager4?.createNotificationChannel(backupFailureChannel)
        }

        setContentView(R.layout.activity_main)

        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        val navigationView = findViewById<NavigationView>(R.id.nav_view)
        navigationView.setNavigationItemSelectedListener(this)

        // The plate list is reset to defaults when the stored value is missing or empty; a null
        // result from getString is compared with == true, so it does not reset.
        if (preferences.getString("KgPlates", "")?.isEmpty() == true) PlateStore(
            this
        ).resetDefaults()

        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout_main)
        navController = Navigation.findNavController(this, R.id.nav_host_fragment_main)
        p1.d_2.a(this, navController)

        // The top-level destination is the innermost start destination of the graph
        var startDestination: NavDestination? = navController.graph
        // Descends through nested graphs: each NavGraph is replaced by its start node until a
        // plain destination is reached. That destination is the only top-level one, so the Up
        // arrow is hidden only there. The !! requires every start id to resolve.
        while (startDestination is NavGraph) {
            startDestination = startDestination.findNode(startDestination.startDestinationId)
        }
        val topLevelDestinations = hashSetOf(startDestination!!.id)

        val appBarConfiguration = AppBarConfiguration.Builder(
            topLevelDestinations,
            ).setOpenableLayout(drawerLayout)
            .setFallbackOnNavigateUpListener { false }
            .build()

        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
        navigationView.setNavigationItemSelectedListener(this)

        // Any destination change ends quick edit state in the view model; the toolbar title and
        // icon are not touched here.
        navController.addOnDestinationChangedListener { _: NavController, _: NavDestination, _: Bundle? ->
            getDiaryViewModel().run {
                deleteBlocked = false
                mutableFlagB.setValue(false)
            }
        }

        drawerToggle = androidx.appcompat.app.ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close)

        // With the drawer indicator off, clicks on the toolbar navigation button go to
        // toolbarNavigationClickListener instead of toggling the drawer.
        if (drawerToggle.isDrawerIndicatorEnabled) {
            drawerToggle.isDrawerIndicatorEnabled = false
        }
        drawerToggle.toolbarNavigationClickListener = View.OnClickListener {
            val currentDestination = navController.currentDestination
            // On the diary pager the button opens the drawer, or exits quick edit when
            // deleteBlocked is set; on any other destination it navigates up.
            when {
                currentDestination != null &&
                        currentDestination.id == R.id.diaryPagerFragment
                        && !(viewModel.deleteBlocked) -> {
                    drawerLayout.openDrawer(GravityCompat.START)
                }

                currentDestination != null &&
                        currentDestination.id == R.id.diaryPagerFragment
                        && (viewModel.deleteBlocked) -> {
                    setQuickEditMode(false)
                }

                else -> {
                    navController.navigateUp()
                }
            }
        }

        // The key defaults to true, so the intro runs on the first launch only; the flag is then
        // written false unconditionally below.
        if (preferences.getBoolean("first_start", true)) {
            getDiaryViewModel().firstStart = true
            val introIntent = Intent(this@MainActivity, IntroActivity::class.java)
            startActivity(introIntent)
        } else {
            getDiaryViewModel().firstStart = false
        }

        preferences.edit().putBoolean("first_start", false)
            .apply()

        firebaseAnalytics = h8.a_2.a(p9.a_2.a)

        // Collection follows personal consent first, and the h.k_2.h(this) check afterwards can
        // only turn it off, so it overrides a granted consent.
        if (consentManager.hasPersonalConsent()) {
            n8.d_2.a().b(true)
            firebaseAnalytics.setAnalyticsCollectionEnabled(true)
        } else {
            n8.d_2.a().b(false)
            firebaseAnalytics.setAnalyticsCollectionEnabled(false)
        }

        if (h.k_2.h(this)) {
            firebaseAnalytics.setAnalyticsCollectionEnabled(false)
        }

        // Two streams are derived from dateState through the date mappers, and three LiveData
        // values are observed directly; all use this activity as the lifecycle owner, so delivery
        // follows its lifecycle.
        getDiaryViewModel().let { setupViewModel ->
            b0_2.b(setupViewModel.dateState, WorkoutDateMapper(setupViewModel))
                .observe(this, WorkoutDateObserver(this))
            b0_2.b(setupViewModel.dateState, DateSelectionMapper(setupViewModel))
                .observe(this, DateSelectionObserver(this))
            setupViewModel.navigateBack.observe(this, NavigateBackObserver(this))
            setupViewModel.flagD.observe(this, FlagDObserver(this))
            setupViewModel.flagE.observe(this, FlagEObserver(this))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main, menu)
        // SupportMenu allows dividers on every API level, while the framework Menu method exists
        // only from API 28 (P), hence the version check.
        when (menu) {
            is androidx.core.internal.view.SupportMenu -> menu.setGroupDividerEnabled(true)
            else -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                menu.setGroupDividerEnabled(true)
            }
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home on the diary pager opens the drawer; on other destinations it falls through to the
        // else branch and navigates up.
        if (item.itemId == android.R.id.home) {
            val currentDestination = navController.currentDestination
            if (currentDestination != null && currentDestination.id == R.id.diaryPagerFragment
            ) {
                val drawer = findViewById<DrawerLayout>(R.id.drawer_layout_main)
                drawer.openDrawer(GravityCompat.START)
                return true
            }
        }
        when (item.itemId) {

            R.id.diary_summary -> {
                getDiaryViewModel().mutableFlagI.setValue(true)
                return true
            }
            R.id.diary_quick_edit_mode -> {
                setQuickEditMode(!getDiaryViewModel().deleteBlocked)
                return true
            }
            // The dialog actions only post a DiaryAction for observers of mutableDialogState and
            // then reach the final return true.
            R.id.diary_complete_all_sets -> {
                getDiaryViewModel().mutableDialogState.setValue(DiaryAction.COMPLETE_ALL)
            }
            R.id.diary_skip_incomplete_sets -> {
                getDiaryViewModel().mutableDialogState.setValue(DiaryAction.SKIP_INCOMPLETE)
            }
            R.id.diary_move_day -> {
                getDiaryViewModel().mutableDialogState.setValue(DiaryAction.MOVE)
            }
            R.id.diary_copy_day -> {
                getDiaryViewModel().mutableDialogState.setValue(DiaryAction.COPY)
            }
            R.id.diary_switch_day -> {
                getDiaryViewModel().mutableDialogState.setValue(DiaryAction.SWITCH)
            }
            R.id.diary_one_rep_max_calc -> {
                val oneRepMaxCalcDialog = OneRepMaxCalcDialog().apply {
                    // The window context is set before show so the dialog has an activity to
                    // attach to.
                    windowContext = this@MainActivity
                    title(R.string.one_rm_calc_header)
                }
                oneRepMaxCalcDialog.show()
                return true
            }
            R.id.manage_active_programs -> {
                navController.navigate(R.id.manageProgramsFragment, null)
                return true
            }
            else -> {
                navController.navigateUp()
            }
        }
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        val completeAllMenuItem: MenuItem? = menu?.findItem(R.id.diary_complete_all_sets)
        val skipAllMenuItem: MenuItem? = menu?.findItem(R.id.diary_skip_incomplete_sets)
        val quickEditModeMenuItem: MenuItem? = menu?.findItem(R.id.diary_quick_edit_mode)

        // Complete all is disabled while a workout is in progress.
        completeAllMenuItem?.let {
            it.setEnabled(!workoutInProgress)
        }

        // The three branches cover all four combinations. A workout in progress with incomplete
        // sets gives an enabled undo title and isCopying true; in progress with none gives
        // disabled and false; no workout gives enabled and false whatever hasIncompleteSets is.
        // With a null menu only isCopying changes.
        if (hasIncompleteSets && workoutInProgress) {
            skipAllMenuItem?.setEnabled(true)
            skipAllMenuItem?.setTitle(R.string.undo_skip_incomplete_sets)
            getDiaryViewModel().isCopying = true
        } else if (!hasIncompleteSets && workoutInProgress) {
            skipAllMenuItem?.setEnabled(false)
            skipAllMenuItem?.setTitle(R.string.skip_incomplete_sets)
            getDiaryViewModel().isCopying = false
        } else if (!workoutInProgress) {
            skipAllMenuItem?.setEnabled(true)
            skipAllMenuItem?.setTitle(R.string.skip_incomplete_sets)
            getDiaryViewModel().isCopying = false
        }

        // The menu title mirrors deleteBlocked so it offers the opposite of the current quick edit
        // state.
        if (getDiaryViewModel().deleteBlocked) {
            quickEditModeMenuItem?.setTitle(getString(R.string.diary_quick_edit_mode_menu_stop))
        } else {
            quickEditModeMenuItem?.setTitle(getString(R.string.diary_quick_edit_mode_menu_start))
        }
        return super.onPrepareOptionsMenu(menu)
    }

    @Subscribe(sticky = true)
    fun onReturnFromBackupMessageReceived(message: ReturnFromBackupMessage) {
        // Removing the sticky event first stops it from being delivered again at the next register
        // in onStart.
        EventBus.getDefault().removeStickyEvent(message)
        // A restart finishes this instance and starts a new one from the same intent.
        if (message.restart) {
            finish()
            startActivity(intent)
        }
    }

    @Subscribe(sticky = true)
    fun onMissingSetsMessageReceived(message: MissingSetsMessage) {
        // The sticky message is only consumed so it is not redelivered.
        EventBus.getDefault().removeStickyEvent(message)
    }

    override fun onResume() {
        super.onResume()

        applyOrientation()
        applyKeepScreenOn()
    }

    override fun onStart() {
        super.onStart()

        // Registration here pairs with the unregister in onStop, so sticky subscribers run each
        // time the activity starts.
        EventBus.getDefault().register(this)

        consentManager.loadPremiumStatus(ConsentResultListener(this))

        // BIND_AUTO_CREATE creates the service if it is not running; the connection then sets up
        // the timer callback.
        Intent(this, RestTimerService::class.java).also { intent ->
            bindService(intent, restTimerConnection, Context.BIND_AUTO_CREATE)
        }
    }

    override fun onStop() {
        // Unregistered before super.onStop; the service is unbound after it, pairing with the bind
        // in onStart.
        EventBus.getDefault().unregister(this)

        super.onStop()

        unbindService(restTimerConnection)
    }

    private fun getDiaryViewModel() = viewModel

    companion object {
        const val ZERO = 0
    }

    /**
     * A confirmed dialog restarts the activity the same way a restart backup message does; a
     * declined one does nothing.
     */
    override fun q(dialog: zh?, isConfirmed: Boolean) {
        if (isConfirmed) {
            finish()
            startActivity(intent)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The nav controller gets the first chance, and super runs only when it cannot navigate
        // up.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    private fun applyOrientation() {
        // The preference defaults to true, which locks portrait; false lets the user's rotation
        // setting decide.
        requestedOrientation = if (!preferences.getBoolean("orientation", true)) {
            ActivityInfo.SCREEN_ORIENTATION_USER
        } else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    private fun applyKeepScreenOn() {
        // The preference defaults to false, and the flag is cleared explicitly so turning the
        // setting off also takes effect on resume.
        if (preferences.getBoolean("screen_on", false)) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
