/*
 * Checked exception with no message constructor and no fields of its own.
 */
package unnamed;

public class InsertionException extends Exception
{
}
