/*
 * Builds Settings from its default instance; the second constructor ignores its BuilderAccess
 * argument.
 */
package app.auth;

public final class SettingsBuilder extends MessageBuilderBase<Settings, SettingsBuilder> {
    public SettingsBuilder() {
        super(Settings.getDefaultInstance());
    }

    public SettingsBuilder(BuilderAccess access) {
        super(Settings.getDefaultInstance());
    }
}
