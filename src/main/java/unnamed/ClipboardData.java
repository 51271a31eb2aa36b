/*
 * Declares an empty interface; implementing classes gain no required methods.
 */
package unnamed;

public interface ClipboardData
{
}
