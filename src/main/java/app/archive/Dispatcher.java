/*
 * Declares one method that takes an AdResponse and a PageCache and returns nothing.
 */
package app.archive;

public interface Dispatcher
{
  void dispatch(AdResponse result, PageCache inventory);
}
