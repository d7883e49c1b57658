package androidx.lifecycle;

/**
 * MutableLiveData under the short name the bindings use: e() = getValue().
 */
public class w_2<T> extends MutableLiveData<T> {

    public w_2(T value) {
        super(value);
    }

    public T e() {
        return getValue();
    }
}
