/*
 * LiveData observer that shows or hides the diary fragment's progress indicator from a Boolean
 * loading flag, and shows a short toast with the no-exercises error each time the flag becomes
 * false.
 */
package app.diary.data;

import android.widget.Toast;

import com.allelin.valdaro.R;

import androidx.lifecycle.Observer;

public final class LoadingObserver<T> implements Observer {
  public final DiaryFragment fragment;

  public LoadingObserver(DiaryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(final Object changedValue) {
    Boolean isLoading = (Boolean) changedValue;
    DiaryFragment.showProgress(fragment, isLoading);
    if (!isLoading) {
      Toast.makeText(fragment.requireContext(),
          fragment.getString(R.string.flex_day_has_no_exercises_error), 0).show();
    }
  }
}
