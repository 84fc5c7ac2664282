package ir.tapsell.mediation.core.internal;

import ir.tapsell.mediation.core.internal.log.Tag;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/*
 * Turns one log tag into its name, for joining an item's tags into the logcat tag.
 */
public final class TagNameTransform extends Lambda<CharSequence> implements Function1<Tag, CharSequence> {
    /**
     * One shared instance with no state; joinToString calls it once per tag.
     */
    public static final TagNameTransform INSTANCE = new TagNameTransform();

    public TagNameTransform() {
        // Arity 1, matching Function1: one tag in.
        super(1);
    }

    @Override
    public CharSequence invoke(Tag tag) {
        return tag.getValue();
    }
}
