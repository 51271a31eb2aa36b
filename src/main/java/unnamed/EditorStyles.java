/*
 * An editor's styles, exposing the default style object.
 */
package unnamed;

public interface EditorStyles
{
   Object getDefaultStyle();
}
