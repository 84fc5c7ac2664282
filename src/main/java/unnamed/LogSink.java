/*
 * Declares one callback that takes a message, an integer code, a throwable, bytes and a map.
 */
package unnamed;

import java.util.Map;

public interface LogSink {
    void log(String message, int code, Throwable throwable, byte[] data, Map extras);
}
