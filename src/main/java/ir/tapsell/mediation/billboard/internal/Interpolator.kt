// The time interpolator an element animation runs with (mapped to Android's in AnimatorFactory).
package ir.tapsell.mediation.billboard.internal

enum class Interpolator {
    LINEAR, ACCELERATE, DECELERATE, ACCELERATE_DECELERATE, ANTICIPATE, ANTICIPATE_OVERSHOOT,
    BOUNCE, CYCLE, OVERSHOOT
}
