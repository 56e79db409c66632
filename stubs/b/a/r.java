// Stands in for RxJava 2's io.reactivex.Scheduler under its shortened name b.a.r (a() = createWorker()): wraps a real Scheduler.
package b.a;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public final class r extends Scheduler {
    private final Scheduler scheduler;

    private r(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    /** Gives a real Scheduler this name; one that already has it is returned as is. */
    public static r from(Scheduler scheduler) {
        return scheduler instanceof r ? (r) scheduler : new r(scheduler);
    }

    /** createWorker. */
    public c a() {
        return new c(scheduler.createWorker());
    }

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }

    @Override
    public long now(TimeUnit unit) {
        return scheduler.now(unit);
    }

    @Override
    public void start() {
        scheduler.start();
    }

    @Override
    public void shutdown() {
        scheduler.shutdown();
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        return scheduler.scheduleDirect(run, delay, unit);
    }

    @Override
    public Disposable schedulePeriodicallyDirect(Runnable run, long initialDelay, long period, TimeUnit unit) {
        return scheduler.schedulePeriodicallyDirect(run, initialDelay, period, unit);
    }

    /** Scheduler.Worker under its shortened name: wraps a real Worker. */
    public static final class c extends Worker {
        private final Worker worker;

        c(Worker worker) {
            this.worker = worker;
        }

        /** schedule(run). */
        public b.a.b.b_2 a(Runnable run) {
            return b.a.b.b_2.of(worker.schedule(run));
        }

        /** schedulePeriodically(run, initialDelay, period, unit). */
        public b.a.b.b_2 a(Runnable run, long initialDelay, long period, TimeUnit unit) {
            return b.a.b.b_2.of(worker.schedulePeriodically(run, initialDelay, period, unit));
        }

        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            return worker.schedule(run, delay, unit);
        }

        @Override
        public long now(TimeUnit unit) {
            return worker.now(unit);
        }

        @Override
        public void dispose() {
            worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            return worker.isDisposed();
        }
    }
}
