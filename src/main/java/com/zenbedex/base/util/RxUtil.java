package com.zenbedex.base.util;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Thread hand-offs for Rx work: a source runs on the io scheduler and is observed on the main
 * thread.
 */
public final class RxUtil {

    private RxUtil() {
    }

    /**
     * Subscribes on the io scheduler and delivers items, the error and completion on the main
     * thread.
     */
    public static <T> Disposable subscribe(ObservableSource<T> source, Consumer<? super T> onNext,
                                           Consumer<? super Throwable> onError, Action onComplete) {
        return Observable.wrap(source)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onError, onComplete);
    }

    /**
     * Runs the action on the main thread.
     */
    public static void runOnUiThread(rx.functions.Action0 action) {
        new Handler(Looper.getMainLooper()).post(action::call);
    }
}
