/*
 * Routes incoming OSC messages to annotated methods of registered objects. registerObjectMethods
 * files each @OscMethod under its prefixed address. dispatch, called by the UDP server for each
 * message, looks up the exact address and tries the handlers there in order. It calls the first
 * handler whose parameters bind and otherwise falls back to the default callback. The handler map
 * and lists are a plain HashMap and plain ArrayLists, with no synchronization.
 */
package com.drarovan.flt.control_surface.osc;

import com.drarovan.extension.api.opensoundcontrol.OscAddressSpace;
import com.drarovan.extension.api.opensoundcontrol.OscConnection;
import com.drarovan.extension.api.opensoundcontrol.OscMethod;
import com.drarovan.extension.api.opensoundcontrol.OscMethodCallback;
import com.drarovan.extension.controller.api.ControllerHost;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps addresses to the @OscMethod methods registered there. Each non-connection parameter takes
 * the next argument, whose type tag must match the parameter type.
 */
public class HostOscAddressSpace implements OscAddressSpace {
    /**
     * Tags missing here, such as 'b', give null from get and so match no parameter; 'T' and 'F'
     * both bind a boolean. Matching is by exact class, so an Integer parameter never takes an 'i'
     * argument.
     */
    private static final Map<Character, Class<?>> TAG_TYPES = Map.of('i', int.class, 'h', long.class, 'f',
            float.class, 'd', double.class, 'T', boolean.class, 'F', boolean.class, 's', String.class);

    private final ControllerHost mHost;
    /**
     * Several handlers may share one address; they are tried in the order they were added.
     */
    private final Map<String, List<Handler>> mHandlers = new HashMap<>();
    private OscMethodCallback mDefaultMethod;
    private boolean mShouldLogMessages;
    private String mName = "";

    HostOscAddressSpace(final ControllerHost host) {
        mHost = host;
    }

    @Override
    public void setName(final String name) {
        mName = name;
    }

    @Override
    public void registerObjectMethods(final String addressPrefix, final Object object) {
        // getMethods lists only public methods, inherited ones included, in no fixed order. So
        // annotated non-public methods are never registered, and the order among one object's
        // handlers is not defined.
        for (final Method method : object.getClass().getMethods()) {
            final OscMethod oscMethod = method.getAnnotation(OscMethod.class);
            if (oscMethod != null) {
                mHandlers.computeIfAbsent(join(addressPrefix, oscMethod.address()), a -> new ArrayList<>())
                        .add(new Handler(object, method));
            }
        }
    }

    /** Joins with exactly one slash. */
    static String join(final String prefix, final String address) {
        // Example: join("/mixer/", "//volume") strips the prefix's trailing slashes to get
        // "/mixer" and the address's leading slashes to get "volume", giving "/mixer/volume".
        return prefix.replaceAll("/+$", "") + "/" + address.replaceAll("^/+", "");
    }

    @Override
    public void registerDefaultMethod(final OscMethodCallback callback) {
        mDefaultMethod = callback;
    }

    @Override
    public void setShouldLogMessages(final boolean shouldLogMessages) {
        mShouldLogMessages = shouldLogMessages;
    }

    /** Calls the first method at the address whose parameters fit, else the default method. */
    void dispatch(final OscConnection connection, final DecodedOscMessage message) {
        // Logging goes through the controller host and happens before matching, so messages that
        // no handler fits are logged too.
        if (mShouldLogMessages) {
            mHost.println("OSC " + mName + ": " + message.getAddressPattern() + "(" + message.getTypeTag() + ") "
                    + message.getArguments());
        }
        // The address pattern is compared as a plain string; OSC wildcards in it are not expanded.
        for (final Handler handler : mHandlers.getOrDefault(message.getAddressPattern(), List.of())) {
            final Object[] parameters = bind(handler.method(), connection, message);
            // null means this handler's parameters do not fit the message, and the next handler is
            // tried.
            if (parameters != null) {
                try {
                    handler.method().invoke(handler.target(), parameters);
                } catch (final ReflectiveOperationException e) {
                    // An exception thrown by the handler arrives as InvocationTargetException and
                    // is rethrown wrapped, which ends this dispatch.
                    throw new IllegalStateException("OSC method " + handler.method() + " failed", e);
                }
                // Only the first handler that fits runs, and the default callback is then skipped.
                return;
            }
        }
        // With no default callback, a message that no handler fits is dropped after the optional
        // log line.
        if (mDefaultMethod != null) {
            mDefaultMethod.handle(connection, message);
        }
    }

    private static Object[] bind(final Method method, final OscConnection connection,
            final DecodedOscMessage message) {
        // Walks the parameters from left to right. An OscConnection parameter takes the connection
        // and uses no argument; every other parameter must take the next argument, and that
        // argument's tag must match the parameter type.
        final Class<?>[] types = method.getParameterTypes();
        final Object[] parameters = new Object[types.length];
        final String typeTag = message.getTypeTag();
        int next = 0;
        for (int i = 0; i < types.length; i++) {
            if (types[i] == OscConnection.class) {
                parameters[i] = connection;
            } else if (next < typeTag.length() && TAG_TYPES.get(typeTag.charAt(next)) == types[i]) {
                parameters[i] = message.getArguments().get(next++);
            } else {
                return null;
            }
        }
        // Every argument must be used. Example: tag "if" against (OscConnection, int, float) binds
        // the connection, argument 0 and argument 1, and next ends at 2, so it fits. Against (int)
        // alone, next ends at 1, so the result is null.
        return next == typeTag.length() ? parameters : null;
    }

    /**
     * Pairs the registered object with the method to invoke on it.
     */
    private record Handler(Object target, Method method) {
    }
}
