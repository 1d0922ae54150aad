/*
 * Glide data fetcher that tries a list of fetchers one at a time and acts as the callback for
 * each. loadData starts the fetcher at currentIndex with this object as its callback. A failure
 * records the exception and a null result moves on to the next fetcher, while the first non-null
 * data goes straight to the caller's callback. When the last fetcher fails, the caller gets one
 * GlideException carrying a copy of the collected exceptions, and cancellation and cleanup fan out
 * to every fetcher.
 */
package unnamed;

import androidx.core.util.Pools;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.DataFetcher.DataCallback;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.util.Preconditions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FallbackDataFetcher implements DataFetcher, DataCallback {
    public final List fetchers;
    public final Pools.Pool pool;
    public int currentIndex;
    public Priority priority;
    public DataCallback fetcherCallback;
    public List exceptions;
    public boolean isCancelled;

    public FallbackDataFetcher(ArrayList arrayList, Pools.Pool listPool) {
        this.pool = listPool;
        // An empty list is rejected so that index 0, read by getDataClass and getDataSource,
        // always exists.
        if (arrayList.isEmpty()) {
            throw new IllegalArgumentException("Must not be empty.");
        }
        this.fetchers = arrayList;
        this.currentIndex = 0;
    }

    @Override
    public final void cleanup() {
        // Returns the exception list to the pool, then cleans up every fetcher, not only those
        // that ran.
        List list = this.exceptions;
        if (list != null) {
            this.pool.release(list);
        }
        this.exceptions = null;
        Iterator iterator = this.fetchers.iterator();
        while (iterator.hasNext()) {
            ((DataFetcher) iterator.next()).cleanup();
        }
    }

    @Override
    public final Class getDataClass() {
        return ((DataFetcher) this.fetchers.get(0)).getDataClass();
    }

    @Override
    public final void loadData(Priority priority, DataCallback dataCallback) {
        this.priority = priority;
        this.fetcherCallback = dataCallback;
        this.exceptions = (List) this.pool.acquire();
        ((DataFetcher) this.fetchers.get(this.currentIndex)).loadData(priority, this);
        // A cancel can arrive while the fetcher is loading; calling cancel again then reaches the
        // fetcher that was just started.
        if (this.isCancelled) {
            cancel();
        }
    }

    @Override
    public final void cancel() {
        this.isCancelled = true;
        Iterator iterator = this.fetchers.iterator();
        while (iterator.hasNext()) {
            ((DataFetcher) iterator.next()).cancel();
        }
    }

    @Override
    public final void onLoadFailed(Exception exc) {
        List list = this.exceptions;
        Preconditions.checkNotNull(list, "Argument must not be null");
        list.add(exc);
        startNextOrFail();
    }

    @Override
    public final void onDataReady(Object obj) {
        if (obj != null) {
            this.fetcherCallback.onDataReady(obj);
        } else {
            startNextOrFail();
        }
    }

    @Override
    public final DataSource getDataSource() {
        return ((DataFetcher) this.fetchers.get(0)).getDataSource();
    }

    public final void startNextOrFail() {
        if (this.isCancelled) {
            return;
        }
        // With three fetchers, failures move currentIndex from 0 to 1 to 2. At 2 the test 2 < 2
        // fails and the error is reported. Once cancelled, nothing further is started or reported.
        if (this.currentIndex < this.fetchers.size() - 1) {
            this.currentIndex++;
            loadData(this.priority, this.fetcherCallback);
        } else {
            Preconditions.checkNotNull(this.exceptions);
            this.fetcherCallback.onLoadFailed(new GlideException("Fetch failed", new ArrayList(this.exceptions)));
        }
    }
}
