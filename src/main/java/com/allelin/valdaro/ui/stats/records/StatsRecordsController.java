/*
 * Feeds a records list into an Epoxy list: buildModels emits either one no-data row or one row per
 * RecordsData, filling its text from the current RecordType, the weight unit preference and a
 * localized date. setRecordsData and setType each store their value and request a rebuild. type
 * must be set before any build with records, since switching on a null enum throws
 * NullPointerException.
 */
package com.allelin.valdaro.ui.stats.records;

import androidx.preference.PreferenceManager;

import com.airbnb.epoxy.EpoxyController;
import com.allelin.valdaro.R;
import com.allelin.valdaro.dataModels.RecordType;
import com.allelin.valdaro.utils.App;

import app.epoxy.models.EditCustomExerciseNoItemModel;
import app.epoxy.models.StatsRecordsItemModel;

import java.util.Collections;
import java.util.List;

import org.threeten.bp.format.DateTimeFormatter;

import app.model.RecordsData;

public class StatsRecordsController extends EpoxyController {
    private List<RecordsData> recordsData = Collections.emptyList();
    private RecordType type;
    /**
     * Read once when the controller is created, from the "weight" preference with an empty
     * fallback, so App.instance must already be set, and later preference changes are not picked
     * up by this controller.
     */
    private String unit = PreferenceManager.getDefaultSharedPreferences(App.instance.getBaseContext()).getString("weight", "");
    /**
     * Counter behind getId; it is never reset, so ids keep rising across builds instead of
     * repeating.
     */
    private int id = 0;

    /**
     * A first record with exerciseType 3 or 4 empties the list, so the no-data row is shown.
     * clear() mutates the list handed to setRecordsData, so that list must support removal and its
     * owner sees it emptied too.
     */
    private void checkType() {
        if (recordsData.get(0) != null && recordsData.get(0).exerciseType == 3 || recordsData.get(0).exerciseType == 4)
            recordsData.clear();
    }

    private String getDateText(RecordsData data) {
        String text = "";
        if (data.date != null) {
            // Expects ISO-8601 text such as yyyy-MM-dd; anything else throws
            // DateTimeParseException. The short style follows the default locale.
            text = DateTimeFormatter.ofLocalizedDate(org.threeten.bp.format.FormatStyle.SHORT).format(org.threeten.bp.LocalDate.parse(data.date)).toString();
        }
        return text;
    }

    private String getLeftText(RecordsData data) {
        String text = "";
        // REPS puts weight and unit on the left and reps on the right, and WEIGHT swaps them (see
        // getRightText); any other type yields an empty string.
        switch (type) {
            case REPS:
                text = App.resources.getString(R.string.stats_records_rep_records_text_left, data.weight, unit);
                break;
            case WEIGHT:
                text = App.resources.getString(R.string.stats_records_weight_records_text_left, data.reps);
                break;
        }
        return text;
    }

    private String getRightText(RecordsData data) {
        String text = "";
        switch (type) {
            case REPS:
                text = App.resources.getString(R.string.stats_records_rep_records_text_right, data.reps);
                break;
            case WEIGHT:
                text = App.resources.getString(R.string.stats_records_weight_records_text_right, data.weight, unit);
                break;
        }
        return text;
    }

    @Override
    public void buildModels() {
        if (recordsData.isEmpty()) {
            EditCustomExerciseNoItemModel noItemModel = new EditCustomExerciseNoItemModel();
            noItemModel.id("noItem", getId());
            String text = App.resources.getString(R.string.no_data_for_exercise);
            noItemModel.w();
            noItemModel.value = text;
            noItemModel.addTo(this);
        } else {
            for (RecordsData data : recordsData) {
                StatsRecordsItemModel itemModel = new StatsRecordsItemModel();
                // Example: with type REPS, three records and the counter at 0, the ids are
                // ("reps",1), ("reps",2) and ("reps",3), and the next build continues from 4.
                itemModel.id(getIdString(), getId());
                String leftText = getLeftText(data);
                itemModel.w();
                // The left text goes into exerciseName, the right text into group and the date
                // into set.
                itemModel.exerciseName = leftText;
                String rightText = getRightText(data);
                itemModel.w();
                itemModel.group = rightText;
                String dateText = getDateText(data);
                itemModel.w();
                itemModel.set = dateText;
                itemModel.addTo(this);
            }
        }
    }

    private int getId() {
        return ++id;
    }

    private String getIdString() {
        String s = "";
        switch (type) {
            case REPS:
                s = "reps";
                break;
            case WEIGHT:
                s = "weight";
                break;
        }
        return s;
    }

    /**
     * checkType runs on a non-empty list before the rebuild is queued, so the build sees the list
     * after any clearing.
     */
    public void setRecordsData(List<RecordsData> recordsData) {
        this.recordsData = recordsData;
        if (recordsData.size() > 0) checkType();
        requestModelBuild();
    }

    public void setType(RecordType type) {
        this.type = type;
        requestModelBuild();
    }

}
