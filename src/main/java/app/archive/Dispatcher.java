package app.archive;

/**
 * Implementations receive an AdResponse and a PageCache in one call.
 */
public abstract interface Dispatcher
{
  public abstract void dispatch(AdResponse paramAdResponse, PageCache paramPageCache);
}
