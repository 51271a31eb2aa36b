/*
 * Declares no members of its own beyond BaseListener.
 */
package unnamed;

public interface ControlListener extends BaseListener {

}
