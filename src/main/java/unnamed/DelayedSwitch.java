/*
 * Holds an on/off state and lets subclasses hook each change; every transition runs the subclass
 * hook first, then flips active and resets deadline to zero.
 */
package unnamed;

public abstract class DelayedSwitch {
    protected boolean active;
    protected long deadline;
    protected int priority;

    abstract boolean isReady();

    boolean isExpired() {
        int TIMEOUT = 10000;
        // Expires only while active and not ready with a nonzero deadline, once the clock passes
        // deadline plus 10000 ms; a deadline of 1000 expires after time 11000.
        return active && !isReady() && deadline != 0 && System.currentTimeMillis() > (deadline + TIMEOUT);
    }

    void activateIfReady() {
        if(isReady()) {
            activate();
        }
    }

    void deactivateIfActive() {
        if(active) {
            deactivate();
        }
    }

    void deactivate() {
        assert Assertions.assertTrue(active);
        onDeactivate();
        active = false;
        deadline = 0;
    }

    abstract void onDeactivate();

    void activate() {
        assert Assertions.assertTrue(!active);
        onActivate();
        active = true;
        deadline = 0;
    }

    abstract void onActivate();

    public void deactivateIfExpired() {
        if (isExpired()) {
            deactivate();
        }
    }
}
