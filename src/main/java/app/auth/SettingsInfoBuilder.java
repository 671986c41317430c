/*
 * Builder for SettingsInfo, starting from SettingsInfo's default instance.
 */
package app.auth;

public final class SettingsInfoBuilder extends MessageBuilderBase<SettingsInfo, SettingsInfoBuilder> {
    public SettingsInfoBuilder() {
        super(SettingsInfo.getDefaultInstance());
    }
}
