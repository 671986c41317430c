/*
 * Supports the program editor with a repository and preferences, plus two helpers: one maps groups
 * to their plain group data, the other turns text into an integer by keeping only its digits.
 */
package com.allelin.valdaro.ui.programs.quareRex.editor;

import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.allelin.valdaro.dataModels.ProgramGroupData;
import com.allelin.valdaro.dataModels.ProgramGroupWithSetsAndExercise;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import app.programs.adder2.QuareRexRepository;

public final class QuareRexViewModel extends ViewModel {

    public final SharedPreferences preferences;

    public final QuareRexRepository repository;

    public final List<ProgramGroupData> toGroupData(List<? extends ProgramGroupWithSetsAndExercise> $this$map) {

        ArrayList destination$iv$iv = new ArrayList();

        // Keeps the input order; a null programGroup is added as null.
        for(ProgramGroupWithSetsAndExercise item$iv$iv : $this$map) {
            ProgramGroupData programGroup = item$iv$iv.programGroup;
            destination$iv$iv.add(programGroup);
        }

        return (List<ProgramGroupData>)destination$iv$iv;

    }

    public final int parseDigitsToInt(String $this$parseDigitsToInt) {
        // Strips every non-digit: "Week 12" gives 12, "a1b2" gives 12, and "-5" gives 5 because
        // the sign is removed.
        Pattern nonDigits = Pattern.compile("\\D+");
        // Text with no digits, or with more digits than an int can hold, throws
        // NumberFormatException.
        return Integer.parseInt(nonDigits.matcher($this$parseDigitsToInt).replaceAll(""));
    }

    public QuareRexViewModel(QuareRexRepository repository, SharedPreferences preferences) {
        this.repository = repository;
        this.preferences = preferences;
    }
}
