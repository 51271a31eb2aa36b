package com.drarovan.ramona.core;

/**
 * Declares no members; the types that extend it name what they add.
 */
public interface ValueSlot
{
}
