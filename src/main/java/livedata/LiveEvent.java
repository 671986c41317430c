package livedata;

import androidx.lifecycle.MutableLiveData;

// An event posted to observers: set on the main thread, or posted from a background one.
public class LiveEvent<T> extends MutableLiveData<T> {

    public void post(T value) {
        // postValue keeps only the latest value: two posts before delivery reach observers as one.
        postValue(value);
    }
}
