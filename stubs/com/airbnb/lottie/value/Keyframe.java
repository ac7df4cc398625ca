// Stand-in for Lottie's keyframe (no members are used).
package com.airbnb.lottie.value;

public class Keyframe {
}
