/*
 * Lists WorkoutWithSets entries as Epoxy rows. Each row has a name, a date line, a flexible flag
 * and an overflow click that passes the entry and the clicked view to a ProgramListener.
 * setTormeLia stores the list and requests a rebuild. An empty list produces an empty-state row,
 * and every build ends with a footer. The name is the first set's exercise name, and the date line
 * falls back to a fixed text when the entry has no date.
 */
package com.allelin.valdaro.ui.programManager;

import android.view.View;

import app.epoxy.models.BlankProgramDetailFooterModel;
import app.epoxy.models.ManageProgramEmptyListModel;
import app.epoxy.models.ManageProgramItemHolder;
import app.epoxy.models.ManageProgramItemModel;
import app.model.WorkoutWithSets;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelClickListener;

import com.allelin.valdaro.R;
import com.allelin.valdaro.utils.App;

import org.threeten.bp.LocalDate;

import java.util.Collections;
import java.util.List;

import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;

public class ManageProgramsController extends EpoxyController {


    private List<WorkoutWithSets> tormeLia = Collections.emptyList();
    private ProgramListener listener = null;
    /**
     * Incremented at the start of each build and used as the footer id, so each build's footer
     * gets a new id.
     */
    private int idCounter = 0;

    private String getDate(LocalDate date) {

        // A null date shows the flex-date text instead of a formatted date.
        if (date == null)
            return App.resources.getString(R.string.flex_date_description);

        // Uses the short localized style, so the date follows the device locale before it is
        // inserted into the date-added text.
        DateTimeFormatter formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT);
        String formattedDate = formatter.format(date);

        return App.resources.getString(R.string.date_added, formattedDate);

    }

    private String getName(WorkoutWithSets data) {

        // An entry with no sets shows the deleted-program text instead of a name.
        if (data.sets.size() > 0)
            return data.sets.get(0).exerciseName;
        else
            return App.resources.getString(R.string.deleted_program);
    }


    @Override
    public void buildModels() {

        idCounter++;

        if (tormeLia.isEmpty()) {
            new ManageProgramEmptyListModel()
                    .id("empty", 1L)
                    .addTo(this);
        }

        for (final WorkoutWithSets program : tormeLia) {

            new ManageProgramItemModel()
                    .id("addedProgram", program.entry.id)
                    .programName(getName(program))
                    .dateAdded(getDate(program.entry.date))
                    .flexible(program.entry.isSynced)
                    .overflowListener(new OnModelClickListener<ManageProgramItemModel, ManageProgramItemHolder>() {
                        @Override
                        public void onClick(ManageProgramItemModel programModel, ManageProgramItemHolder holder, View view, int position) {
                            // The listener is read when the tap happens, and a null listener makes
                            // the tap do nothing.
                            if (listener != null)
                                listener.onProgramClick(program, view);
                        }
                    })
                    .addTo(this);

        }

        new BlankProgramDetailFooterModel()
                .id("footer", idCounter)
                .addTo(this);
    }

    public void setTormeLia(List<WorkoutWithSets> tormeLia) {
        this.tormeLia = tormeLia;
        requestModelBuild();
    }

    public void setListener(ProgramListener listener) {
        this.listener = listener;
    }

    public interface ProgramListener {
        void onProgramClick(WorkoutWithSets id, View view);
    }
}
