/*
 * The annotation is kept at run time, so registerObjectMethods can find it on methods by
 * reflection.
 */
package com.drarovan.extension.api.opensoundcontrol;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method that OscAddressSpace.registerObjectMethods makes reachable at the prefix joined
 * with this address.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OscMethod {
    String address();
}
