/*
 * Shows an editable list of weight plates and the bar weight, saving each change through a
 * PlateStore. onCreate builds the store, and onCreateView records the inflater and root view and
 * then calls refreshPlates. refreshPlates reads the stored plates, sorts them by ascending weight
 * and rebuilds the container with a bar row, one row per plate and a footer. Plate rows raise or
 * lower counts in steps of two, or delete a plate. New plates and a new bar weight arrive as
 * EventBus events, which are only received between onStart and onStop.
 */
package com.allelin.valdaro.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.MenuKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;

import com.allelin.valdaro.R;

import kotlin.Unit;

import app.di.PlateStore;

import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import quarerex.AddPlateDialogFragment;
import quarerex.QuareRexDialogFragment;

import transfer.model.AddPlateEvent;
import transfer.model.DialogResultEvent;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Iterator;
import java.util.Map;
import java.util.SortedMap;

public final class EditWeightPlatesFragment extends Fragment {
    /**
     * Created in onCreate; every use either checks it for null or goes through plateManagerOf.
     */
    public PlateStore plateManager;
    public LayoutInflater inflater;
    /**
     * Reassigned to the plates container on each refreshPlates call. barTextUpdater and
     * setupBarWeightButton look up the bar row inside it, so they only work after refreshPlates
     * has added that row.
     */
    public LinearLayout layout;
    /**
     * Display suffix read from the "weight" preference in onCreateView; it is empty when the
     * preference is unset.
     */
    public String unit;
    public View rootView;

    /**
     * Rewrites the bar row label from the store's current bar weight. It runs after each rebuild
     * and after a new bar weight is saved.
     */
    public final Function0<Unit> barTextUpdater = new Function0<Unit>() {
        @Override
        public Unit invoke() {
            TextView bar_weight_text = layout.findViewById(R.id.edit_bar_text);
            bar_weight_text.setText(getString(R.string.bar_weight_text, plateManagerOf(EditWeightPlatesFragment.this).getBarWeight(), unit));
            return Unit.INSTANCE;
        }
    };

    public final void refreshPlates() {
        PlateStore plateManager = this.plateManager;
        if (plateManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("plateManager");
            throw null;
        }
        // Copies the stored plates into a map ordered by ascending weight, so {20.0=4, 10.0=2}
        // shows 10.0 first and 20.0 second. The button listeners below change and save this copy.
        SortedMap<Double, Integer> plates = MapsKt.toSortedMap(plateManager.getPlates(), ComparisonsKt.naturalOrder());

        View findViewById = rootView.findViewById(R.id.edit_plates_container);
        Intrinsics.checkNotNullExpressionValue(findViewById, "rootView.findViewById(R.id.edit_plates_container)");
        layout = (LinearLayout) findViewById;

        // Clearing first keeps a repeated call from stacking new rows under the old ones.
        layout.removeAllViews();
        LinearLayout layout = this.layout;
        if (layout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layout");
            throw null;
        }
        // The bar row must be added before the label update and the bar button setup, because both
        // find their views inside layout.
        layout.addView(inflater.inflate(R.layout.edit_bar_item, layout, false));
        barTextUpdater.invoke();
        setupBarWeightButton();
        for (final Map.Entry<Double, Integer> entry : plates.entrySet()) {
            View plateViewItem = inflater.inflate(R.layout.edit_plates_item, layout, false);
            View findViewById2 = plateViewItem.findViewById(R.id.plate_weight_text);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "plateViewItem.findViewBy…>(R.id.plate_weight_text)");
            TextView plate_weight_text = (TextView) findViewById2;
            plate_weight_text.setText(getString(R.string.plate_weight_text, entry.getKey(), unit));
            final TextView amount = (TextView) plateViewItem.findViewById(R.id.plate_amount_text);
            amount.setText(String.valueOf(entry.getValue()));
            ((ImageButton) plateViewItem.findViewById(R.id.add_plate_button)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Map map = plates;
                    Object key = ((Map.Entry) entry).getKey();
                    Object value = ((Map.Entry) entry).getValue();
                    Intrinsics.checkNotNull(value);
                    // Adds a pair of plates, e.g. 4 becomes 6. Because entry comes from this map's
                    // own entry set, the put also changes entry's value, so the next line shows
                    // the new count.
                    map.put(key, ((Number) value).intValue() + 2);
                    Intrinsics.checkNotNullExpressionValue(amount, "amount");
                    amount.setText(String.valueOf(((Map.Entry) entry).getValue()));
                    // Saves the whole sorted copy, not just this weight.
                    plateManagerOf(EditWeightPlatesFragment.this).savePlates(plates);
                }
            });
            ((ImageButton) plateViewItem.findViewById(R.id.remove_plate_button)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {

                    Object value = entry.getValue();
                    Intrinsics.checkNotNull(value);
                    // Counts are lowered only while above zero, so 2 drops to 0 and then stays
                    // there. The row remains until it is deleted.
                    if (((Number) value).intValue() > 0) {
                        Map map = plates;
                        Object key = ((Map.Entry) entry).getKey();
                        Object value2 = ((Map.Entry) entry).getValue();
                        Intrinsics.checkNotNull(value2);
                        map.put(key, ((Number) value2).intValue() - 2);
                        Intrinsics.checkNotNullExpressionValue(amount, "amount");
                        amount.setText(String.valueOf(((Map.Entry) entry).getValue()));
                        plateManagerOf(EditWeightPlatesFragment.this).savePlates(plates);
                    }
                }
            });
            ((ImageButton) plateViewItem.findViewById(R.id.delete_plate_button)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    PlateStore plateManagerOf = plateManagerOf(EditWeightPlatesFragment.this);
                    Object key = entry.getKey();
                    Intrinsics.checkNotNullExpressionValue(key, "it.key");
                    double plateWeight = ((Number) key).doubleValue();
                    PlateStore plateManager = plateManagerOf;
                    // Reads the store afresh instead of using the local copy, removes this weight
                    // and saves. It then rebuilds every row, because the number of rows has
                    // changed.
                    SortedMap plates = plateManager.getPlates();
                    plates.remove((double) plateWeight);
                    plateManager.savePlates(plates);
                    refreshPlates();
                }
            });
            layout.addView(plateViewItem);
        }
        layout.addView(inflater.inflate(R.layout.blank_footer_75dp, layout, false));
    }

    public final void setupBarWeightButton() {
        final LinearLayout layout = this.layout;
        ((ImageButton) layout.findViewById(R.id.edit_bar_weight_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The hint text includes the display unit.
                final String hint = getString(R.string.bar_weight, unit);
                Intrinsics.checkNotNullExpressionValue(hint, "getString(R.string.bar_weight, unit)");
                QuareRexDialogFragment dialog_weight = new QuareRexDialogFragment();
                FragmentActivity requireActivity = requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                dialog_weight.configure(requireActivity, new Function1<QuareRexDialogFragment, Unit>() {
                    @Override
                    public Unit invoke(QuareRexDialogFragment dialog) {
                        Intrinsics.checkNotNullParameter(dialog, "$receiver");
                        dialog.title(R.string.edit_bar_weight);
                        Intrinsics.checkNotNullParameter(hint, "hint");
                        dialog.hint = hint;
                        // Accepts digits with a decimal point, so a bar weight such as 7.5 can be
                        // typed.
                        dialog.inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
                        // answered in onDialogMessageReceived under this type
                        dialog.dialogType = 8;
                        return Unit.INSTANCE;
                    }
                });
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // Created here so it exists before onCreateView calls refreshPlates.
        plateManager = new PlateStore(requireContext);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_edit_weight_plates, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou…r,\n                false)");
        // rootView and inflater must be stored before refreshPlates runs, because it finds the
        // container in rootView and inflates rows with inflater.
        rootView = inflate;

        this.inflater = inflater;
        unit = PreferenceManager.getDefaultSharedPreferences(requireContext()).getString("weight", "");

        // Enables onPrepareOptionsMenu, which hides the menu items while this screen is shown.
        setHasOptionsMenu(true);
        refreshPlates();
        // refreshPlates has already done both steps; repeating them only resets the same label and
        // listener.
        barTextUpdater.invoke();
        setupBarWeightButton();
        View view = rootView;
        ((FloatingActionButton) view.findViewById(R.id.edit_plates_add_plate_fab)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddPlateDialogFragment add_plate = new AddPlateDialogFragment();
                // The child fragment manager ties the dialog to this fragment rather than to the
                // activity.
                add_plate.show(getChildFragmentManager(), null);
            }
        });
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        // Hides every item, so no menu actions are available on this screen.
        Iterator<MenuItem> iterator = MenuKt.getChildren(menu).iterator();
        while (iterator.hasNext()) {
            iterator.next().setVisible(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is tied to onStart and onStop, so events posted while the fragment is
        // stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe
    public final void onAddPlateMessageReceived(AddPlateEvent result) {
        Intrinsics.checkNotNullParameter(result, "message");
        PlateStore plateManager = this.plateManager;
        if (plateManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("plateManager");
            throw null;
        }
        // For example, with weight 2.5 not yet listed and reps 5, a count of 4 is stored. With
        // weight 0.0 or a weight already listed, nothing is saved, but the list is still rebuilt.
        double weight = result.weight;
        int reps = result.reps;
        SortedMap<Double, Integer> plates = plateManager.getPlates();
        // weights already listed and zero weights are ignored; an odd count is rounded down to an even one
        if (!(plates.containsKey(weight) | weight == 0.0)) {
            plates.put(weight, reps % 2 != 0 ? reps - 1 : reps);
            plateManager.savePlates(plates);
        }
        refreshPlates();
    }

    @Subscribe
    public final void onDialogMessageReceived(DialogResultEvent dialogEvent) {
        Intrinsics.checkNotNullParameter(dialogEvent, "message");
        // Only results tagged with type 8 by the bar weight dialog are handled; any other count is
        // ignored.
        if (dialogEvent.count == 8) {
            PlateStore plateManager = this.plateManager;
            if (plateManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("plateManager");
                throw null;
            }
            String str = dialogEvent.label;
            Intrinsics.checkNotNullExpressionValue(str, "message.message");
            double newBarWeight;
            try {
                newBarWeight = Double.parseDouble(str);
            } catch (NumberFormatException e) {
                // Text that is not a number leaves both the stored bar weight and the label
                // unchanged.
                return;
            }
            String weightUnit = plateManager.weightUnit;
            // The bar weight is stored per unit under its own key and narrowed to a float. For a
            // unit other than kg or lb nothing is written, though the label is still refreshed.
            if (Intrinsics.areEqual(weightUnit, "kg")) {
                plateManager.preferences.edit().putFloat("KgBar", (float)newBarWeight).apply();
            } else if (Intrinsics.areEqual(weightUnit, "lb")) {
                plateManager.preferences.edit().putFloat("LbBar", (float)newBarWeight).apply();
            }
            barTextUpdater.invoke();
        }
    }

    /**
     * Gives the listeners and barTextUpdater the store, and throws Kotlin's uninitialized-property
     * exception if onCreate has not run yet.
     */
    public static final PlateStore plateManagerOf(EditWeightPlatesFragment fragment) {
        PlateStore plateManager = fragment.plateManager;
        if (plateManager != null) {
            return plateManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("plateManager");
        throw null;
    }
}
