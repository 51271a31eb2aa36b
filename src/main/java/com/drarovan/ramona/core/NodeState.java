/*
 * Declares one boolean query, isSet, for implementers to answer.
 */
package com.drarovan.ramona.core;

public interface NodeState
{
   boolean isSet();
}
