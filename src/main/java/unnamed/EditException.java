/*
 * Checked exception that adds nothing to Exception.
 */
package unnamed;

public class EditException extends Exception
{
}
