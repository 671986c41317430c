// Adapter: Dagger's dagger.internal.SingleCheck as the decompiled component uses it (new SingleCheck<>(provider); the real
// constructor is private): a javax.inject.Provider that hands on to the real SingleCheck.provider(delegate).
package providers;

import javax.inject.Provider;

public final class SingleCheck<T> implements Provider<T> {
    private final Provider<T> delegate;

    public SingleCheck(Provider<T> provider) {
        this.delegate = dagger.internal.SingleCheck.provider(provider);
    }

    @Override
    public T get() {
        return delegate.get();
    }
}
