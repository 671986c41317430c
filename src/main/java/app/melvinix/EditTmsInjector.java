/*
 * Hilt component contract that fills EditTmsFragment's @Inject fields.
 */
package app.melvinix;

public interface EditTmsInjector {
    void inject(EditTmsFragment fragment);
}
