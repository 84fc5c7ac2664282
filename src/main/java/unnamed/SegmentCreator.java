/*
 * Supplies a two-argument function object that builds the next channel segment from an id and the
 * segment before it.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function2;

public final class SegmentCreator extends FunctionReference implements Function2 {
    public static final SegmentCreator INSTANCE = new SegmentCreator(2, ChannelSegments.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The id arrives boxed and is read as a long, so any Number works; a non-Number throws
        // ClassCastException.
        long longValue = ((Number) obj).longValue();
        ChannelSegment previous = (ChannelSegment) obj2;
        ChannelSegment channelSegment = ChannelSegments.sentinel;
        // The new segment takes its owner from previous. requireNonNull throws
        // NullPointerException if that owner is null, and a null previous fails on the field read.
        return new ChannelSegment(longValue, previous, Objects.requireNonNull(previous.owner), 0);
    }

    public SegmentCreator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
