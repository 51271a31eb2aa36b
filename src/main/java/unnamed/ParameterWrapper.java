/*
 * Parameter proxy over a ParameterSource that adds nothing to the base proxy.
 */
package unnamed;

public class ParameterWrapper extends com.drarovan.ramona.core.ParameterProxy {
    public ParameterWrapper(final ParameterSource p) {
        super(p);
    }
}
