package app.archive;

import java.util.List;

public interface PairConsumer {
    /**
     * Callback taking a list of AdLoadResult and a list of AdResponse together.
     */
    void consume(List<AdLoadResult> purchases, List<AdResponse> results);
}
