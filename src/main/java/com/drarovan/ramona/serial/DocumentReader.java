/*
 * readInto fills a given Binding and reports a malformed document with InvalidDocumentException.
 */
package com.drarovan.ramona.serial;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.Binding;

/**
 * Reads a stored document into an object.
 */
public interface DocumentReader
{
   void readInto(Binding target) throws InvalidDocumentException;
}
