package androidx.lifecycle;

/** Stand-in name for lifecycle's MutableLiveData: g removeObserver, c getValue, d observeForever. */
public class A_2 extends MutableLiveData<Object> {
    public void g(Observer<Object> observer) {
        removeObserver(observer);
    }

    public Object c() {
        return getValue();
    }

    public void d(Observer<Object> observer) {
        observeForever(observer);
    }
}
