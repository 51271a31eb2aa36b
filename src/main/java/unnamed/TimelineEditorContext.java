/*
 * A context type for the timeline editor, adding nothing to ContextBase.
 */
package unnamed;

public interface TimelineEditorContext extends ContextBase
{
}
