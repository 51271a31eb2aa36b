package com.drarovan.ramona.core;

/**
 * A value of an object-valued setting.
 */
public interface ObjectValue
{
}
