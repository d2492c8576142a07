// Stand-in for Lottie LottieValueCallback (com.airbnb.lottie.value): holds the value it supplies.
package com.airbnb.lottie.value;

public class LottieValueCallback<T> {
    public T value;
}
