/*
 * Message type holding a map from string keys to EntryValue entries, with a shared default
 * instance registered with GeneratedMessageBase when the class loads. dynamicMethod answers the
 * base class's numbered requests, lookup reads an entry with a fallback, and getMutableEntries
 * swaps in a writable map before any edit.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessageBase {
    /**
     * Created on the first parser request and shared after that; volatile, so a thread that sees
     * it non-null sees it fully built.
     */
    private static volatile MessageParser PARSER;
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    private ProtoMapField entries = ProtoMapField.EMPTY;

    static {
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Answers the base class's per-operation requests
    @Override
    public final Object dynamicMethod(int i) {
        // Request numbers are offset by one: 1 gives byte 1, 3 a MessageLayout over the default
        // instance, 4 a new instance, 5 a builder, 6 the default instance and 7 the parser, while
        // 2 and all other numbers throw NullPointerException.
        int method = i - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method != 4) {
                        if (method != 5) {
                            if (method != 6) {
                                throw null;
                            }
                            // Checked once without the lock and again inside it, so concurrent
                            // first calls create only one parser.
                            MessageParser parser = ProtoMessage.PARSER;
                            if (parser == null) {
                                MessageParser created;
                                synchronized (ProtoMessage.class) {
                                    created = ProtoMessage.PARSER;
                                    if (created == null) {
                                        created = new DefaultInstanceParser(ProtoMessage.DEFAULT_INSTANCE);
                                        ProtoMessage.PARSER = created;
                                    }
                                }
                                return created;
                            }
                            return parser;
                        }
                        return ProtoMessage.DEFAULT_INSTANCE;
                    }
                    return new ProtoMessageBuilder(ProtoMessage.DEFAULT_INSTANCE);
                }
                return new ProtoMessage();
            }
            Object[] objects = {"", EntryDefaults.defaultEntry};
            ProtoMessage defaultInstance = ProtoMessage.DEFAULT_INSTANCE;
            return new MessageLayout(defaultInstance, "", objects);
        }
        return (byte) 1;
    }

    public final EntryValue lookup(String str, EntryValue defaultValue) {
        // A null key throws here, before the map is touched, and a key that maps to nothing
        // returns defaultValue.
        str.getClass();
        EntryValue value = (EntryValue) this.entries.get(str);
        return value != null ? value : defaultValue;
    }

    public final ProtoMapField getMutableEntries() {
        ProtoMapField current = this.entries;
        // Each instance starts on the shared EMPTY map, so the first call replaces a non-mutable
        // map with its mutableCopy(), and later calls return that same map.
        if (!current.isMutable) {
            this.entries = current.mutableCopy();
        }
        return this.entries;
    }
}
