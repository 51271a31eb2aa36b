/*
 * Base for a control surface script that, while active, is the registered instance and owns input
 * grabbing. activate installs its grabber in both ScriptBank and ControlSurfaceObject and
 * publishes itself as instance; deactivate clears all three. Both must run on the UI thread and
 * must alternate, starting with activate.
 */
package unnamed;

import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

public abstract class ControlSurfaceScript {

    public static ControlSurfaceScript getInstance() {
        assert Assertions.check(com.drarovan.flt.app.Application.getInstance().isUiThread());
        return instance;
    }

    public void activate() {
        assert Assertions.check(com.drarovan.flt.app.Application.getInstance().isUiThread());
        assert Assertions.check(!active);

        ScriptBank.setInputGrabber(inputGrabberImpl);
        ControlSurfaceObject.setControlSurfaceScriptInputGrabber(
            inputGrabberImpl);
        instance = this;
        active = true;
    }

    public void deactivate() {
        assert Assertions.check(com.drarovan.flt.app.Application.getInstance().isUiThread());
        assert Assertions.check(active);

        ScriptBank.setInputGrabber((InputGrabber) null);
        ControlSurfaceObject.setControlSurfaceScriptInputGrabber(null);
        instance = null;
        active = false;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void onEvent(ScriptEvent event);

    /**
     * Created once per script, so every activate hands the same grabber object to both registries.
     */
    private final ScriptInputGrabber inputGrabberImpl = new ScriptInputGrabber(this);

    ScriptSession session;
    ScriptBank bank;
    ScriptPreferences preferences;
    boolean enabled;
    private boolean active;

    public static ControlSurfaceScript instance;

}
