/*
 * Injection entry point: BaseHiltFragment casts its Hilt component to this type in order to inject
 * a PriveNiaFragment.
 */
package app.privenia;

public interface PriveNiaComponent {
    void injectFragment(PriveNiaFragment fragment);
}
