/*
 * Gives an editor access to its styles.
 */
package unnamed;

public interface EditorContext
{
   EditorStyles getStyles();
}
