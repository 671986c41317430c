/*
 * Hosts a day-by-day diary pager: a ViewPager2 whose adapter is rebuilt around a start date shown
 * on page 50, a tab strip kept in step by a TabLayoutMediator, a speed dial, a rest timer bar and
 * a banner ad area. Date state lives in the view model: showDate seeds currentFragmentDate and
 * pendingDate, and every page selection writes that page's date back into currentFragmentDate and
 * dateState. onCreateView wires the views, restores the date from the saved bundle or the view
 * model and registers the view-model observers. onViewCreated then starts the premium check and
 * builds the slide transition. onPause and onResume pause and resume the ad and compare a stored
 * "last_start" day string to decide whether to reset daily counters and rebuild the pager on
 * today.
 */
package com.allelin.valdaro.ui.diary.pager

import BooleanPreference
import PreferenceLiveData

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.ConsentPrompt as AdManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.createViewModelLazy
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.viewpager2.widget.ViewPager2

import app.di.PurchaseDialogs

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.play.core.review.ReviewManagerFactory
import com.leinardi.android.speeddial.SpeedDialActionItem
import com.leinardi.android.speeddial.SpeedDialView
import com.allelin.valdaro.R
import com.allelin.valdaro.ui.diary.DiarySharedViewModel

import datepicker.DatePickerFactory as DatePickerDialogFactory

import app.diary.pager.AdConsentListener
import app.diary.pager.AmrapWarningObserver
import app.diary.pager.BackPressObserver
import app.diary.pager.BackupPromptObserver
import app.diary.pager.BackupResultObserver
import app.diary.pager.DateSelectionObserver
import app.diary.pager.DayEditTypeObserver
import app.diary.pager.DialogShowObserver
import app.diary.pager.DiaryCopyResultObserver
import app.diary.pager.DiaryGroupActionObserver
import app.diary.pager.DiaryGroupDeletedObserver
import app.diary.pager.DiaryPagerAdapter
import app.diary.pager.HiltDiaryPagerBase as DiaryPagerBase
import app.diary.pager.DiarySpeedDialObserver
import app.diary.pager.DiaryTabConfigurator
import app.diary.pager.EnabledStateObserver
import app.diary.pager.PagerRefreshObserver
import app.diary.pager.RestTimerTextObserver
import app.diary.pager.RestTimerVisibilityObserver
import app.diary.pager.ReviewRequestObserver
import app.diary.pager.SpeedDialActionListener
import app.diary.pager.SpeedDialScrollListener
import app.diary.pager.SpeedDialVisibilityObserver
import app.diary.pager.SummaryDialogObserver

import factories.SupportDiaryPagerAdapterFactory

import org.threeten.bp.LocalDate

import java.util.Calendar

import javax.inject.Inject

/**
 * Most view fields are lateinit and assigned in onCreateView or onViewCreated, so they must not be
 * read before the view exists; pager and speedDial are nullable because onDestroy clears them.
 */
class DiaryPagerFragment : DiaryPagerBase() {

    /**
     * Diary pager view layout.
     */
    lateinit var pagerLayout: ConstraintLayout

    /**
     * Ad banner container view.
     */
    lateinit var adContainer: LinearLayout

    /**
     * Rest timer layout.
     */
    lateinit var restTimerLayout: ConstraintLayout

    /**
     * Rest timer text.
     */
    lateinit var restTimerText: TextView

    /**
     * Diary pager date tabstrip.
     */
    lateinit var titleStrip: TabLayout

    /**
     * Speed dial button.
     */
    @JvmField
    var speedDial: SpeedDialView? = null

    /**
     * Diary day pager.
     */
    var pager: ViewPager2? = null

    /**
     * View model shared with the hosting activity.
     */
    val viewModel: DiarySharedViewModel by createViewModelLazy(
        DiarySharedViewModel::class,
        ActivityStoreProvider(this),
        factoryProducer = ActivityFactoryProvider(this)
    )

    /**
     * Pager tab mediator for tab strip.
     */
    var tabMediator: TabLayoutMediator? = null

    /**
     * Object that adds a slide effect between visibility changes.
     */
    lateinit var slideTransition: Transition

    /**
     * User's preferences.
     */
    @Inject
    lateinit var preferences: SharedPreferences

    /**
     * Factory for the pager adapter.
     */
    @Inject lateinit var adapterFactory: SupportDiaryPagerAdapterFactory

    /**
     * Factory for the date picker dialog.
     */
    @Inject
    lateinit var datePickerFactory: DatePickerDialogFactory

    /**
     * Main in-app review API manager.
     */
    @JvmField
    val reviewManager = lazy {
        // Calls requireContext on the first read of reviewManager.value, so that first read must
        // happen while the fragment is attached.
        ReviewManagerFactory.create(requireContext())
    }

    /**
     * Banner ad view.
     */
    lateinit var adView: AdView

    /**
     * Root view of the fragment.
     */
    private lateinit var rootView: View

    /**
     * Snackbar asking to press back again to exit.
     */
    lateinit var snackbar: Snackbar

    /**
     * Banner ad manager.
     */
    @Inject
    lateinit var adManager: AdManager

    /**
     * In-app purchase manager.
     */
    @Inject
    lateinit var billingManager: PurchaseDialogs

    /**
     * Desired adView size.
     */
    @JvmField
    val adSize: Lazy<AdSize> = lazy {
        // The ad width comes from adManager in pixels and is converted to density-independent
        // pixels, truncating; for example 1080 px at density 2.625 gives 411 dp, which then picks
        // an anchored adaptive banner for the current orientation. The lazy block runs once, on
        // first access.
        val context = adManager.context as Context
        val displayMetrics = context.resources.displayMetrics
        val adWidthDp = (adManager.adWidthPixels() / displayMetrics.density).toInt()
        AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidthDp)
    }

    /**
     * Returns the same lazily created instance as the viewModel property.
     */
    fun getSharedViewModel(): DiarySharedViewModel = viewModel

    /**
     * Returns current date of this fragment.
     *
     * @return Date (or current date if the pager is missing or on its first page)
     */
    fun getCurrentPageDate(): LocalDate {
        // Maps a pager position to a date relative to the adapter's dates value, with page 50 as
        // offset zero: position 53 gives three days after it and 47 gives three days before. A
        // null pager and position 0, which is DEFAULT_INDEX, both fall through to today instead.
        // The cast throws if the adapter is missing or is not a DiaryPagerAdapter.
        var position = pager?.currentItem
        position?.let {
            if (position != DEFAULT_INDEX) {
                // Page 50 shows the start date
                return (pager?.adapter as DiaryPagerAdapter).dates.plusDays(position.toLong() - 50)
            }
        }
        return LocalDate.now()
    }

    /**
     * Shows the pager starting at the given date (today if null).
     */
    fun showDate(date: LocalDate?) {
        // Null means today; both view-model dates get the same value before a fresh adapter is
        // built around it.
        val correctDate = date ?: LocalDate.now()
        viewModel.currentFragmentDate = correctDate
        viewModel.pendingDate = correctDate
        pager?.adapter = adapterFactory.create(this, correctDate)
        // The old mediator is detached before a new one is attached, so only one mediator drives
        // titleStrip at a time.
        tabMediator?.let {
            it.detach()
        }
        // The non-null assertion throws if pager has already been cleared by onDestroy.
        tabMediator = TabLayoutMediator(titleStrip, pager!!, DiaryTabConfigurator(this)).also { it.attach() }
        // Page 50 is the start-date page, so it is selected without animation right away when the
        // pager is on screen. Otherwise the move is handed to a PagerAttachListener registered on
        // the pager, which is the path taken from onCreateView, where the inflated view is not yet
        // attached.
        pager?.let { pager ->
            if (ViewCompat.isAttachedToWindow(pager)) {
                this.pager?.setCurrentItem(50, false)
            } else {
                pager.addOnAttachStateChangeListener(
                    PagerAttachListener(
                        pager,
                        this@DiaryPagerFragment
                    )
                )
            }
        }
    }

    /**
     * Builds a long snackbar on the activity's coordinator layout. Only when date is non-null does
     * it get an action, and that action reopens the pager on that date through showDate.
     */
    fun showSnackbar(message: String, date: LocalDate?) {
        val snackbar = Snackbar.make(
            requireActivity().findViewById<View>(R.id.diary_pager_coordinator_layout),
            message,
            Snackbar.LENGTH_LONG
        )
        date?.let {
            snackbar.setAction(R.string.diary_snackbar_go_to_date) {
                showDate(date)
            }
        }
        snackbar.show()
    }

    /**
     * Resets the displayed date to today.
     *
     * @param savedInstanceState [DiaryPagerFragment] last saved state for this fragment
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so a fresh creation without a saved bundle starts the view on
        // today.
        viewModel.currentFragmentDate = LocalDate.now()
    }

    /**
     * Defines fragment's layout and sets basic view listeners.
     *
     * @param inflater LayoutInflater object that can be used to inflate any views in the fragment
     * @param container Parent view which the fragment's UI is attached
     * @param savedInstanceState Previous saved fragment state
     * @return The root View for the fragment's UI
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = inflater.inflate(R.layout.fragment_diary_pager, container, false)
        pagerLayout = rootView.findViewById(R.id.diary_pager_layout)
        adContainer = rootView.findViewById(R.id.diary_pager_ad_layout)
        restTimerLayout = rootView.findViewById(R.id.diary_rest_timer_layout)
        restTimerLayout.setOnClickListener { openDatePicker() }
        restTimerText = restTimerLayout.findViewById(R.id.diary_rest_timer_text)
        pager = rootView.findViewById(R.id.diary_pager)
        titleStrip = rootView.findViewById(R.id.pager_title_strip)
        // An offscreen limit of 1 keeps one page on each side of the current one created.
        pager?.let {
            it.offscreenPageLimit = 1
        }

        // A restored bundle wins over the view model. The saved string comes from toString in
        // onSaveInstanceState, so a null date arrives as the text "null"; like an empty or missing
        // value, it becomes null, which showDate turns into today. Without a bundle, the view
        // model's current date is used.
        val savedDate = if (savedInstanceState != null) {
            val saved = savedInstanceState.getString("current_date")
            if (!saved.isNullOrEmpty() && saved != "null") {
                LocalDate.parse(saved)
            } else {
                null
            }
        } else {
            viewModel.currentFragmentDate
        }
        showDate(savedDate)
        // Read right after showDate. If the pager has not yet moved to page 50, its position is 0
        // and this yields today, which is then published to currentFragmentDate and dateState.
        val pageDate = getCurrentPageDate()
        viewModel.currentFragmentDate = pageDate
        viewModel.dateState.value = pageDate

        // Every observer is bound to viewLifecycleOwner, so it stops when the view is destroyed
        // and is added again on the next onCreateView; each observer receives this fragment.
        viewModel.also { model ->
            model.dateSelection.observe(viewLifecycleOwner, DateSelectionObserver(this@DiaryPagerFragment))
            model.dialogState.observe(viewLifecycleOwner, DayEditTypeObserver(this@DiaryPagerFragment))
            model.editSuccess.observe(viewLifecycleOwner, DiaryCopyResultObserver(this@DiaryPagerFragment))
            model.sheetMode.observe(viewLifecycleOwner, DiarySpeedDialObserver(this@DiaryPagerFragment))
            model.deletedGroupEvent.observe(viewLifecycleOwner, DiaryGroupDeletedObserver(this@DiaryPagerFragment))
            model.showLoading.observe(viewLifecycleOwner, AmrapWarningObserver(this@DiaryPagerFragment))
            model.saveEnabled.observe(viewLifecycleOwner, DialogShowObserver(this@DiaryPagerFragment))
            model.groupKind.observe(viewLifecycleOwner, DiaryGroupActionObserver(this@DiaryPagerFragment))
            model.flagC.observe(viewLifecycleOwner, BackPressObserver(this@DiaryPagerFragment))
            model.flagF.observe(viewLifecycleOwner, SpeedDialVisibilityObserver(this@DiaryPagerFragment))
            model.flagH.observe(viewLifecycleOwner, PagerRefreshObserver(this@DiaryPagerFragment))
            model.flagG.observe(viewLifecycleOwner, ReviewRequestObserver(this@DiaryPagerFragment))
            model.message.observe(viewLifecycleOwner, BackupResultObserver(this@DiaryPagerFragment))
            model.backupPromptEvent.observe(viewLifecycleOwner, BackupPromptObserver(this@DiaryPagerFragment))
            model.loadingState.observe(viewLifecycleOwner, RestTimerVisibilityObserver(this@DiaryPagerFragment))
            model.workoutState.observe(viewLifecycleOwner, RestTimerTextObserver(this@DiaryPagerFragment))
            // Observes the "in_app_timer" preference as LiveData, with true as the default when
            // the key is not set.
            PreferenceLiveData(
                preferences,
                "in_app_timer",
                BooleanPreference(preferences, "in_app_timer", true)
            ).observe(viewLifecycleOwner, EnabledStateObserver(this@DiaryPagerFragment))
            model.flagI.observe(viewLifecycleOwner, SummaryDialogObserver(this@DiaryPagerFragment))
        }

        // Tapping the tab that is already selected opens the date picker; the other two callbacks
        // do nothing.
        titleStrip.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
                openDatePicker()
            }

            override fun onTabSelected(tab: TabLayout.Tab) {}

            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })

        speedDial = rootView.findViewById(R.id.add_group_to_diary_fab)
        // All three speed dial actions share the colorFAB image tint; the id given to each builder
        // identifies that action when the selection listener is called.
        val colorFab = ContextCompat.getColor(requireContext(), R.color.colorFAB)
        speedDial?.addActionItem(
            SpeedDialActionItem.Builder(R.id.speed_dial_add_group, R.drawable.ic_add_black_24dp)
                .setLabel(getString(R.string.speed_dial_add_group))
                .setFabImageTintColor(colorFab)
                .create()
        )
        speedDial?.addActionItem(
            SpeedDialActionItem.Builder(R.id.speed_dial_add_set, R.drawable.ic_str_icon)
                .setLabel(getString(R.string.speed_dial_add_set))
                .setFabImageTintColor(colorFab)
                .create()
        )
        speedDial?.addActionItem(
            SpeedDialActionItem.Builder(R.id.speed_dial_add_workout, R.drawable.ic_today_black_24dp)
                .setLabel(getString(R.string.speed_dial_add_flex_workout))
                .setFabImageTintColor(colorFab)
                .create()
        )
        speedDial?.setOnActionSelectedListener(SpeedDialActionListener(this@DiaryPagerFragment))
        speedDial?.setOnChangeListener(SpeedDialScrollListener(this@DiaryPagerFragment))
        pager?.also {
            // Each page change recomputes the date from the new position, publishes it to the view
            // model and brings the speed dial back into view.
            it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    val pageDate = getCurrentPageDate()
                    viewModel.currentFragmentDate = pageDate
                    viewModel.dateState.value = pageDate
                    speedDial?.also { dial ->
                        dial.show()
                    }
                }
            })
        }
        // Created once here with a short duration and kept in the field for later display.
        snackbar = Snackbar.make(
            rootView.findViewById<CoordinatorLayout>(R.id.diary_pager_coordinator_layout),
            getString(R.string.press_again_to_exit_snackbar_message),
            Snackbar.LENGTH_SHORT
        )
        return rootView
    }

    /**
     * Releases the views and destroys the ad banner.
     */
    override fun onDestroy() {
        // Clears the nullable view references. isInitialized guards adView because it is lateinit
        // and may never have been assigned.
        pager = null
        speedDial = null
        if (this::adView.isInitialized) {
            adView.destroy()
        }
        super.onDestroy()
    }

    /**
     * Pauses the ad banner and saves today as last start date.
     */
    override fun onPause() {
        // Stores today's ISO date string each time the fragment pauses; onResume compares it with
        // the current day.
        preferences.edit().putString(
            "last_start",
            LocalDate.now().toString()
        ).apply()
        if (this::adView.isInitialized) {
            adView.pause()
        }
        super.onPause()
    }

    /**
     * Update current view data depending on date change.
     */
    override fun onResume() {
        super.onResume()
        if (this::adView.isInitialized) {
            adView.resume()
        }
        // A missing key yields "", which never equals today's string, so a resume with no earlier
        // stored pause counts as a new day. The false fallback covers only a null result.
        val lastStart = preferences.getString("last_start", "")
        val dayChanged = lastStart?.let {
            !LocalDate.now().toString().contentEquals(it)
        } ?: false

        // On a new day the "ac" counter and the "uq" value in connectivityChecker's preferences go
        // back to 0 and initDates runs. The pager is then looked up again, its adapter is dropped,
        // and showDate(null) rebuilds it on today.
        if (dayChanged) {
            preferences.edit().putInt("ac", 0).apply()
            viewModel.connectivityChecker.preferences.edit().putInt("uq", 0).apply()
            viewModel.initDates()
            pager = rootView.findViewById(R.id.diary_pager)
            pager?.adapter = null
            showDate(null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The placeholder, ad text and divider views are handed, together with the fragment, to
        // the AdConsentListener used for the premium status check.
        val adPlaceholder = rootView.findViewById<ImageView>(R.id.diary_ad_placeholder)
        val adText = rootView.findViewById<TextView>(R.id.diary_pager_ad_text)
        val divider = rootView.findViewById<View>(R.id.divider17)
        billingManager.checkPremiumStatus(
            AdConsentListener(
                this@DiaryPagerFragment,
                adPlaceholder,
                adText,
                divider
            )
        )
        // Slides in from the top over 500 ms and targets both the rest timer layout and the
        // coordinator layout by id.
        slideTransition = Slide(Gravity.TOP)
        slideTransition.setDuration(500L)
        slideTransition.addTarget(restTimerLayout)
        slideTransition.addTarget(R.id.diary_pager_coordinator_layout)
    }

    /**
     * Returns the stored ad counter.
     *
     * @return Ad counter value
     */
    fun getAdCount(): Int = preferences.getInt("ac", 0)

    /**
     * Detaches the pager adapter.
     */
    override fun onDestroyView() {
        // Drops the adapter before the view is torn down; showDate creates a new one when
        // onCreateView runs again.
        pager?.adapter = null
        super.onDestroyView()
    }

    /**
     * Saves the selected date.
     *
     * @param outState Bundle in which to place your saved state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // Stored as text, so a null date is saved as "null", which onCreateView treats like a
        // missing value.
        outState.putString("current_date", viewModel.getCurrentFragmentDate().toString())
        super.onSaveInstanceState(outState)
    }

    /**
     * Opens a date picker starting at today's date.
     */
    internal fun openDatePicker() {
        // Tags the picker request with the key for changing the diary day before the dialog is
        // created.
        viewModel.setCalendarRequest("calendar_diary_change_day")
        // Calendar.MONTH is zero-based, with January as 0, and is passed on unchanged. The picker
        // always starts on today, not on the page being shown.
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val datePicker = datePickerFactory.create(
            viewModel,
            year,
            month,
            day
        )
        // The picker closes when the fragment pauses and is shown through the child fragment
        // manager with no tag.
        datePicker.dismissOnPause(true)
        datePicker.show(childFragmentManager, null)
    }

    /**
     * Update layout with the adapted height.
     */
    fun updateAdContainerHeight() {
        // Sets the ad container height to the banner's pixel height so the layout reserves exactly
        // that space. The first call triggers the adSize computation, which needs adManager
        // injected and the fragment attached.
        val adHeightPx = adSize.value.getHeightInPixels(requireContext())
        val layoutParams = adContainer.layoutParams
        layoutParams.height = adHeightPx
        adContainer.layoutParams = layoutParams
    }

    companion object {

        /**
         * Pager position for which today's date is returned.
         */
        const val DEFAULT_INDEX = 0
    }
}
