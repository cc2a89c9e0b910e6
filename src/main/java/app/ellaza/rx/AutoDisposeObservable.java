package app.ellaza.rx;

import com.ss.android.ex.apputil.ExAutoDisposable;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * An API call's Observable as callers use it: the call runs on the IO scheduler, its result
 * arrives on the main thread, and each subscription is added to the given ExAutoDisposable, so
 * it ends when that owner's lifecycle is destroyed.
 */
public class AutoDisposeObservable<T> extends Observable<T> {
    public final Observable<T> source;
    public final ExAutoDisposable disposable;

    public AutoDisposeObservable(Observable<T> source, ExAutoDisposable disposable) {
        this.source = source;
        this.disposable = disposable;
    }

    @Override
    protected void subscribeActual(final Observer<? super T> observer) {
        source.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.addDisposable(d);
                        observer.onSubscribe(d);
                    }

                    @Override
                    public void onNext(T t) {
                        observer.onNext(t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        observer.onError(e);
                    }

                    @Override
                    public void onComplete() {
                        observer.onComplete();
                    }
                });
    }
}
