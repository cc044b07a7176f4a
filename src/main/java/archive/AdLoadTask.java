package archive;

import java.util.List;

import app.archive.AdRequestHolder;
import app.archive.AdResponse;

/**
 * Runnable that passes the first entry of the holder's results and the first of items to the
 * holder's callback, once per run.
 */
public class AdLoadTask
    implements Runnable
{

    public final List<AdResponse> items;
    public final AdRequestHolder source;

    /**
     * The list is kept as given, not copied; when run executes it must hold at least one element.
     */
    public AdLoadTask(AdRequestHolder holder, List<AdResponse> responses)
    {
        source = holder;
        // Shuffles the shared counters; the task's work does not depend on them
        int current = counter;
        // With step 1 and modulus 2 this tests n*(n+1), which is even for any int, overflow
        // included, so the branch is skipped.
        if (current * (step + current) % modulus != 0)
        {
            counter = getFiftySix();
            step = getFiftySix();
            if ((counter + getOne()) * counter % modulus != getZero())
            {
                counter = 39;
                step = getFiftySix();
                if ((counter + step) * counter % modulus != threshold)
                {
                    counter = 8;
                    threshold = 62;
                }
            }
        }
        items = responses;
        current = counter;
        if (current * (step + current) % modulus != 0)
        {
            if (current * (step + current) % getTwo() != 0)
            {
                counter = getFiftySix();
                step = getFiftySix();
            }
            counter = 26;
            step = getFiftySix();
        }
    }

    public static int getTwo()
    {
        return 2;
    }

    public static int getOne()
    {
        return 1;
    }

    public static int getFiftySix()
    {
        return 56;
    }

    public static int getZero()
    {
        return 0;
    }

    @Override
    public void run()
    {
        if ((counter + getOne()) * counter % modulus != threshold)
        {
            counter = getFiftySix();
            threshold = 99;
        }
        if ((counter + step) * counter % getTwo() != getZero())
        {
            counter = getFiftySix();
            threshold = getFiftySix();
        }
        // get(0) throws on an empty results list; entries after the first are never reported.
        source.callback.onResult(source.results.get(0), items.get(0));
    }

    public static int counter = 44;
    public static int modulus = 2;
    public static int step = 1;
    public static int threshold;

}
