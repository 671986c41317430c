/*
 * Observer that stores each emitted SetAutoFillData on the dialog's view model, replacing the
 * previous value; a null is stored as is.
 */
package app.diary.data;

import app.di.SetAutoFillData;

public final class SetDataObserver<T> implements h1.y_2 {
   public final DiaryAddSetDialog fragment;

   @Override
   public void a(Object value) {
      SetAutoFillData data = (SetAutoFillData) value;
      this.fragment.getViewModel().purchaseFlow = data;
   }

   public SetDataObserver(DiaryAddSetDialog fragment) {
       this.fragment = fragment;
   }
}
