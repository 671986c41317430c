/*
 * Hilt injection entry point; BaseHiltFragment casts its generated component to this type when
 * injecting its fragment.
 */
package app.programdetail;

import com.allelin.valdaro.ui.programs.programDetailViewer.pager.ProgramDetailViewerPagerFragment;

public interface ProgramDetailViewerPagerFragmentInjector {
    void injectFragment(ProgramDetailViewerPagerFragment programDetailViewerPagerFragment);
}
