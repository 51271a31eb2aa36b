/*
 * Runnable base that captures one SearchSessionState, asserting it is non-null and valid and that
 * a session is active when created.
 */
package unnamed;

abstract class ChildRunnable implements Runnable {
	
	private final SearchSessionState child;
	
	public ChildRunnable(SearchSessionState child) {
		assert Preconditions.check(child != null);
		assert Preconditions.check(Session.isActive());
		assert Preconditions.check(child.isValid());
		this.child = child;
	}
	
	public SearchSessionState getChild() {
	   return this.child;
	}
	
}
