/*
 * Helpers that ask a Moshi instance for a JSON adapter for a given type with an empty set of
 * qualifier annotations. The third argument is passed on as the field name that Moshi uses when it
 * reports errors.
 */
package ir.tapsell.mediation.internal;

import kotlin.collections.EmptySet;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;

public abstract class TaskRequestFactory {
    /**
     * Here the task id takes the field-name position in the Moshi call.
     */
    public static JsonAdapter create(Moshi builder, Class taskClass, String taskId, String extra) {
        return builder.adapter(taskClass, EmptySet.INSTANCE, taskId);
    }

    // The same outline under the names the other generated adapters call it by.
    public static JsonAdapter createAdapter(Moshi builder, java.lang.reflect.Type type, String propertyName, String extra) {
        return builder.adapter(type, EmptySet.INSTANCE, propertyName);
    }

    public static JsonAdapter adapter(Moshi builder, java.lang.reflect.Type type, String propertyName, String extra) {
        return builder.adapter(type, EmptySet.INSTANCE, propertyName);
    }
}
