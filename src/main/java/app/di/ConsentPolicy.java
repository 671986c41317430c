/*
 * Answers through a single query whether personal consent has been given.
 */
package app.di;

public interface ConsentPolicy {
    boolean hasPersonalConsent();
}
