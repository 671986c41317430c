/*
 * Shows program categories as swipeable tabs, one ZenveRexFragment per category, with tab order
 * and titles taken from categoryOrder. onCreateView fills that list before the adapter and tab
 * mediator read it. Navigation arguments can open a chosen category tab directly. The add button
 * runs a premium check with this fragment as the BooleanCallback, so the answer lands in
 * onValueChanged, which either opens the program editor or logs an analytics event and shows an
 * unlock dialog. While started, the fragment is registered on the default EventBus, and a
 * ProgramSelectedEvent navigates to that program's detail screen.
 */
package com.allelin.valdaro.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.allelin.valdaro.R
import com.allelin.valdaro.dataModels.ProgramCategory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.di.BooleanCallback
import app.di.LessThanTwoPredicate
import app.di.PremiumDialogBuilder
import app.di.PremiumProgramCountChecker
import app.database.converter.ProgramCategoryConverter
import events.ProgramSelectedEvent
import zenverex.ZenveRexFragment
import app.valdaro.ui.HiltFragment
import app.valdaro.ui.ActionZenveRexFragmentToProgramDetailViewerFragment
import app.valdaro.ui.ZenveRexPagerFragmentArgs

class ZenveRexPagerFragment : HiltFragment(), BooleanCallback {

    /**
     * Tab position maps to category through this list: position 0 is BEGINNER and position 5 is
     * CUSTOM.
     */
    val categoryOrder = ArrayList<ProgramCategory>()
    lateinit var firebaseAnalytics: FirebaseAnalytics

    lateinit var purchaseManager: PremiumDialogBuilder

        /**
         * Each page fragment receives its category's code under the "category" argument key; for
         * example, the NSUNS tab gets NSUNS.code.
         */
        private object CategoryFragmentFactory : Function1<ProgramCategory, ZenveRexFragment> {
            override fun invoke(category: ProgramCategory): ZenveRexFragment {
                val fragment = ZenveRexFragment()
                fragment.arguments = Bundle().apply { putInt("category", category.code) }
                return fragment
            }
        }
        /**
         * Inner so that createFragment can read the enclosing fragment's categoryOrder.
         */
        inner class CategoryPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        private val fragmentFactory = CategoryFragmentFactory
            override fun getItemCount(): Int {
                // One less than the number of ProgramCategory values; since createFragment indexes
                // categoryOrder, this count must not exceed the six entries added in onCreateView.
                return ProgramCategory.values().size - 1
            }
            override fun createFragment(position: Int): Fragment {
                return fragmentFactory(categoryOrder[position])
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.fragment_program_viewer_pager, container, false)

        // Define the orders of the category tabs.
        categoryOrder.add(0, ProgramCategory.BEGINNER)
        categoryOrder.add(1, ProgramCategory.INTERMEDIATE)
        categoryOrder.add(2, ProgramCategory.FIVETHREEONE)
        categoryOrder.add(3, ProgramCategory.NSUNS)
        categoryOrder.add(4, ProgramCategory.COMPLEXES)
        categoryOrder.add(5, ProgramCategory.CUSTOM)

        val viewPager: ViewPager2 = view.findViewById(R.id.program_viewer_pager)
        val zenveRexPagerAdapter = CategoryPagerAdapter(this)
        viewPager.adapter = zenveRexPagerAdapter
        val tabLayout: TabLayout = view.findViewById(R.id.program_viewer_category_tabs)
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = categoryOrder[position].displayName
        }.attach()
        val args: ZenveRexPagerFragmentArgs by navArgs()
        val categoryToOpen: Int = args.category
        // A category of 0 means no tab was requested, and the pager stays on its first tab.
        // Otherwise the int is converted to a ProgramCategory and its position is looked up; for
        // example, NSUNS gives index 3, and the pager jumps there without smooth scrolling.
        if (categoryToOpen != 0) {
            val tabIndex: Int =
                categoryOrder.indexOf(ProgramCategoryConverter.fromInt(categoryToOpen))
            viewPager.setCurrentItem(tabIndex, false)
        }
        view.findViewById<FloatingActionButton>(R.id.add_program_fab).setOnClickListener {
            // The checker gets this fragment as its BooleanCallback and LessThanTwoPredicate as
            // its (Int) -> Boolean test; the result comes back through onValueChanged.
            purchaseManager.billingManager.checkPremiumStatus(
                PremiumProgramCountChecker(
                    purchaseManager,
                    this,
                    LessThanTwoPredicate.instance as (Int) -> Boolean
                )
            )
        }
        return view
    }

    /**
     * EventBus calls this only while the fragment is registered, between onStart and onStop.
     */
    @Subscribe
    fun onShowProgramDetailMessageReceived(showProgramDetailMessage: ProgramSelectedEvent) {
        val action = ActionZenveRexFragmentToProgramDetailViewerFragment()
        action.values["programId"] = showProgramDetailMessage.programId
        // A null programName throws IllegalArgumentException before navigating, so no detail
        // screen opens.
        val programName = showProgramDetailMessage.programName
            ?: throw IllegalArgumentException("Argument \"programName\" is marked as non-null but was passed a null value.")
        action.values["programName"] = programName
        action.values["weeks"] = showProgramDetailMessage.weeks
        action.values["category"] = showProgramDetailMessage.category
        action.values["isComplex"] = showProgramDetailMessage.isComplex
        NavHostFragment.findNavController(this).navigate(action)
    }

    override fun onValueChanged(allowed: Boolean) {
        if (allowed) {
            // data only ever holds programId = 0L, so the bundle below always gets programId 0,
            // programName "default" and editSelected false.
            val data = HashMap<String, Any?>()
            data["programId"] = 0L
            val key = R.id.action_zenveRexFragment_to_quareRexPagerFragment
            NavHostFragment.findNavController(this).navigate(
                key, Bundle().apply {
                    putLong(
                        "programId",
                        if (data.containsKey("programId")) data["programId"] as Long else 0L
                    )
                    putString(
                        "programName",
                        if (data.containsKey("programName")) data["programName"] as String? else "default"
                    )
                    putBoolean(
                        "editSelected",
                        if (data.containsKey("editSelected")) data["editSelected"] as Boolean else false
                    )
                }
            )
        } else {
            // Reached when the premium check disallows adding another program; the event is logged
            // before the unlock dialog is shown.
            val bundle = Bundle()
            bundle.putString("reason", "fab_click")
            firebaseAnalytics.logEvent("max_programs_reached", bundle)
            purchaseManager.showUnlockDialog(
                requireContext(),
                childFragmentManager,
                null,
                getString(R.string.max_programs_reached_title),
                getString(R.string.max_programs_reached_message)
            ).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here because onCreate runs before the view is created, so firebaseAnalytics is ready
        // by the time onValueChanged uses it.
        firebaseAnalytics = Firebase.analytics
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Unregistering before super.onStop keeps events from reaching the fragment once it is no
        // longer started.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }
}
