package app.archive;

import java.util.List;

public interface PairConsumer {
    /**
     * Callback taking a list of AdLoadResult and a list of RewardItem together.
     */
    void consume(List<AdLoadResult> list, List<RewardItem> rewardItems);
}
