/*
 * Lists TM history, one row per record showing its date, its weight and the preferred weight unit.
 * An empty list gives a single placeholder row instead. setTmList swaps the list and requests a
 * rebuild.
 */
package com.allelin.valdaro.epoxyControllers;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import app.epoxy.models.TmHistoryItemModel_;
import app.model.ExerciseRecord;

import com.airbnb.epoxy.EpoxyController;

import com.allelin.valdaro.R;
import com.allelin.valdaro.utils.App;

import java.util.Collections;
import java.util.List;

import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;

public class TmHistoryController extends EpoxyController {

    /**
     * Initialized once when the class loads, so App.instance must exist before this controller is
     * first used.
     */
    private static final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(App.instance.getBaseContext());

    private List<ExerciseRecord> tmList = Collections.emptyList();

    private String getTmString(ExerciseRecord tmRecord) {
        DateTimeFormatter dateFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT);
        // A record with no date shows the flex-date text; otherwise the short localized style
        // follows the device locale.
        String date = tmRecord.date != null ? dateFormatter.format(tmRecord.date) : App.resources.getString(R.string.tm_history_flex_date);
        String unit = preferences.getString("weight", "");

        return App.resources.getString(R.string.tm_history_entry, date, tmRecord.weight, unit);
    }

    @Override
    public void buildModels() {
        if(tmList.isEmpty()) {
            // The placeholder's id is Integer.MAX_VALUE; it only appears when the list is empty,
            // so it never shares the list with a record's row.
            new TmHistoryItemModel_()
                    .id("tm", Integer.MAX_VALUE)
                    .text(App.resources.getString(R.string.no_tm_history))
                    .addTo(this);
        }
        else {
            for(ExerciseRecord tmRecord : tmList)
                new TmHistoryItemModel_()
                        .id("tm", tmRecord.id)
                        .text(getTmString(tmRecord))
                        .addTo(this);
        }
    }

    public void setTmList(List<ExerciseRecord> tmList) {
        this.tmList = tmList;
        requestModelBuild();
    }
}
