package ir.tapsell.mediation.billboard.internal;

import android.webkit.ConsoleMessage;

/**
 * The switch table the Kotlin compiler makes for a `when` over ConsoleMessage.MessageLevel:
 * TIP 1, LOG 2, WARNING 3, ERROR 4, DEBUG 5, indexed by the level's ordinal.
 */
public final class WhenMappings {
    public static final int[] $SwitchMap$android$webkit$ConsoleMessage$MessageLevel;

    static {
        // Sized to every level, so an unlisted level reads 0 and falls to the when's else branch;
        // ERROR, for example, reads 4.
        int[] map = new int[ConsoleMessage.MessageLevel.values().length];
        map[ConsoleMessage.MessageLevel.TIP.ordinal()] = 1;
        map[ConsoleMessage.MessageLevel.LOG.ordinal()] = 2;
        map[ConsoleMessage.MessageLevel.WARNING.ordinal()] = 3;
        map[ConsoleMessage.MessageLevel.ERROR.ordinal()] = 4;
        map[ConsoleMessage.MessageLevel.DEBUG.ordinal()] = 5;
        $SwitchMap$android$webkit$ConsoleMessage$MessageLevel = map;
    }

    private WhenMappings() {
    }
}
