/*
 * Checks that each property of the parameter proxy has its own listeners and notifies them only
 * when a setter really changes the value. It also checks what the proxy's handle and descriptor
 * views return.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class AbstractMutableParameterTest
{
    @Test
    void mutedSoloedAndStrengthAreToldToTheirOwnListenersOnARealChange()
    {
        final ParameterProxy parameter = new ParameterProxy();
        final List<Object> muted = new ArrayList<>();
        final List<Object> strength = new ArrayList<>();
        parameter.addMutedListener(muted::add);
        parameter.addStrengthListener(strength::add);

        // Strength starts at 100.
        assertEquals(100, parameter.getStrength());
        parameter.setStrength(80);
        parameter.setStrength(80);
        assertEquals(80, parameter.getStrength());
        // The second setStrength(80) matches the stored value, so only one notification is sent.
        assertEquals(1, strength.size());

        parameter.setMuted(true);
        assertTrue(parameter.isMuted());
        assertEquals(1, muted.size());
        parameter.setSoloed(true);
        // Soloing does not reach the muted listeners.
        assertEquals(1, muted.size());

        // Its handles are the parameter itself; its descriptors the shared factory.
        assertSame(parameter, parameter.asTrackHandle());
        assertSame(ParameterRefFactory.INSTANCE, parameter.asPanelLayout());
        parameter.dispose();
    }
}
