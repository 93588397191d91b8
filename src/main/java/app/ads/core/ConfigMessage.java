/*
 * Message type with name, timestamp and enabled fields. Its static setters also set a presence bit
 * in bitField, and dynamicMethod serves the shared default instance, new instances, builders and
 * schema info.
 */
package app.ads.core;

public final class ConfigMessage extends ProtoMessage implements ProtoMessageType {
    // Dispatches on the generated-message operation id
    @Override
    public final Object dynamicMethod(ProtoMessage message, int methodId) {
        // Ids are shifted down by one: id 1 returns the byte 1, id 3 schema info, id 4 a new
        // message, id 5 a builder and id 6 the default instance; id 2 and any other id return
        // null.
        int index = methodId - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ConfigTypeVerifier.instance, "", ""});
        }
        if (index == 3) {
            return new ConfigMessage();
        }
        if (index != 4) {
            if (index != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return new ConfigMessageBuilder(0);
    }

    private int bitField;
    private long timestamp;
    private boolean enabled;
    private int count;
    private String name = "";
    private String title = "";
    private String description = "";

    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();

    static {
        // Registering when the class loads lets newBuilder and the generic message code start from
        // this instance.
        ProtoMessage.registerDefault(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    public static void setName(ConfigMessage configMessage, String name) {
        // Bits 1, 2 and 4 mark name, timestamp and enabled as set; for example, setting name and
        // then enabled leaves bitField at 5.
        configMessage.bitField |= 1;
        configMessage.name = name;
    }

    public static void setTimestamp(ConfigMessage configMessage, long timestamp) {
        configMessage.bitField |= 2;
        configMessage.timestamp = timestamp;
    }

    public static void setEnabled(ConfigMessage configMessage, boolean enabled) {
        configMessage.bitField |= 4;
        configMessage.enabled = enabled;
    }

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
