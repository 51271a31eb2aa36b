/*
 * A link that exposes only the Connectable it leads to.
 */
package com.drarovan.ramona.core;

/**
 * A link from a node's output to the node it feeds.
 */
public interface Connection
{
   Connectable getTarget();
}
