/*
 * Observer that, when a list arrives, installs it as the suggestion source of the dialog's
 * auto-complete field and puts the cursor after the existing text.
 */
package app.diary.data;

import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EditTextAdapterObserver<T> implements h1.y_2 {
   public final GroupRenameDialog fragment;

   @Override
   public void a(Object value) {
      List it = (List) value;
      GroupRenameDialog dialog = this.fragment;
      // A null list throws here, before any adapter is built.
      Intrinsics.checkNotNullExpressionValue(it, "it");
      ArrayAdapter adapter = new ArrayAdapter<>(dialog.requireActivity(), android.R.layout.simple_list_item_1, it);
      AutoCompleteTextView editText = dialog.editText;
      // Threshold 1 shows suggestions after the first typed character.
      editText.setThreshold(1);
      editText.setAdapter(adapter);
      editText.requestFocus();
      // Selecting at the text length puts the caret after the last character, e.g. index 5 for
      // "Sport".
      editText.setSelection(editText.getText().length());
   }


   public EditTextAdapterObserver(GroupRenameDialog fragment) {
      this.fragment = fragment;
   }
}
