/*
 * Declares the injection entry point for the program activity.
 */
package welcome;

import com.allelin.valdaro.ui.programs.ProgramActivity;

public interface WelcomeActivityInjector {
    void injectProgramActivity(ProgramActivity activity);
}
