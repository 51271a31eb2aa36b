/*
 * Gives callers the RefreshableView that belongs to this owner.
 */
package unnamed;

public interface RefreshOwner
{
   RefreshableView getView();
}
