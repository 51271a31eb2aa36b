/*
 * The interface has a single method, so a lambda or method reference can serve as the handler.
 */
package unnamed;

/**
 * What a press on a widget's area starts.
 */
public interface MouseHandler
{
   void pressed();
}
