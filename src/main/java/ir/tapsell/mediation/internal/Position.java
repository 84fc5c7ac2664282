/*
 * Lists six screen positions, each with a fixed int code from 0 for Top to 5 for BottomRight, in
 * declaration order.
 */
package ir.tapsell.mediation.internal;

public enum Position {
    Top(0), Bottom(1), TopLeft(2), TopRight(3), BottomLeft(4), BottomRight(5);

    private final int value;

    Position(int value) {
        this.value = value;
    }

    public static final PositionCompanion Companion = new PositionCompanion();

    public final int getValue() {
        return this.value;
    }
}
