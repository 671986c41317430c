/*
 * Generic interface whose nested Listener receives, through onChanged, the notifier that changed.
 */
package core.callback;

public interface Callbacks<T> {
	interface Listener<T> {

		void onChanged(Notifier<T> notifier);
	}

}
