/*
 * Consumes a batch of purchases off the main thread. run calls IabHelper.consume for each purchase
 * in list order, so the responses line up with results index by index. It then posts the two
 * deliveries through the helper's main-looper handler. Either listener may be null and is then
 * skipped.
 */
package app.archive;

import java.util.ArrayList;
import java.util.List;

import archive.AdLoadTask;

/**
 * Consumes each purchase on a worker thread, then hands the results to the callback (first
 * purchase) and the consumer (all of them) on the main thread.
 */
public class AdRequestHolder implements Runnable {
    public final IabHelper helper;
    public final List<AdLoadResult> results;
    public final ResultCallback callback;
    public final PairConsumer consumer;

    public AdRequestHolder(IabHelper helper, List<AdLoadResult> results, ResultCallback callback, PairConsumer consumer) {
        this.helper = helper;
        this.results = results;
        this.callback = callback;
        this.consumer = consumer;
    }

    @Override
    public void run() {
        List<AdResponse> responses = new ArrayList<>();
        for (AdLoadResult purchase : results) {
            // Each call blocks on the billing service, and a RemoteException comes back as a
            // negative-code response instead of being thrown, so one failure does not stop the
            // batch.
            responses.add(helper.consume(purchase));
        }
        if (callback != null) {
            helper.handler.post(new AdLoadTask(this, responses));
        }
        if (consumer != null) {
            helper.handler.post(new AdListDispatcher(this, responses));
        }
    }
}
