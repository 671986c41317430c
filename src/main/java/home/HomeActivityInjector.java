/*
 * Declares MainActivity injection, which BaseDiaryActivity calls once per activity instance.
 */
package home;

import com.allelin.valdaro.ui.diary.MainActivity;

public interface HomeActivityInjector {
    void injectMainActivity(MainActivity activity);
}
