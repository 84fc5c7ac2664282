/*
 * Immutable record of a flag's key, priority, label and tag set.
 */
package unnamed;

import java.util.Set;

public final class FlagDefinition {
    public final int priority;
    public final String key;
    public final String label;
    public final Set tags;

    /**
     * Arguments come in key, priority, label, tags order.
     */
    public FlagDefinition(String str, int i, String str2, Set set) {
        this.priority = i;
        this.key = str;
        this.label = str2;
        this.tags = set;
    }
}
