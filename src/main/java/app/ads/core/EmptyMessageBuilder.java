/*
 * Builder whose two constructors both start from the default EmptyMessage instance.
 */
package app.ads.core;

public final class EmptyMessageBuilder extends MessageBuilder implements ProtoMessageType {
    public EmptyMessageBuilder() {
        super(EmptyMessage.getDefaultInstance());
    }

    // The int argument is not used
    public EmptyMessageBuilder(int i) {
        super(EmptyMessage.getDefaultInstance());
    }
}
