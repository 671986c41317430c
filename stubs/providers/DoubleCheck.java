// Adapter: Dagger's dagger.internal.DoubleCheck as the decompiled component uses it (new DoubleCheck<>(provider); the real
// constructor is private): a javax.inject.Provider that hands on to the real DoubleCheck.provider(delegate).
package providers;

import javax.inject.Provider;

public final class DoubleCheck<T> implements Provider<T> {
    private final Provider<T> delegate;

    public DoubleCheck(Provider<T> provider) {
        this.delegate = dagger.internal.DoubleCheck.provider(provider);
    }

    @Override
    public T get() {
        return delegate.get();
    }
}
