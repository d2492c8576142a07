// Stand-in for AndroidX MutableLiveData under its obfuscated name; k(T) = postValue.
package androidx.lifecycle;

public class s_2<T> extends MutableLiveData<T> {
    public void k(T value) {
        postValue(value);
    }
}
