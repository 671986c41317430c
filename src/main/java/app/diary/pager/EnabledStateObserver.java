/*
 * Copies each emitted enabled flag into the shared view model's fabVisible field.
 */
package app.diary.pager;

import com.allelin.valdaro.ui.diary.pager.DiaryPagerFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer that passes the emitted enabled state to the shared view model.
 */
public final class EnabledStateObserver implements h1.y_2 {
    public final DiaryPagerFragment fragment;

    @Override
    public void a(Object obj) {
        Boolean it = (Boolean) obj;
        DiaryPagerFragment fragment = this.fragment;
        // A null value throws here before unboxing, so fabVisible only ever receives a real true
        // or false.
        Intrinsics.checkNotNullExpressionValue(it, "isEnabled");
        fragment.getSharedViewModel().fabVisible = it.booleanValue();
    }

    public EnabledStateObserver(DiaryPagerFragment fragment) {
        this.fragment = fragment;
    }
}
