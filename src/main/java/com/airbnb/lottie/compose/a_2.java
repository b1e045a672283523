package com.airbnb.lottie.compose;

/**
 * Two constants: Immediately has ordinal 0 and OnIterationFinish has ordinal 1.
 */
public enum a_2 {
    Immediately,
    OnIterationFinish
}
