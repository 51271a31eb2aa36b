/*
 * Adds no members to DocumentReader, so it reads documents the same way.
 */
package com.drarovan.ramona.serial;

public interface DocumentNode extends DocumentReader
{
}
