package app.livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import java.util.HashMap;
import java.util.Map;

/**
 * A MutableLiveData for one-shot events (navigation, sounds, dialogs). Each value set is handed to
 * the observers that are registered when it arrives; an observer registered later does not get an
 * event that was already handled, but the first observer does get an event that nobody has handled
 * yet (for example one set while the screen was being created).
 */
public class EventLiveData<T> extends MutableLiveData<T> {
    private int version;
    private int handledVersion;
    private final Map<Observer<? super T>, EventObserver> wrappers = new HashMap<>();

    public EventLiveData() {
    }

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        EventObserver wrapper = new EventObserver(observer);
        wrappers.put(observer, wrapper);
        super.observe(owner, wrapper);
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        EventObserver wrapper = new EventObserver(observer);
        wrappers.put(observer, wrapper);
        super.observeForever(wrapper);
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        EventObserver wrapper = wrappers.remove(observer);
        if (wrapper == null && observer instanceof EventLiveData.EventObserver) {
            Observer<? super T> original = ((EventObserver) observer).observer;
            if (wrappers.get(original) == observer) {
                wrappers.remove(original);
            }
        }
        super.removeObserver(wrapper != null ? wrapper : observer);
    }

    private final class EventObserver implements Observer<T> {
        private final Observer<? super T> observer;
        private int seenVersion;

        EventObserver(Observer<? super T> observer) {
            this.observer = observer;
            this.seenVersion = handledVersion;
        }

        @Override
        public void onChanged(T value) {
            if (version > seenVersion) {
                seenVersion = version;
                handledVersion = version;
                observer.onChanged(value);
            }
        }
    }
}
