// Stand-in for Lottie's LottieFrameInfo (no members are used).
package com.airbnb.lottie.value;

public class LottieFrameInfo {
}
