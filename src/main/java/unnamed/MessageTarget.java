/*
 * Implementations receive each message as a single string to show.
 */
package unnamed;

/**
 * Where a message for the user goes.
 */
public interface MessageTarget
{
   void showMessage(String message);
}
