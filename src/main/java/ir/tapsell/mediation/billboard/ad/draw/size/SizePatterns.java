package ir.tapsell.mediation.billboard.ad.draw.size;

import kotlin.text.Regex;

public abstract class SizePatterns {
    // Ratio of two positive integers, e.g. "16:9".
    public static final Regex DIMENSION_RATIO = new Regex("^[1-9]\\d*:[1-9]\\d*$");
}
