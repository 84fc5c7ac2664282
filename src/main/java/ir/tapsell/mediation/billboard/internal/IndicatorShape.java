package ir.tapsell.mediation.billboard.internal;

/**
 * The shape a progress view draws its progress in: CircularIndicator or HorizontalIndicator, each
 * owning its drawable.
 */
public interface IndicatorShape {
}
