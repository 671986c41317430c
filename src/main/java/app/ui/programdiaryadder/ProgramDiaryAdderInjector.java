/*
 * HiltFragmentBase casts its generated component to this to inject ProgramDiaryAdderFragment.
 */
package app.ui.programdiaryadder;

import com.allelin.valdaro.ui.programs.programDiaryAdder.ProgramDiaryAdderFragment;

public interface ProgramDiaryAdderInjector {
    void injectProgramDiaryAdderFragment(ProgramDiaryAdderFragment into);
}
