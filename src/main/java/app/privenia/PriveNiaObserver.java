/*
 * Receives group lists from LiveData and hands each non-null list to the owning fragment's
 * controller. It throws an uninitialized-property exception if that controller has not been set.
 */
package app.privenia;

import androidx.lifecycle.Observer;

import com.allelin.valdaro.ui.programManager.priveNia.PriveNiaController;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PriveNiaObserver<T> implements Observer {
    public final PriveNiaFragment fragment;

    @Override
    public void onChanged(Object value) {
        // Unchecked cast to List. A null emission is ignored, so the controller keeps its previous
        // groups.
        List groups = (List) value;
        if (groups != null) {
            PriveNiaController priveNiaController = this.fragment.controller;
            if (priveNiaController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("controller");
                throw null;
            }
            priveNiaController.setGroups(groups);
        }
    }

    public PriveNiaObserver(PriveNiaFragment fragment) {
        this.fragment = fragment;
    }
}
