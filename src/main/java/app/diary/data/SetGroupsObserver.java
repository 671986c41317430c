/*
 * Pushes each new list of set groups to the fragment's controller and shows the empty-diary text
 * only when the list is empty.
 */
package app.diary.data;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import java.util.List;

public final class SetGroupsObserver<T> implements Observer {
    public final DiaryFragment fragment;

    public SetGroupsObserver(DiaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        List it = (List) o;
        this.fragment.getController().setSetGroups(it);
        TextView emptyDiaryText = this.fragment.emptyDiaryText;
        // 0 is VISIBLE and 8 is GONE, so an empty list shows the text and any other list hides it.
        emptyDiaryText.setVisibility(it.isEmpty() ? 0 : 8);
    }
}
