/*
 * Declares the injection entry point for the program detail fragment.
 */
package programlist;

import app.programdetail.ProgramDetailFragment;

public interface ProgramListFragmentInjector {
    void injectProgramDetailFragment(ProgramDetailFragment fragment);
}
