/*
 * Joins ActionData, ResultListener and TaskResult; the arranger code reports outcomes through its
 * succeed and fail.
 */
package unnamed;

public interface ActionInfo extends ActionData, ResultListener, TaskResult
{
}
