/*
 * Runs an RxJava Single and reports it through state, first as Loading and then as Success with
 * its value, errors going to a CallbackDispatcher; each subscription is kept in a
 * CompositeDisposable that onCleared disposes.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import presentation.handlers.CallbackDispatcher;
import state.Resource;

public class BaseViewModel extends ViewModel {
    private final MutableLiveData<Resource> state = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    public boolean loading;

    public MutableLiveData<Resource> getState() {
        return state;
    }

    public void finishLoading() {
        loading = false;
    }

    /** Posts Loading, then Success with what source gives, or Error with what it throws. */
    public void load(Single<?> source) {
        loading = true;
        // setValue must run on the main thread, so load must be called there.
        state.setValue(new Resource.Loading<>());
        disposables.add(source.subscribe(data -> {
            finishLoading();
            // postValue, since the Single may emit on another thread.
            state.postValue(new Resource.Success<>(data));
        }, new CallbackDispatcher(this)));
    }

    @Override
    protected void onCleared() {
        // Ends pending subscriptions so none posts to a cleared model.
        disposables.dispose();
    }
}
