package app.diary.data;

import com.allelin.valdaro.ui.diary.SearchMode;

// The diary day and the groups (this one, its program's, those of its name) a picked rest time is saved for.
public final class RestTimeOwner {
    public final DiaryFragment fragment;
    /**
     * Chooses which of those group scopes the picked rest time is saved for.
     */
    public final SearchMode selection;

    public RestTimeOwner(DiaryFragment fragment, SearchMode selection) {
        this.fragment = fragment;
        this.selection = selection;
    }
}
