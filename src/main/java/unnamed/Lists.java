// Shrinker outline for Kotlin's mutableListOf(element): a new mutable list holding one element.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Lists {
    private Lists() {
    }

    /**
     * The list is mutable and can grow, and a null element is stored as it is.
     */
    public static <T> List<T> of(T element) {
        List<T> list = new ArrayList<>();
        list.add(element);
        return list;
    }
}
