/*
 * Abstract aggregate that gathers the fragment- and dialog-level injectors, callbacks and entry
 * points for the diary, pager, programs, plates, stats, settings, tools and related code under
 * Hilt's FragmentComponent, tagged with ComponentMarker. It declares no members of its own, so
 * everything it offers comes from the listed interfaces. A concrete subclass must implement every
 * abstract method among them.
 */
package app.di;

import backup.BackupFragmentInjector;
import calculator.CalculatorFragmentInjector;
import charts.ChartFragmentInjector;
import app.diary.data.AmrapScoreListener;
import app.diary.data.DialogCallback;
import app.diary.data.DiaryDialogListener;
import app.diary.data.DiaryFragmentListener;
import app.diary.data.DiaryViewerFragmentInjector;
import app.diary.data.ExercisePickerFragmentInjector;
import app.diary.data.PlateDialogListener;
import app.diary.data.SetEditListener;
import exercises.ExerciseListInjector;
import help.HelpFragmentInjector;
import history.HistoryFragmentInjector;
import injection.ComponentMarker;
import notes.NotesFragmentInjector;
import plates.FragmentInjector;
import plates.PlatesFragmentInjector;
import app.pager.coroutines.QuareRexInjector;
import app.programdetail.ProgramDetailViewerPagerFragmentInjector;
import programlist.ProgramListFragmentInjector;
import app.programs.adder2.ExercisePickerCallback;
import app.programs.adder2.ProgramSetCallback;
import programs.ProgramsFragmentInjector;
import app.programs.adder2.WeekdayPickerInjector;
import zenverex.ZenveRexEntryPoint;
import progress.ProgressFragmentInjector;
import quarerex.QuareRexListener;
import app.settings.ui.ExercisePickerEntryPoint;
import app.settings.ui.SettingsFragmentEntryPoint;
import app.stats.hilt.ExercisePickerInjection;
import app.stats.hilt.StatsPagerInjection;
import stats.history.StatsHistoryFragmentInjector;
import app.ui.stats.StatsRecordsInjector;
import app.summary.DailySummaryInjector;
import templates.TemplatesFragmentInjector;
import app.stats.timeline.TimelineFragmentInjector;
import timer.TimerFragmentInjector;
import ui.tmhistory.TmHistoryDialogInjector;
import tools.ToolsFragmentInjector;
import viewmodels.ViewModelFactories;
import app.ui.deleteweek.DeleteWeekInjector;
import app.diary.pager.AddDayCallback;
import app.diary.pager.AddGroupDialogCallback;
import app.diary.pager.PagerFragmentCallback;

/**
 * Several interfaces share the simple name FragmentInjector, from plates, jalvitra,
 * app.programs.adder2 and app.privenia. Only the plates one is imported, so the others are written
 * with their full package names to keep them distinct, and the other fully qualified entries
 * follow the same pattern. Because one class implements all of these, any two interfaces that
 * declare a method with the same signature must agree on its return type, or the class won't
 * compile. The order of the list has no effect.
 */
public abstract class BaseWorkoutListener implements
        QuareRexListener,
        ExerciseListInjector,
        AddDayCallback,
        AddGroupDialogCallback,
        PagerFragmentCallback,
        DailySummaryInjector,
        DiaryDialogListener,
        ExercisePickerFragmentInjector,
        DiaryFragmentListener,
        DiaryViewerFragmentInjector,
        DialogCallback,
        PlateDialogListener,
        SetEditListener,
        AmrapScoreListener,
        CalculatorFragmentInjector,
        HistoryFragmentInjector,
        NotesFragmentInjector,
        TimerFragmentInjector,
        ToolsFragmentInjector,
        PlatesFragmentInjector,
        FragmentInjector,
        ProgramsFragmentInjector,
        ExercisePickerCallback,
        ProgramSetCallback,
        WeekdayPickerInjector,
        DeleteWeekInjector,
        QuareRexInjector,
        ProgramDetailViewerPagerFragmentInjector,
        ProgramListFragmentInjector,
        TemplatesFragmentInjector,
        ZenveRexEntryPoint,
        TmHistoryDialogInjector,
        ExercisePickerEntryPoint,
        SettingsFragmentEntryPoint,
        BackupFragmentInjector,
        HelpFragmentInjector,
        ExercisePickerInjection,
        StatsPagerInjection,
        ChartFragmentInjector,
        ProgressFragmentInjector,
        StatsHistoryFragmentInjector,
        StatsRecordsInjector,
        TimelineFragmentInjector,
        app.melvinix.EditTmsInjector,
        program.repository.ManageProgramsFragmentInjector,
        jalvitra.FragmentInjector,
        app.programs.adder2.FragmentInjector,
        app.privenia.FragmentInjector,
        app.privenia.PriveNiaComponent,
        app.ui.programdiaryadder.ProgramDiaryAdderInjector,
        app.breakdown.BreakdownFragment_GeneratedInjector,
        app.exercise.CreateExerciseDialogInjector,
        app.valdaro.ui.ZenveRexPagerFragmentInjector,
        ViewModelFactories.FragmentEntryPoint,
        dagger.hilt.android.components.FragmentComponent,
        ComponentMarker
{
}
