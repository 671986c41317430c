/*
 * Message type with a single SettingsPayload field. A default instance is built and registered
 * with MessageBase when the class loads, and the builder, parsing and dispatch all start from it.
 */
package app.auth;

import java.util.Objects;

public final class SettingsMessage extends MessageBase<SettingsMessage, SettingsMessageBuilder> implements MessageSource {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private SettingsPayload settings;

    static {
        SettingsMessage settings = new SettingsMessage();
        DEFAULT_INSTANCE = settings;
        MessageBase.registerDefaultInstance(SettingsMessage.class, settings);
    }

    @Override
    public final Object dispatch(int what, Object arg1, Object arg2) {
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] field = {""};
                SettingsMessage settings = DEFAULT_INSTANCE;
                return new MessageInfo(settings, "", field);
            case 3:
                return new SettingsMessage();
            case 4:
                return new SettingsMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }

    public static SettingsMessageBuilder newBuilder() {
        return (SettingsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SettingsMessage parseFrom(ByteData data, ExtensionRegistry registry) throws InvalidMessageException {
        return MessageBase.parseMessage(DEFAULT_INSTANCE, data, registry);
    }

    /**
     * Static setter: a null payload throws before the field changes.
     */
    public static void setSettings(SettingsMessage settings, SettingsPayload payload) {
        Objects.requireNonNull(payload);
        settings.settings = payload;
    }

    public final SettingsPayload getSettings() {
        // An unset field reads as SettingsPayload's default instance, never null.
        SettingsPayload form = this.settings;
        return form == null ? SettingsPayload.getDefaultInstance() : form;
    }
}
