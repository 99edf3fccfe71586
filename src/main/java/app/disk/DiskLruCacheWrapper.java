/*
 * Shares one set of untyped fields among four roles, each set up by its own constructor. Methods
 * cast those fields to the types their own role stores, so calling one on an instance of another
 * kind can throw. A disk-cache instance opens the cache lazily, writes through j under a per-key
 * lock and reads through u. A sequence-number instance is seeded by scheduleTask, then
 * startTransaction, i() and commitTransaction bracket the writes made by insertDocument and l. A
 * delayed-task instance is scheduled by scheduleTask and undone by cancel.
 */
package app.disk;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.database.statements.l_2;

import q7.n0_2;

import s6.v_2;

import app.disk.e_2;

import u6.l0_2;
import u6.n_2;
import u6.q_2;
import u6.t0_2;
import u6.x_2;

import v2.j_2;

import v6.i_2;

import x2.k_2;

// kind selects the role: 0 cache value, 1 disk cache wrapper, 2 sequence-number delegate, 3 delayed task.
public final class DiskLruCacheWrapper implements z2.a_2, x_2 {
    public int kind;
    /**
     * Kind 0 File[]; 1 per-key lock table; 2 a q_2; 3 the ScheduledFuture, null when unscheduled.
     */
    public Object state;
    /**
     * Kind 0 lengths; 1 cache directory; 2 counter, null until scheduleTask; 3 the Runnable.
     */
    public Object delegate;
    /**
     * Kind 0 entry number; 1 the long passed to e_2.r; 2 open transaction number or -1; 3 delay.
     */
    public long sequenceNumber;
    /**
     * Kind 0 key; 1 converter whose p turns a cache key into the string key; 2 persistence; 3 task
     * id.
     */
    public final Object target;
    /**
     * Kind 0 owning cache; 1 cache from getDiskCache; 3 the queue.
     */
    public Object pendingTask;

    /**
     * No transaction is open at first; startTransaction needs delegate, which only scheduleTask
     * sets, so it throws NullPointerException if called before it.
     */
    public DiskLruCacheWrapper(l0_2 persistence, n_2 params) {
        this.kind = 2;
        this.sequenceNumber = -1L;
        this.target = persistence;
        this.state = new q_2(this, params);
    }
    public DiskLruCacheWrapper(e_2 cache, String key, long number, File[] files, long[] lengths, int i) {
        this(cache, key, number, files, lengths);
    }

    public DiskLruCacheWrapper(e_2 cache, String key, long number, File[] files, long[] lengths) {
        this.kind = 0;
        this.pendingTask = cache;
        this.target = key;
        this.sequenceNumber = number;
        this.state = files;
        this.delegate = lengths;
    }
    public DiskLruCacheWrapper(z6.f_2 queue, z6.e_2 id, long delay, Runnable task, int i) {
        this(queue, id, delay, task);
    }

    public DiskLruCacheWrapper(z6.f_2 queue, z6.e_2 id, long delay, Runnable task) {
        this.kind = 3;
        this.pendingTask = queue;
        this.target = id;
        this.sequenceNumber = delay;
        this.delegate = task;
    }
    public DiskLruCacheWrapper(File file, long j) {
        this.kind = 1;
        this.state = new l_2(5);
        this.delegate = file;
        this.sequenceNumber = j;
        this.target = new m2.e_2(8);
    }

    /**
     * d() runs first; a pending future is then cancelled without interrupting a running task and
     * removed from the queue.
     */
    public final void cancel() {
        ((z6.f_2) this.pendingTask).d();
        if (this.state != null) {
            ((ScheduledFuture) this.state).cancel(false);
            removeFromQueue();
        }
    }

    /**
     * A failed e_2.r leaves pendingTask null, so the next call tries again.
     */
    public final synchronized e_2 getDiskCache() throws IOException {
        if (((e_2) this.pendingTask) == null) {
            this.pendingTask = e_2.r((File) this.delegate, this.sequenceNumber);
        }
        return (e_2) this.pendingTask;
    }

    public final void removeFromQueue() {
        z6.f_2 queue = (z6.f_2) this.pendingTask;
        n0_2.R(this.state != null, "Caller should have verified scheduledFuture is non-null.");
        this.state = null;
        n0_2.R(queue.b.remove(this), "Delayed task not found.");
    }

    public final void commitTransaction() {
        n0_2.R(this.sequenceNumber != -1, "Committing a transaction without having started one");
        this.sequenceNumber = -1L;
    }

    public final void startTransaction() {
        n0_2.R(this.sequenceNumber == -1, "Starting a transaction without committing the previous one");
        // Example: counter a at 5 becomes 6, and so does sequenceNumber.
        this.sequenceNumber = ((v_2) this.delegate).a += 1L;
    }

    public final void insertDocument(i_2 entry) {
        String encodeSerializerVersion = com.bumptech.glide.c_2.o(entry.a);
        ((l0_2) this.target).c0("INSERT OR REPLACE INTO target_documents (target_id, path, sequence_number) VALUES (0, ?, ?)", encodeSerializerVersion, i());
    }

    @Override
    public final void j(v2.g_2 cacheKey, k_2 cacheEntry) {
        com.bumptech.glide.k_2 editor;
        String key = ((m2.e_2) this.target).p(cacheKey);
        z2.b_2 valueHolder;
        l_2 locker = (l_2) this.state;
        // Lookup, creation and the rise of b share one monitor, so concurrent puts of one key
        // share one entry.
        synchronized (locker) {
            z2.b_2 writeLock = (z2.b_2) ((Map) locker.a).get(key);
            if (writeLock == null) {
                writeLock = ((z2.c_2) locker.b).a();
                ((Map) locker.a).put(key, writeLock);
            }
            writeLock.b++;
            valueHolder = writeLock;
        }

        // Locking after leaving the monitor keeps a wait on one key from blocking lookups for
        // other keys.
        valueHolder.a.lock();
        try {
            if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
                Log.v("DiskLruCacheWrapper", "Put: Obtained: " + key + " for for Key: " + cacheKey);
            }
            try {
                final e_2 diskCache = getDiskCache();
                // An existing value for the key ends the put without writing.
                if (diskCache.p(key) != null) {
                    return;
                }

                editor = diskCache.k(key);
                if (editor == null) {
                    throw new IllegalStateException("Had two simultaneous puts for: " + key);
                } else {
                    try {
                        File file = editor.d();
                        // Commit and b = true happen only when l(...) returns true; otherwise c()
                        // runs below.
                        if (((v2.c_2) cacheEntry.a).l(cacheEntry.b, file, (j_2) cacheEntry.c)) {
                            e_2.a((e_2) editor.e, editor, true);
                            editor.b = true;
                        }
                    } catch (Throwable throwable2) {
                        // The IOException from c() is dropped so the original throwable is the one
                        // rethrown.
                        if (!editor.b) {
                            try {
                                editor.c();
                            } catch (IOException e2) {
                                // Ignored.
                            }
                        }
                        throw throwable2;
                    }
                    if (editor.b) {
                        return;
                    }
                    try {
                        editor.c();
                        return;
                    } catch (IOException e2) {
                        return;
                    }
                }
            } catch (IOException e) {
                if (Log.isLoggable("DiskLruCacheWrapper", 5)) {
                    Log.w("DiskLruCacheWrapper", "Unable to put to disk cache", e);
                }
                return;
            }
        } finally {
            ((l_2) this.state).q(key);
        }
    }

    @Override
    public final void l(t0_2 entry) {
        // The copy keeps every field of entry except the third, which becomes the open transaction
        // number.
        long l = i();
        t0_2 updated = new t0_2(entry.a, entry.b, l, entry.d, entry.e, entry.f, entry.g);
        ((l0_2) this.target).l.a(updated);
    }

    @Override
    public final void p(m2.c_2 listener) {
        this.pendingTask = listener;
    }

    @Override
    public final File u(v2.g_2 cacheKey) {
        String key = ((m2.e_2) this.target).p(cacheKey);
        if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
            Log.v("DiskLruCacheWrapper", "Get: Obtained: " + key + " for for Key: " + cacheKey);
        }
        try {
            DiskLruCacheWrapper value = getDiskCache().p(key);
            // Only the first file of the found value is returned; a miss or IOException gives
            // null.
            File file = value != null ? ((File[]) value.state)[0] : null;
            return file;
        } catch (IOException e) {
            if (Log.isLoggable("DiskLruCacheWrapper", 5)) {
                Log.w("DiskLruCacheWrapper", "Unable to get from disk cache", e);
            }
            return null;
        }
    }

    @Override
    public final void m(i_2 entry) {
        this.insertDocument(entry);
    }

    @Override
    public final void t(i_2 entry) {
        this.insertDocument(entry);
    }
    @Override
    public final long i() {
        n0_2.R(this.sequenceNumber != -1, "Attempting to get a sequence number outside of a transaction");
        return this.sequenceNumber;
    }

    /**
     * For kind 2 the argument seeds the counter instead of being a delay; other kinds schedule
     * runnable after delayMs milliseconds and keep the future for cancel.
     */
    public final void scheduleTask(long delayMs) {
        switch (this.kind) {
            case 2:
                this.delegate = new v_2(delayMs);
                break;
            default:
                z6.d_2 executor = ((z6.f_2) this.pendingTask).a;
                androidx.activity.b_2 runnable = new androidx.activity.b_2(this, 20);
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                ScheduledFuture future;
                synchronized (executor) {
                    future = executor.a.schedule(runnable, delayMs, timeUnit);
                }
                this.state = future;
                break;
        }
    }
}
