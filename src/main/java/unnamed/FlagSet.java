/*
 * Reads a counted list of typed flag entries from a FlagReader into a naturally sorted immutable
 * set, and compares and hashes a FlagSet by that set alone. Numbered entries store their id as a
 * delta from the last non-zero id, while named entries carry a string instead. A malformed stream
 * gives null after a warning rather than an exception.
 */
package unnamed;

import com.google.common.collect.ImmutableSortedSet;

import java.io.IOException;

public final class FlagSet {
    /**
     * Shared instance with no entries.
     */
    public static final FlagSet EMPTY;
    public final ImmutableSortedSet flags;

    static {
        FlagSet flagSet = new FlagSet(ImmutableSortedSet.of());
        EMPTY = flagSet;
    }

    public FlagSet(ImmutableSortedSet flags) {
        this.flags = flags;
    }

    /**
     * Returns null after a warning on a negative count, an id over the limit or an unknown type;
     * IOExceptions from the reader still propagate.
     */
    public static FlagSet parse(FlagReader reader) throws IOException {
        int count = reader.readInt();
        if (count >= 0) {
            // Natural ordering sorts entries by FlagEntry's own comparison, and entries that
            // compare equal are kept only once.
            ImmutableSortedSet.Builder builder = ImmutableSortedSet.naturalOrder();
            long lastId = 0;
            for (int i = 0; i < count; i++) {
                long header = reader.readLong();
                int headerBits = (int) header;
                // The low three bits hold the type, the rest the id delta (0 means a named flag)
                long id = header >>> 3;
                String name = null;
                if (id == 0) {
                    id = 0;
                    name = reader.readString();
                } else {
                    id += lastId;
                    // 2305843009213693951 is 2^61 − 1, the largest value header >>> 3 can hold, so
                    // a summed id above it is rejected.
                    if (id > 2305843009213693951L) {
                        Diagnostics.warn("Flag name larger than max size");
                        return null;
                    }
                }
                // Types 0 and 1 read no payload, 2 a long, 3 a double kept as raw bits, 4 a string
                // and 5 bytes, while 6 and 7 fail. E.g. header 19 is type 3 with delta 2, so after
                // id 5 it becomes id 7 and a double is read.
                int type = headerBits & 7;
                FlagEntry flagEntry;
                if (type == 0 || type == 1) {
                    flagEntry = new FlagEntry(type, id, 0, null, name);
                } else if (type != 2) {
                    if (type != 3) {
                        if (type != 4) {
                            if (type != 5) {
                                int length = String.valueOf(type).length();
                                Diagnostics.warn(TextUtil.appendInt(type, "Unrecognized flag type ", new StringBuilder(length + 23)));
                                return null;
                            }
                            flagEntry = new FlagEntry(type, id, 0, reader.readBytes(), name);
                        } else {
                            flagEntry = new FlagEntry(type, id, 0, reader.readString(), name);
                        }
                    } else {
                        flagEntry = new FlagEntry(type, id, Double.doubleToRawLongBits(reader.readDouble()), null, name);
                    }
                } else {
                    flagEntry = new FlagEntry(type, id, reader.readLong(), null, name);
                }
                long entryId = flagEntry.id;
                // Named entries have id 0 and leave lastId alone, so the next delta still counts
                // from the last numbered entry.
                if (entryId != 0) {
                    lastId = entryId;
                }
                builder.add(flagEntry);
            }
            return new FlagSet(builder.build());
        }
        Diagnostics.warn("Negative number of flags");
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof FlagSet)) {
            return false;
        }
        return this.flags.equals(((FlagSet) obj).flags);
    }

    @Override
    public final int hashCode() {
        return this.flags.hashCode();
    }
}
