/*
 * Forwards each value emitted by an observed LiveData to a TmHistoryController through setTmList,
 * casting it to a List first.
 */
package ui.tmhistory;

import androidx.lifecycle.Observer;

import com.allelin.valdaro.epoxyControllers.TmHistoryController;

import java.util.List;

public final class TmListObserver<T> implements Observer {

	public final TmHistoryController controller;

	@Override
	public void onChanged(Object t) {
		List tmList = (List) t;
		controller.setTmList(tmList);
	}

	public TmListObserver(TmHistoryController controller) {
		this.controller = controller;
	}
}
