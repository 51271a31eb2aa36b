/*
 * Takes one sample item or several, each with action info.
 */
package unnamed;

public interface SampleReceiver
{
   void insertSample(Object item, ActionInfo info);
   void insertSamples(Object[] items, ActionInfo info);
}
