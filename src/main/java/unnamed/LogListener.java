package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Listener that Tlog.addLogListener forwards each log item to, as plain values.
 */
public interface LogListener {
    void b(String message, List tags, String level, Throwable throwable, String logcatLevel, Map logData);
}
